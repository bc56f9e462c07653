/*
 * Shows a badge made of a background image and an icon image, both inflated from
 * R.layout.sbc_badge. The two ImageViews are found through SbcBadgeImageFinder on first access and
 * then cached by the Lazy delegates. set picks the images from a Progress. When
 * AppState.retryCount is 0 it uses a fixed named background. When the region passes a prefix test
 * it loads the region with Glide. Otherwise it picks named images by comparing parts of the
 * region. Every view it touches is first passed to Kotlin's non-null check, which throws
 * NullPointerException if a lookup gave null.
 */
package com.calsato.calsato21.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.AppGlobals;
import app.filters.AppState;
import app.profile.data.Progress;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;
import app.util.ListHelpers;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.TransitionOptions$ArrayOutOfBoundsException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions$ParseException;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory$ParseException;
import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SbcBadgeImageFinder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SBCBadge extends ConstraintLayout {
    /**
     * A Lazy computes its value on the first getValue, so the lookup happens after the
     * constructor's inflate call has added the children, even though field initializers run before
     * the constructor body; index 0 selects the background view.
     */
    public final Lazy backgroundView$delegate = StringHelper.lazyValue(new SbcBadgeImageFinder(0, this));
    /**
     * Same lookup with index 1, which getIcon uses for the icon view.
     */
    public final Lazy iconView$delegate = StringHelper.lazyValue(new SbcBadgeImageFinder(1, this));

    public SBCBadge(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        int key = StringHelper.randomPositive();
        Intrinsics.checkNotNullParameter(context, StringHelper.xorDecode(1271, key * 4 % key == 0 ? "" : StringHelper.xorTransform("", 7)));
        // Passing this as the root attaches the layout's children directly to the badge.
        LayoutInflater.from(context).inflate(R.layout.sbc_badge, this);
    }

    public final ImageView getBackgroundView() {
        try {
            Lazy lazy = this.backgroundView$delegate;
            // parseInt of "0" is 0, so the Lazy itself is the receiver; the first call computes
            // the view and later calls return the cached one.
            return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
        } catch (SBCBadgeLookupException e) {
            // A lookup failure surfaces as null here, which set and resetImages then reject
            // through their non-null checks.
            return null;
        }
    }

    /**
     * Unlike getBackgroundView, an exception from the icon lookup propagates to the caller.
     */
    public final ImageView getIcon() {
        Lazy lazy = this.iconView$delegate;
        return (ImageView) (Integer.parseInt("0") != 0 ? null : lazy).getValue();
    }

    /**
     * Clears both images by passing resource id 0 to ViewUtils.setImageResourceSafe, first for the
     * background and then for the icon.
     */
    public final void resetImages() {
        ImageView view = getBackgroundView();
        String text = "0";
        ImageView checkedView;
        int offset;
        int base;
        // Every parseInt of "0" in this method gives 0, so each parse test takes its else branch;
        // step then goes 10, then 0 after the background call, then 6, so each step test takes its
        // non-zero branch.
        if (Integer.parseInt("0") != 0) {
            checkedView = null;
            offset = 0;
            base = 0;
        } else {
            offset = 34;
            checkedView = view;
            base = 96;
        }
        int code = offset + base;
        int key = StringHelper.randomPositive();
        String viewName = StringHelper.xorDecode(code, key * 3 % key == 0 ? "" : StringHelper.xorTransform("", 59));
        int step;
        String pending;
        Integer resource;
        if (Integer.parseInt("0") != 0) {
            step = 9;
            pending = "";
            resource = null;
        } else {
            // A null background view throws here, before either image is touched.
            Intrinsics.checkNotNullExpressionValue(checkedView, viewName);
            resource = 0;
            pending = "";
            step = 10;
        }
        if (step != 0) {
            ViewUtils.setImageResourceSafe(view, resource);
            // view is reused: from here on it refers to the icon, which the last call clears.
            view = getIcon();
            step = 0;
        } else {
            step += 6;
            text = pending;
        }
        ImageView iconView;
        int iconLeft;
        int iconRight;
        if (Integer.parseInt(text) != 0) {
            step += 12;
            iconView = null;
            iconLeft = 0;
            iconRight = 0;
        } else {
            iconLeft = -9;
            iconRight = 43;
            step += 6;
            iconView = view;
        }
        int factor = 1;
        int iconKey;
        int iconCode;
        if (step != 0) {
            iconKey = StringHelper.randomPositive();
            iconCode = iconLeft - iconRight;
            factor = iconKey;
        } else {
            iconKey = 1;
            iconCode = 1;
        }
        // A null icon throws here, after the background has already been cleared.
        Intrinsics.checkNotNullExpressionValue(iconView, StringHelper.xorDecode(iconCode, factor * 4 % iconKey == 0 ? "" : StringHelper.xorDecode(96, "")));
        ViewUtils.setImageResourceSafe(view, 0);
    }

    /**
     * Chooses both images for a progress entry. A retryCount of 0 gives a fixed named background
     * and a cleared icon. A region starting with the first prefix is loaded by Glide and the icon
     * is cleared. A region failing all four later comparisons names the background and the icon is
     * cleared. A region matching any of those comparisons gets a fixed background and is itself
     * used as the icon name.
     */
    public final void set(@NotNull Progress loyalty) {
        int key = StringHelper.randomPositive();
        String fallbackName = key * 5 % key == 0 ? "" : StringHelper.xorDecode(118, "");
        int fallbackStep = 6;
        // A null loyalty throws NullPointerException before any view is read.
        Intrinsics.checkNotNullParameter(loyalty, StringHelper.xorDecode(6, fallbackName));
        // The static count is read once; only exactly 0 takes the first branch, and any other
        // value, negative included, goes to the region tests.
        int retryCount = AppState.retryCount;
        String blank = "";
        String parseText = "0";
        int loadStep = 2;
        int iconFactor = 3;
        int iconStep = 5;
        int fallbackIconStep = 0;
        String checkText = "0";
        if (retryCount == 0) {
            ImageView backgroundView = getBackgroundView();
            ImageView checkedView;
            int nameStep;
            int nameLeft;
            int nameRight;
            // parseInt of "0" is 0 throughout, so each such test takes its else branch and each
            // step test sees a non-zero step.
            if (Integer.parseInt("0") != 0) {
                checkedView = null;
                nameStep = 5;
                nameLeft = 0;
                nameRight = 0;
            } else {
                nameLeft = -63;
                nameStep = 13;
                nameRight = 42;
                checkedView = backgroundView;
            }
            int nameCode;
            int nameKey;
            int nameDivisor;
            if (nameStep != 0) {
                // -63 - 42 = -105 is passed to xorDecode as the label for the background's null
                // check.
                nameCode = nameLeft - nameRight;
                nameKey = StringHelper.randomPositive();
                nameDivisor = nameKey;
            } else {
                nameCode = 1;
                nameKey = 1;
                nameDivisor = 1;
            }
            String viewName = StringHelper.xorDecode(nameCode, nameKey * 3 % nameDivisor != 0 ? StringHelper.xorTransform("", 66) : blank);
            int imageStep;
            int imageLeft;
            int imageRight;
            if (Integer.parseInt("0") != 0) {
                imageStep = 15;
                imageLeft = 0;
                imageRight = 0;
            } else {
                Intrinsics.checkNotNullExpressionValue(checkedView, viewName);
                imageLeft = 55;
                imageStep = 13;
                imageRight = 41;
            }
            int imageCode;
            int imageKey;
            int imageDivisor;
            if (imageStep != 0) {
                // 55 × 41 = 2255 is passed to xorDecode to build the fixed background image name.
                imageCode = imageLeft * imageRight;
                imageKey = StringHelper.randomPositive();
                imageDivisor = imageKey;
            } else {
                imageCode = 1;
                imageKey = 1;
                imageDivisor = 1;
            }
            String imageName = StringHelper.xorDecode(imageCode, imageKey * 2 % imageDivisor != 0 ? StringHelper.xorDecode(25, "") : "");
            if (Integer.parseInt("0") != 0) {
                iconStep = 14;
                parseText = "0";
            } else {
                // ListHelpers.setImageByName receives the built name and the background view.
                ListHelpers.setImageByName(imageName, backgroundView);
            }
            ImageView icon;
            ImageView iconTarget;
            // iconStep starts at 5, so the icon is fetched here and iconStep is reset to 0 before
            // the check below raises it to 12.
            if (iconStep != 0) {
                icon = getIcon();
                iconTarget = icon;
                iconStep = 0;
            } else {
                iconStep += 8;
                checkText = parseText;
                iconTarget = null;
                icon = null;
            }
            int iconCode;
            if (Integer.parseInt(checkText) != 0) {
                iconStep += 14;
                iconCode = 1;
            } else {
                iconCode = 192;
                iconStep += 12;
            }
            int iconKey;
            int iconDivisor;
            if (iconStep != 0) {
                iconKey = StringHelper.randomPositive();
                iconDivisor = iconKey;
            } else {
                iconFactor = 1;
                iconDivisor = 1;
                iconKey = 1;
            }
            Intrinsics.checkNotNullExpressionValue(icon, StringHelper.xorDecode(iconCode, iconKey * iconFactor % iconDivisor != 0 ? StringHelper.xorDecode(110, "") : ""));
            // In this branch the icon is cleared with resource 0.
            ViewUtils.setImageResourceSafe(iconTarget, 0);
        } else {
            // region feeds every comparison below; StringsKt.startsWith rejects a null region with
            // NullPointerException.
            String region = loyalty.region;
            int prefixLeft;
            int prefixRight;
            int prefixStep;
            if (Integer.parseInt("0") != 0) {
                region = null;
                prefixLeft = 0;
                prefixRight = 0;
                prefixStep = 9;
            } else {
                prefixLeft = 43;
                prefixRight = 41;
                prefixStep = 6;
            }
            int prefixCode;
            int prefixKey;
            int prefixDivisor;
            if (prefixStep != 0) {
                // 41 × 43 = 1763 is passed to xorDecode to build the prefix; the match is
                // case-sensitive because ignoreCase is false.
                prefixCode = prefixRight * prefixLeft;
                prefixKey = StringHelper.randomPositive();
                prefixDivisor = prefixKey;
            } else {
                prefixCode = 1;
                prefixKey = 1;
                prefixDivisor = 1;
            }
            if (StringsKt.startsWith(region,
                    StringHelper.xorDecode(prefixCode, prefixKey * 3 % prefixDivisor != 0 ? StringHelper.xorTransform("", 84) : ""),
                    false)) {
                // Starting the request from the main activity ties this Glide load to that
                // activity's lifecycle.
                MainActivity mainActivity = AppGlobals.getMainActivity();
                String url;
                RequestManager requestManager;
                String loadText;
                if (Integer.parseInt("0") != 0) {
                    url = null;
                    requestManager = null;
                    loadStep = 5;
                    loadText = "0";
                } else {
                    requestManager = Glide.with(mainActivity);
                    url = loyalty.region;
                    loadText = "0";
                }
                RequestBuilder requestBuilder;
                TransitionOptions transition;
                int requestStep;
                // loadStep is still 2, so the builder is created from the region and requestStep
                // is set to 0.
                if (loadStep != 0) {
                    requestBuilder = requestManager.load(url);
                    try {
                        transition = new DrawableTransitionOptions();
                        DrawableCrossFadeFactory drawableCrossFadeFactory = null;
                        try {
                            // With cross-fading disabled only the new image fades in, over 300 ms.
                            drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
                        } catch (DrawableCrossFadeFactory$ParseException e) {
                        }
                        try {
                            transition = ((DrawableTransitionOptions) transition).crossFade(drawableCrossFadeFactory);
                        } catch (TransitionOptions$ArrayOutOfBoundsException e) {
                            // A failure here leaves transition null, and
                            // Preconditions.checkNotNull below then throws NullPointerException.
                            transition = null;
                        }
                    } catch (DrawableTransitionOptions$ParseException e) {
                        transition = null;
                    }
                    requestStep = 0;
                    loadText = "0";
                } else {
                    requestStep = loadStep + 10;
                    requestBuilder = null;
                    transition = null;
                }
                int placeholderRes;
                if (Integer.parseInt(loadText) != 0) {
                    requestStep += 11;
                    placeholderRes = 1;
                } else {
                    // Both the builder and the transition must be non-null before the transition
                    // is attached; requestStep becomes 4.
                    Objects.requireNonNull(requestBuilder);
                    Object options = Preconditions.checkNotNull(transition);
                    if (Integer.parseInt("0") == 0) {
                        requestBuilder = requestBuilder.transition((TransitionOptions) options);
                    }
                    // R.drawable.sbc_badge_default shows while the load is in progress.
                    placeholderRes = R.drawable.sbc_badge_default;
                    requestStep += 4;
                    loadText = "0";
                }
                SBCBadge badge;
                int intoStep;
                // requestStep is 4 here, so the placeholder is attached and the target is this
                // badge.
                if (requestStep != 0) {
                    requestBuilder = (RequestBuilder) requestBuilder.placeholder(placeholderRes);
                    badge = this;
                    intoStep = 0;
                    loadText = "0";
                } else {
                    intoStep = requestStep + 10;
                    badge = null;
                }
                int afterIntoStep;
                if (Integer.parseInt(loadText) != 0) {
                    afterIntoStep = intoStep + 6;
                    parseText = loadText;
                } else {
                    // Glide requires this call on the main thread for ImageView targets, and it
                    // replaces any earlier request on the background view.
                    requestBuilder.into(badge.getBackgroundView());
                    afterIntoStep = intoStep + 4;
                }
                ImageView icon;
                ImageView iconTarget;
                int iconCheckStep;
                // afterIntoStep is 4, so the icon is fetched; the check then uses 139 as the
                // xorDecode argument.
                if (afterIntoStep != 0) {
                    icon = getIcon();
                    iconTarget = icon;
                    iconCheckStep = 0;
                } else {
                    iconCheckStep = afterIntoStep + 5;
                    checkText = parseText;
                    iconTarget = null;
                    icon = null;
                }
                int iconCode;
                if (Integer.parseInt(checkText) != 0) {
                    iconCheckStep += 8;
                    iconCode = 1;
                } else {
                    iconCode = 139;
                    iconCheckStep += 5;
                }
                int iconKey;
                int iconDivisor;
                if (iconCheckStep != 0) {
                    iconKey = StringHelper.randomPositive();
                    iconDivisor = iconKey;
                } else {
                    iconFactor = 1;
                    iconKey = 1;
                    iconDivisor = 1;
                }
                Intrinsics.checkNotNullExpressionValue(icon, StringHelper.xorDecode(iconCode, iconKey * iconFactor % iconDivisor == 0 ? "" : StringHelper.xorDecode(69, "")));
                // The loaded background stays; only the icon is cleared.
                ViewUtils.setImageResourceSafe(iconTarget, 0);
            } else {
                String firstPrefix = loyalty.region;
                int firstDividend;
                if (Integer.parseInt("0") != 0) {
                    firstDividend = 256;
                } else {
                    // The region is cut by takeFirstChars with 4; 446 / 90 truncates to 4, which
                    // is passed to xorDecode for the comparison string.
                    firstPrefix = StringHelper.takeFirstChars(firstPrefix, 4);
                    firstDividend = 446;
                }
                int firstCode = firstDividend / 90;
                int firstKey = StringHelper.randomPositive();
                // A match in any of the four comparisons skips the nested blocks and runs the
                // shared code after them.
                if (!Intrinsics.areEqual(firstPrefix,
                        StringHelper.xorDecode(firstCode, firstKey * 4 % firstKey != 0 ? StringHelper.xorTransform("", 75) : ""))) {
                    String secondPrefix = loyalty.region;
                    int secondStep;
                    int secondBase;
                    if (Integer.parseInt("0") != 0) {
                        secondStep = 5;
                        secondBase = 0;
                    } else {
                        // Cut with 6 this time, and compared against a string built with 11 × 3 =
                        // 33.
                        secondPrefix = StringHelper.takeFirstChars(secondPrefix, 6);
                        secondBase = 11;
                        secondStep = 3;
                    }
                    int secondCode;
                    int secondKey;
                    if (secondStep != 0) {
                        secondCode = secondBase * 3;
                        secondKey = StringHelper.randomPositive();
                    } else {
                        secondKey = 1;
                        secondCode = 1;
                    }
                    if (!Intrinsics.areEqual(secondPrefix,
                            StringHelper.xorDecode(secondCode, secondKey * 5 % secondKey == 0 ? "" : StringHelper.xorTransform("", 93)))) {
                        String thirdPrefix = loyalty.region;
                        int thirdBase;
                        if (Integer.parseInt("0") != 0) {
                            thirdBase = 0;
                        } else {
                            // Cut with 6 again, but compared against a string built with 11 × 17 =
                            // 187.
                            thirdPrefix = StringHelper.takeFirstChars(thirdPrefix, 6);
                            thirdBase = 11;
                        }
                        int thirdCode = thirdBase * 17;
                        int thirdKey = StringHelper.randomPositive();
                        if (!Intrinsics.areEqual(thirdPrefix, StringHelper.xorDecode(thirdCode, thirdKey * 5 % thirdKey == 0 ? "" : StringHelper.xorTransform("", 116)))) {
                            String trimmedRegion = loyalty.region;
                            int trimStep;
                            int trimCode;
                            if (Integer.parseInt("0") != 0) {
                                trimStep = 11;
                                trimCode = 0;
                            } else {
                                // Here the region is first shortened by dropFirstChars with 5 and
                                // then compared against a string built with 33 + 13 = 46.
                                trimmedRegion = StringHelper.dropFirstChars(trimmedRegion, 5);
                                trimCode = 33;
                                trimStep = 2;
                            }
                            int trimKey;
                            if (trimStep != 0) {
                                trimCode += 13;
                                trimKey = StringHelper.randomPositive();
                            } else {
                                trimKey = 1;
                                trimCode = 1;
                            }
                            if (!Intrinsics.areEqual(trimmedRegion,
                                    StringHelper.xorDecode(trimCode, trimKey * 5 % trimKey != 0 ? StringHelper.xorDecode(84, "") : ""))) {
                                // This is reached only when all four comparisons fail; the full
                                // region then names the background image.
                                ImageView backgroundView = getBackgroundView();
                                ImageView checkedView;
                                int nameLeft;
                                int nameRight;
                                int nameStep;
                                if (Integer.parseInt("0") != 0) {
                                    checkedView = null;
                                    nameLeft = 0;
                                    nameRight = 0;
                                    nameStep = 10;
                                } else {
                                    nameLeft = -21;
                                    nameStep = 4;
                                    nameRight = -44;
                                    checkedView = backgroundView;
                                }
                                int nameCode;
                                int nameKey;
                                int nameDivisor;
                                if (nameStep != 0) {
                                    // -21 - (-44) = 23 is passed to xorDecode as the label for the
                                    // background's null check.
                                    nameCode = nameLeft - nameRight;
                                    nameKey = StringHelper.randomPositive();
                                    nameDivisor = nameKey;
                                } else {
                                    nameCode = 1;
                                    nameKey = 1;
                                    nameDivisor = 1;
                                }
                                String viewName = StringHelper.xorDecode(nameCode,
                                        nameKey * 2 % nameDivisor != 0 ? StringHelper.xorTransform("", 19) : blank);
                                String imageName;
                                int imageStep;
                                String imageText;
                                if (Integer.parseInt("0") != 0) {
                                    imageName = null;
                                    imageStep = 13;
                                    imageText = "0";
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(checkedView, viewName);
                                    imageName = loyalty.region;
                                    imageStep = 8;
                                    imageText = "0";
                                }
                                int iconLookupStep;
                                if (imageStep != 0) {
                                    ListHelpers.setImageByName(imageName, backgroundView);
                                    iconLookupStep = 0;
                                    imageText = "0";
                                } else {
                                    iconLookupStep = imageStep + 10;
                                }
                                int iconCheckStep;
                                ImageView iconTarget;
                                ImageView icon;
                                // imageText is "0", so the icon is fetched and iconCheckStep
                                // becomes 3, which selects 117 below.
                                if (Integer.parseInt(imageText) != 0) {
                                    iconCheckStep = iconLookupStep + 10;
                                    iconTarget = null;
                                    icon = null;
                                    parseText = imageText;
                                } else {
                                    iconTarget = getIcon();
                                    iconCheckStep = iconLookupStep + 3;
                                    icon = iconTarget;
                                }
                                int iconCode;
                                if (iconCheckStep != 0) {
                                    iconCode = 117;
                                } else {
                                    iconCode = 1;
                                    checkText = parseText;
                                }
                                int iconKey;
                                int iconDivisor;
                                if (Integer.parseInt(checkText) != 0) {
                                    iconStep = 1;
                                    iconKey = 1;
                                    iconDivisor = 1;
                                } else {
                                    iconKey = StringHelper.randomPositive();
                                    iconDivisor = iconKey;
                                }
                                // iconStep is still 5 here, because nothing on this path changes
                                // it.
                                Intrinsics.checkNotNullExpressionValue(icon,
                                        StringHelper.xorDecode(iconCode,
                                        iconKey * iconStep % iconDivisor != 0
                                        ? StringHelper.xorDecode(68,
                                        "")
                                        : ""));
                                ViewUtils.setImageResourceSafe(iconTarget, 0);
                                // Returning keeps the shared code below from replacing these
                                // images.
                                return;
                            }
                        }
                    }
                }
                // This shared path runs for a region matching any of the four comparisons: the
                // background gets a fixed name and the icon is named by the region.
                ImageView backgroundView = getBackgroundView();
                ImageView checkedView;
                int nameDividend;
                int nameDivisor;
                if (Integer.parseInt("0") != 0) {
                    checkedView = null;
                    nameDividend = 256;
                    nameDivisor = 256;
                } else {
                    nameDividend = 972;
                    nameDivisor = 239;
                    checkedView = backgroundView;
                }
                // 972 / 239 truncates to 4 here, and 1185 / 218 below truncates to 5; both are
                // passed to xorDecode.
                int nameCode = nameDividend / nameDivisor;
                int nameKey = StringHelper.randomPositive();
                String viewName = StringHelper.xorDecode(nameCode, nameKey * 5 % nameKey != 0 ? StringHelper.xorDecode(39, "") : "");
                int imageDividend;
                int imageDivisor;
                if (Integer.parseInt("0") != 0) {
                    imageDividend = 256;
                    imageDivisor = 256;
                } else {
                    Intrinsics.checkNotNullExpressionValue(checkedView, viewName);
                    imageDividend = 1185;
                    imageDivisor = 218;
                    // Setting fallbackStep to 8 makes the next test build the image name with a
                    // random key.
                    fallbackStep = 8;
                }
                int imageCode;
                int imageKey;
                int imageKeyDivisor;
                if (fallbackStep != 0) {
                    imageCode = imageDividend / imageDivisor;
                    imageKey = StringHelper.randomPositive();
                    imageKeyDivisor = imageKey;
                } else {
                    imageKey = 1;
                    imageKeyDivisor = 1;
                    imageCode = 1;
                }
                String imageName = StringHelper.xorDecode(imageCode,
                        imageKey * 3 % imageKeyDivisor == 0 ? ""
                        : StringHelper.xorDecode(99,
                        ""));
                if (Integer.parseInt("0") != 0) {
                    iconStep = 4;
                    parseText = "0";
                } else {
                    ListHelpers.setImageByName(imageName, backgroundView);
                }
                ImageView icon;
                ImageView iconTarget;
                // iconStep is 5 on this path, so the icon is fetched and parseText stays "0";
                // fallbackIconStep then becomes 2, which selects 161.
                if (iconStep != 0) {
                    icon = getIcon();
                    iconTarget = icon;
                    parseText = "0";
                } else {
                    fallbackIconStep = iconStep + 9;
                    icon = null;
                    iconTarget = null;
                }
                int iconCode;
                if (Integer.parseInt(parseText) != 0) {
                    fallbackIconStep += 7;
                    iconCode = 1;
                } else {
                    iconCode = 161;
                    fallbackIconStep += 2;
                }
                int iconKey;
                int iconDivisor;
                if (fallbackIconStep != 0) {
                    iconKey = StringHelper.randomPositive();
                    iconDivisor = iconKey;
                } else {
                    loadStep = 1;
                    iconKey = 1;
                    iconDivisor = 1;
                }
                String iconName = StringHelper.xorDecode(iconCode,
                        iconKey * loadStep % iconDivisor != 0 ? StringHelper.xorDecode(9, "") : "");
                String iconImage;
                if (Integer.parseInt("0") != 0) {
                    iconImage = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(icon, iconName);
                    // Unlike the other paths, this one sets the icon by name from the region
                    // instead of clearing it.
                    iconImage = loyalty.region;
                }
                ListHelpers.setImageByName(iconImage, iconTarget);
            }
        }
    }
}
