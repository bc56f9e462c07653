/*
 * Runs one of two stateless actions chosen by kind: 0 opens the store link's instagram entry
 * through AppGlobals, 1 navigates via FragmentNavigator to a decoded destination. Other kinds
 * throw a NullPointerException. The two shared instances at the end cover both kinds.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.base.FragmentNavigator;
import app.cards.StoreLink;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.fragments.MainMenuFragment$tradingClicked$1$IOException;
import com.calsato.calsato21.fragments.MainMenuFragment$tradingClicked$2$IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialShareAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;

    public SocialShareAction(int i) {

        super(0);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = null;
        // Kind 1 sets unit only after navigation succeeds, so a swallowed failure returns null,
        // unlike kind 0.
        if (i != 0) {
            int modulus = 1;
            if (i != 1) {
                throw null;
            }

            try {
                int key;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    modulus = StringHelper.nextKey();
                    key = 3;
                }
                // Integer.parseInt("0") is 0, so key is 3 and modulus comes from
                // StringHelper.nextKey. The remaining arguments are passed as false, false and 6.
                FragmentNavigator.navigateTo(StringHelper.decode(key,
                        modulus * 2 % modulus != 0 ? StringHelper.shift("", 62) : ""), false,
                        false, 6);

                unit = Unit.INSTANCE;

            } catch (MainMenuFragment$tradingClicked$2$IOException ignored) {

            }

            return unit;

        }

        try {
            AppGlobals.getStoreLink().open(StoreLink.Link.instagram);

        } catch (MainMenuFragment$tradingClicked$1$IOException ignored) {

        }

        // Returned even when opening the link threw a swallowed exception.
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 instance. It holds no state, so one instance can be reused.
     */
    public static final SocialShareAction INSTAGRAM_ACTION = new SocialShareAction(0);
    public static final SocialShareAction NAVIGATE_ACTION = new SocialShareAction(1);
}
