/*
 * Builds a list of numbered ImageViews found inside a PenaltyView, as a zero-argument Kotlin
 * function whose constructor index picks one of three groups: six views for indices 0 and 1,
 * twelve for index 2. invoke first fills an array of names, each a prefix produced through
 * StringHelper followed by the number n + 1. It then maps every name to a resource id with
 * ResourceUtils.viewId and collects the owner's findViewById results in the same order. The
 * Integer.parseInt("0") tests always yield 0, so their alternate branches never run and the list
 * holds one entry per name.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.packopener.StringHelper;
import app.dialogs2.PenaltyView;
import app.view.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewListGetter extends kotlin.jvm.internal.Lambda<List<? extends ImageView>> implements kotlin.jvm.functions.Function0<List<? extends ImageView>> {
    /**
     * 0 and 1 select the two six-view groups, 2 the twelve-view group, each with its own prefix
     * derivation; any other value throws.
     */
    public final int index;
    /**
     * Cast to PenaltyView during the lookup loop, so it must be one when invoke is called.
     */
    public final Object owner;

    public ImageViewListGetter(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    // Builds each view name from a decoded prefix plus a 1-based number and looks the ImageViews up in the owner.
    @Override // kotlin.jvm.functions.Function0
    public final List<ImageView> invoke() {
        if (this.index != 0) {
            if (this.index != 1) {
                if (this.index == 2) {
                    // Names for the twelve-view group; slot n holds the prefix followed by n + 1,
                    // so slot 0 ends in 1 and slot 11 in 12.
                    String[] strArr = new String[12];
                    for (int n = 0; n < 12; n++) {
                        String check = "0";
                        int step;
                        StringBuilder sb;
                        // parseInt("0") is 0, so a fresh StringBuilder is always created with step
                        // 2, and the next test then sets key to -38.
                        if (Integer.parseInt("0") != 0) {
                            step = 11;
                            check = "0";
                            sb = null;
                        } else {
                            sb = new StringBuilder();
                            step = 2;
                        }
                        int key;
                        if (step != 0) {
                            key = -38;
                            check = "0";
                        } else {
                            key = 1;
                        }
                        int divisor;
                        int factor;
                        if (Integer.parseInt(check) != 0) {
                            divisor = 1;
                            factor = 1;
                        } else {
                            // When checkValue returns a nonzero divisor and three times it does
                            // not overflow, the remainder is 0 and decodeKeyed receives the empty
                            // literal instead of the decode call; a zero divisor would throw
                            // ArithmeticException here.
                            divisor = StringHelper.checkValue();
                            factor = 3;
                        }
                        String prefix = StringHelper.decodeKeyed(key, factor * divisor % divisor == 0 ? "" : StringHelper.decode("", 68));
                        int appendStep;
                        int offset;
                        int position;
                        if (Integer.parseInt("0") != 0) {
                            appendStep = 11;
                            offset = 0;
                            position = 1;
                        } else {
                            // The prefix goes in before the number; with n = 4 the name is the
                            // prefix followed by 5.
                            sb.append(prefix);
                            appendStep = 10;
                            position = n;
                            offset = 1;
                        }
                        // appendStep is 10, never 0, so every slot receives a name and none is
                        // left null.
                        strArr[n] = appendStep != 0 ? sb.append(position + offset).toString() : null;
                    }
                    int listStep = Integer.parseInt("0") == 0 ? 2 : 9;
                    // Capacity matches the twelve names; listStep is 2, so the list is kept rather
                    // than replaced by null.
                    ArrayList<ImageView> arrayList = new ArrayList<>(12);
                    if (listStep == 0) {
                        arrayList = null;
                    }
                    for (int n = 0; n < 12; n++) {
                        String name = strArr[n];
                        String check;
                        ImageViewListGetter getter;
                        int lookupStep;
                        if (Integer.parseInt("0") != 0) {
                            check = "0";
                            getter = null;
                            lookupStep = 7;
                        } else {
                            getter = this;
                            lookupStep = 2;
                            check = "0";
                        }
                        ViewGroup view;
                        int id;
                        if (lookupStep != 0) {
                            // The name becomes an id at runtime through ResourceUtils.viewId;
                            // findViewById returns null when no child has that id, and that null
                            // is still added so list positions stay aligned with the numbers.
                            view = (PenaltyView) getter.owner;
                            id = ResourceUtils.viewId(name);
                            check = "0";
                        } else {
                            view = null;
                            id = 1;
                        }
                        arrayList.add(Integer.parseInt(check) != 0 ? null : (ImageView) view.findViewById(id));
                    }
                    return arrayList;
                } else {
                    // An index outside 0 to 2 throws NullPointerException via throw null.
                    throw null;
                }
            } else {
                // Six names for index 1, built like the twelve-view group but with the prefix
                // derived from checkSeed and a further decode call with 34.
                String[] strArr2 = new String[6];
                for (int n = 0; n < 6; n++) {
                    String check = "0";
                    int factor = 5;
                    int step;
                    StringBuilder sb2;
                    if (Integer.parseInt("0") != 0) {
                        step = 8;
                        sb2 = null;
                    } else {
                        sb2 = new StringBuilder();
                        step = 12;
                    }
                    int divisor;
                    if (step != 0) {
                        // step is 12, so checkSeed supplies the divisor and factor stays 5; factor
                        // * divisor % divisor then chooses between the empty literal and
                        // decodeKeyed(118, "").
                        divisor = StringHelper.checkSeed();
                    } else {
                        factor = 1;
                        divisor = 1;
                    }
                    String prefix;
                    if (factor * divisor % divisor != 0) {
                        prefix = StringHelper.decodeKeyed(118, "");
                    } else {
                        prefix = "";
                    }
                    int decodeStep;
                    if (Integer.parseInt("0") != 0) {
                        check = "0";
                        decodeStep = 9;
                    } else {
                        // Applied to whichever prefix was chosen, before it is appended;
                        // decodeStep 12 then enables the append of n + 1.
                        prefix = StringHelper.decode(prefix, 34);
                        decodeStep = 12;
                    }
                    int position;
                    int offset;
                    if (decodeStep != 0) {
                        sb2.append(prefix);
                        position = n;
                        check = "0";
                        offset = 1;
                    } else {
                        offset = 0;
                        position = 1;
                    }
                    strArr2[n] = Integer.parseInt(check) != 0 ? null : sb2.append(position + offset).toString();
                }
                // listStep is 4, so the six-slot list survives and receives views in name order.
                int listStep = Integer.parseInt("0") != 0 ? 15 : 4;
                ArrayList<ImageView> arrayList2 = new ArrayList<>(6);
                if (listStep == 0) {
                    arrayList2 = null;
                }
                for (int n = 0; n < 6; n++) {
                    String name = strArr2[n];
                    int lookupStep;
                    String check;
                    ImageViewListGetter getter;
                    if (Integer.parseInt("0") != 0) {
                        lookupStep = 5;
                        check = "0";
                        getter = null;
                    } else {
                        getter = this;
                        check = "0";
                        lookupStep = 9;
                    }
                    ViewGroup view;
                    int id;
                    if (lookupStep != 0) {
                        // Same lookup as the twelve-view loop: the first name, ending in 1, fills
                        // position 0 of the result.
                        view = (PenaltyView) getter.owner;
                        id = ResourceUtils.viewId(name);
                        check = "0";
                    } else {
                        view = null;
                        id = 1;
                    }
                    arrayList2.add(Integer.parseInt(check) != 0 ? null : (ImageView) view.findViewById(id));
                }
                return arrayList2;
            }
        } else {
            // Index 0 group: six names whose prefix comes from checkSeed with factor 4, the
            // decodeKeyed key 113 and the decode key 78.
            String[] strArr3 = new String[6];
            for (int n = 0; n < 6; n++) {
                String check = "0";
                StringBuilder sb3;
                int step;
                if (Integer.parseInt("0") != 0) {
                    sb3 = null;
                    step = 7;
                } else {
                    sb3 = new StringBuilder();
                    step = 3;
                }
                int divisor;
                int factor;
                if (step != 0) {
                    divisor = StringHelper.checkSeed();
                    factor = 4;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                String prefix;
                if (factor * divisor % divisor == 0) {
                    prefix = "";
                } else {
                    prefix = StringHelper.decodeKeyed(113, "");
                }
                int decodeStep;
                if (Integer.parseInt("0") != 0) {
                    decodeStep = 6;
                    check = "0";
                } else {
                    prefix = StringHelper.decode(prefix, 78);
                    decodeStep = 13;
                }
                int position;
                int offset;
                if (decodeStep != 0) {
                    sb3.append(prefix);
                    position = n;
                    check = "0";
                    offset = 1;
                } else {
                    offset = 0;
                    position = 1;
                }
                // check is still "0" here, so the name is always built; for example n = 5 gives
                // the prefix followed by 6.
                strArr3[n] = Integer.parseInt(check) != 0 ? null : sb3.append(position + offset).toString();
            }
            int listStep = Integer.parseInt("0") != 0 ? 6 : 11;
            ArrayList<ImageView> arrayList3 = new ArrayList<>(6);
            if (listStep == 0) {
                arrayList3 = null;
            }
            for (int n = 0; n < 6; n++) {
                String name = strArr3[n];
                int lookupStep;
                String check;
                ImageViewListGetter getter;
                if (Integer.parseInt("0") != 0) {
                    lookupStep = 4;
                    check = "0";
                    getter = null;
                } else {
                    lookupStep = 14;
                    getter = this;
                    check = "0";
                }
                ViewGroup view;
                int id;
                if (lookupStep != 0) {
                    view = (PenaltyView) getter.owner;
                    id = ResourceUtils.viewId(name);
                    check = "0";
                } else {
                    view = null;
                    id = 1;
                }
                // One element is added per name, so unless a lookup throws, the returned list has
                // six entries, some possibly null.
                arrayList3.add(Integer.parseInt(check) != 0 ? null : (ImageView) view.findViewById(id));
            }
            return arrayList3;
        }
    }
}
