/*
 * Six stateless zero-argument Kotlin functions, one per kind, that carry out trading menu actions
 * when invoked. Kinds 0, 1, 2 and 4 show dialogs obtained from AppGlobals. Kinds 3 and 5 call
 * FragmentNavigator.navigateTo with a destination built by StringHelper. The static fields create
 * one instance per kind and expose each under a click-handler name, so callers share those
 * instances.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.ui.packopener.StringHelper;
import app.base.FragmentNavigator;
import app.dialogs2.TradingUsernameDialog;
import app.game.core.filters.OnlineMode;

import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$1$NullPointerException;
import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$2$NullPointerException;
import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$3$NullPointerException;
import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$4$NullPointerException;
import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$5$NullPointerException;
import com.calsato.calsato21.fragments.trading.TradingMenuFragment$initialize$6$NullPointerException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Actions of the trading menu, selected by kind.
public final class TradingActions extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The only state; 0 to 5 are handled, and anything else throws NullPointerException via throw
     * null.
     */
    public final int kind;

    public TradingActions(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Only kinds 3 and 5 return this null, when their catch fires; the other kinds return
        // Unit.INSTANCE even after catching.
        Unit result = null;
        switch (kind) {
            case 0: {
                try {
                    AppGlobals.getTradingMessageDialog().show();
                } catch(TradingMenuFragment$initialize$1$NullPointerException e) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                try {
                    AppGlobals.getTradingWishlistDialog().show();
                } catch(TradingMenuFragment$initialize$2$NullPointerException e) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                try {
                    // Passes OnlineMode.tradingRandom, so the loading dialog is shown in that
                    // mode.
                    AppGlobals.getOnlineLoadingDialog().show(OnlineMode.tradingRandom);
                } catch(TradingMenuFragment$initialize$3$NullPointerException e) {
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int key = 1;
                try {
                    int shift;
                    // Integer.parseInt("0") is 0, so the else branch runs: key comes from
                    // StringHelper.keySeed() and shift becomes 14.
                    if (Integer.parseInt("0") != 0) {
                        shift = 1;
                    } else {
                        key = StringHelper.keySeed();
                        shift = 14;
                    }
                    // The second decode argument depends on whether key * 5 % key is 0. A keySeed
                    // of 0 would throw ArithmeticException here, and this catch does not handle
                    // it.
                    FragmentNavigator.navigateTo(StringHelper.decode(shift,
                            key * 5 % key == 0 ? "" : StringHelper.decode(50, "")), false, false, 6);
                    return Unit.INSTANCE;
                } catch(TradingMenuFragment$initialize$4$NullPointerException e) {
                    return result;
                }
            }
            case 4: {
                try {
                    // Read through a Kotlin Lazy; getValue supplies the dialog, which is cast to
                    // TradingUsernameDialog before show is called.
                    Lazy<?> usernameDialog = AppGlobals.tradingUsernameDialog;
                    Integer.parseInt("0");
                    ((TradingUsernameDialog) usernameDialog.getValue()).show();
                } catch(TradingMenuFragment$initialize$5$NullPointerException e) {
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int key = 1;
                try {
                    int shift;
                    // As in kind 3 the parse yields 0, so key comes from keySeed, but here shift
                    // is -18.
                    if (Integer.parseInt("0") != 0) {
                        shift = 1;
                    } else {
                        key = StringHelper.keySeed();
                        shift = -18;
                    }
                    // Here the branch tests key * 4 % key, and the fallback uses
                    // StringHelper.unscramble with 93 instead of decode with 50.
                    FragmentNavigator.navigateTo(StringHelper.decode(shift,
                            key * 4 % key == 0 ? "" : StringHelper.unscramble("", 93)), false, false, 6);
                    return Unit.INSTANCE;
                } catch(TradingMenuFragment$initialize$6$NullPointerException e) {
                    return result;
                }
            }
            default: throw null;
        }
    }

    /**
     * Built eagerly at class load; since an instance holds only kind, one shared object per kind
     * is enough.
     */
    public static final TradingActions firstAction = new TradingActions(0);
    public static final TradingActions secondAction = new TradingActions(1);
    public static final TradingActions thirdAction = new TradingActions(2);
    public static final TradingActions fourthAction = new TradingActions(3);
    public static final TradingActions fifthAction = new TradingActions(4);
    public static final TradingActions sixthAction = new TradingActions(5);

    // the six actions under the names the trading menu gives its buttons
    public static final TradingActions onMessageEditClick = firstAction;
    public static final TradingActions onWishlistEditClick = secondAction;
    public static final TradingActions onRandomClick = thirdAction;
    public static final TradingActions onFriendsClick = fourthAction;
    public static final TradingActions onUsernameClick = fifthAction;
    public static final TradingActions onInvitesClick = sixthAction;
}
