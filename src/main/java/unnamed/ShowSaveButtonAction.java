/*
 * Makes one button of a CardViewHolder visible, chosen by kind: 0 the save button, 1 the edit
 * button. Other kinds throw a NullPointerException. Each path null-checks the button through
 * Intrinsics.checkNotNullExpressionValue with a decoded label and then calls ViewUtils.setVisible
 * with true. A swallowed exception of the caught type makes invoke return null instead of
 * Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import app.ui.packopener.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.view.ViewUtils;

import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$showSaveButton$1$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment_AnimationsKt$showSaveButton$2$Exception;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSaveButtonAction extends Lambda<Unit> implements Function0<Unit>
{
    public final int kind;
    /**
     * Must be a CardViewHolder for both kinds.
     */
    public final Object receiver;

    public ShowSaveButtonAction(int i, Object obj) {

        super(0);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            CardViewHolder holder = (CardViewHolder) this.receiver;
            try {
                int step;
                int seed;
                View cardViewEditButton;
                // Integer.parseInt("0") is 0, so the edit button is fetched, with step 3 and seed
                // 371.
                if (Integer.parseInt("0") != 0) {
                    step = 8;
                    seed = 256;
                    cardViewEditButton = null;
                } else {
                    cardViewEditButton = holder.getEditButton();
                    step = 3;
                    seed = 371;
                }
                int key;
                int modulus;
                if (step != 0) {
                    // 371 / 82 is 4 in integer division, so the label is decoded with key 4.
                    key = seed / 82;
                    modulus = StringHelper.nextKey();
                } else {
                    modulus = 1;
                    key = 1;
                }

                // Throws NullPointerException labelled with the decoded text if the holder has no
                // edit button, so setVisible never receives null.
                Intrinsics.checkNotNullExpressionValue(cardViewEditButton, StringHelper.decode(key, modulus * 2 % modulus == 0 ? "" : StringHelper.shift("", 41)));
                ViewUtils.setVisible(cardViewEditButton, true);
                unit = Unit.INSTANCE;
            } catch (PackOpenerFragment_AnimationsKt$showSaveButton$2$Exception ignored) {

            }
            return unit;
        }

        CardViewHolder holder = (CardViewHolder) this.receiver;
        try {
            View cardViewSaveButton;
            int modulus;
            // With the parse giving 0, the save button is fetched and modulus comes from
            // StringHelper.nextSeed, not nextKey as in kind 1.
            if (Integer.parseInt("0") != 0) {
                cardViewSaveButton = null;
                modulus = 1;
            } else {
                cardViewSaveButton = holder.getSaveButton();
                modulus = StringHelper.nextSeed();
            }

            String text;
            if (modulus * 2 % modulus != 0) {
                text = StringHelper.shift("", 119);
            } else {
                text = "";
            }

            // The parse gives 0 again, so the label is text shifted by 6.
            Intrinsics.checkNotNullExpressionValue(cardViewSaveButton, Integer.parseInt("0") == 0 ? StringHelper.shift(text, 6) : text);
            ViewUtils.setVisible(cardViewSaveButton, true);
            unit = Unit.INSTANCE;

        } catch (PackOpenerFragment_AnimationsKt$showSaveButton$1$Exception ignored) {

        }

        // Reached only for kind 0.
        return unit;
    }
}
