/*
 * Runs one of two actions for a CardViewHolder and its PlayerCard, chosen by the kind code; invoke
 * sends both to updateWishlist and returns null if that branch's exception is caught. Kind 1, when
 * the card's checksum matches, hides the search bar's keyboard and binds the zoomed-card dialog to
 * the holder's player. Kind 0 shows a toast and stops if the card's id is already in the wishlist
 * store or the card is not available and valid. Otherwise it appends the id, updates the wishlist
 * dialog, AppState and list view, and dims and disables the card. It then pops the back stack at
 * 15 ids or shows a toast with the name and count.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsato.calsato21.adapters.MyCardsAdapter$ViewHolder$bind$1$ArrayOutOfBoundsException;
import com.calsato.calsato21.adapters.MyCardsAdapter$ViewHolder$bind$3$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.MyEditText;
import com.calsato.calsato21.customViews.ToolbarSearchBar;

import app.dialogs.AppGlobals;
import app.filters2.MyCardsAdapter.CardViewHolder;
import app.ui.packopener.StringHelper;
import app.trading.invites.TradeCounts;
import app.dialogs2.CardZoomedDialog;
import app.dialogs2.TradingWishlistDialog;
import app.player.model2.PlayerCard;
import app.base.FragmentNavigator;
import app.filters.AdPrefKey;
import app.galderex.knockout.DialogManager;
import app.view.AppState;
import app.view.ViewUtils;

import java.util.ArrayList;

public final class WishlistAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Cast to CardViewHolder at use, while model is cast to PlayerCard; neither cast is checked at
     * construction.
     */
    public final Object card;
    public final Object model;
    public final int kind;

    public WishlistAction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.card = obj;
        this.model = obj2;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.kind;
        // Left null when updateWishlist throws the exception caught in the kind's branch, and each
        // branch catches a different exception type.
        kotlin.Unit unit = null;
        if (i != 0) {
            if (i == 1) {
                try {
                    updateWishlist();
                    unit = kotlin.Unit.INSTANCE;
                } catch (MyCardsAdapter$ViewHolder$bind$3$ArrayOutOfBoundsException e) {
                    // null is returned
                }
            } else {
                // Kinds other than 0 and 1 throw NullPointerException here.
                throw null;
            }
        } else {
            try {
                updateWishlist();
                unit = kotlin.Unit.INSTANCE;
            } catch (MyCardsAdapter$ViewHolder$bind$1$ArrayOutOfBoundsException e) {
                // null is returned
            }
        }
        return unit;
    }

    // The arithmetic around each decode call only derives the decoder key and input.
    public final void updateWishlist() {
        // Reads kind again to pick its branch, so a direct call with a kind other than 0 or 1 also
        // throws NullPointerException.
        int i = this.kind;
        int keyboardStep = 6;
        int searchStep = 11;
        int counterSeed = 0;
        CardViewHolder cardViewHolder = null;
        String fallbackMessage = null;
        int modulus = 1;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Kind 1 does nothing unless the card's checksum matches, and it returns before any
            // wishlist code runs.
            if (((PlayerCard) this.model).hasMatchingChecksum()) {
                ToolbarSearchBar searchBar = AppGlobals.getMainActivity().getSearchBar();
                int seed;
                MyEditText editText;
                if (Integer.parseInt("0") != 0) {
                    searchStep = 13;
                    seed = 0;
                    editText = null;
                } else {
                    editText = searchBar.getEditText();
                    seed = 43;
                }
                int decodeKey;
                // searchStep is still 11 here, so modulus comes from StringHelper.opaqueKey() and
                // the key is 43 * 61 = 2623.
                if (searchStep != 0) {
                    modulus = StringHelper.opaqueKey();
                    decodeKey = seed * 61;
                } else {
                    decodeKey = 1;
                }
                String p0 = StringHelper.decode(decodeKey,
                        modulus * 3 % modulus != 0 ? StringHelper.unscramble("", 110) : "");
                if (Integer.parseInt("0") != 0) {
                    keyboardStep = 14;
                } else {
                    // Throws NullPointerException if the search bar has no edit text, before
                    // hideKeyboard is reached.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, p0);
                    app.animation.AnimationUtils.hideKeyboard(editText);
                }
                CardZoomedDialog zoomedDialog;
                // keyboardStep stays 6, so the zoomed dialog and the holder are both fetched
                // before bind uses them.
                if (keyboardStep != 0) {
                    zoomedDialog = AppGlobals.getCardZoomedDialog();
                    cardViewHolder = (CardViewHolder) this.card;
                } else {
                    zoomedDialog = null;
                }
                zoomedDialog.bind(cardViewHolder.getCard().getPlayer(), (CardViewHolder) this.card);
            }
            return;
        }

        // Kind 0 checks its cases in this order: the id is already listed, then the card is
        // unavailable or invalid, and only after both the id is added.
        TradeCounts wishlistStore = AppGlobals.getWishlistStore();
        // ArrayList.contains compares ids with equals, so this path adds a card only when its id
        // is not yet present.
        if (wishlistStore.wishlistIds.contains(((PlayerCard) this.model).getId())) {
            DialogManager toast = AppGlobals.getToastDialog();
            int decodeKey;
            if (Integer.parseInt("0") != 0) {
                decodeKey = 1;
            } else {
                modulus = StringHelper.opaqueKey();
                // After modulus is fetched, the message key is -60; the toast is shown and nothing
                // is added.
                decodeKey = -60;
            }
            DialogManager.showMessage(toast,
                    StringHelper.decode(decodeKey, modulus * 2 % modulus != 0 ? StringHelper.unscramble("", 44) : ""),
                    null, 0L, 6);
        } else if (!((PlayerCard) this.model).isAvailableAndValid()) {
            // A card that fails isAvailableAndValid gets a toast decoded with key 1755 and is not
            // added.
            DialogManager toast = AppGlobals.getToastDialog();
            int decodeKey;
            if (Integer.parseInt("0") != 0) {
                decodeKey = 1;
            } else {
                modulus = StringHelper.opaqueKey();
                decodeKey = 1755;
            }
            DialogManager.showMessage(toast,
                    StringHelper.decode(decodeKey,
                    modulus * 2 % modulus == 0 ? ""
                    : StringHelper.unscramble("", 61)), null, 0L, 6);
        } else {
            // On the add path, parseInt("0") is 0, so addStep becomes 2 and playerId is the card's
            // id.
            ArrayList<String> wishlistIds = AppGlobals.getWishlistStore().wishlistIds;
            int addCheck = Integer.parseInt("0");
            String countText = "0";
            int addStep;
            String playerId;
            String checkText;
            if (addCheck != 0) {
                addStep = 10;
                checkText = "0";
                playerId = null;
            } else {
                playerId = ((PlayerCard) this.model).getId();
                checkText = "0";
                addStep = 2;
            }
            TradingWishlistDialog wishlistDialog;
            int offset;
            // With addStep at 2, the id is appended at the end of the store's list, the position
            // the adapter is told about below, and offset stays 0.
            if (addStep != 0) {
                wishlistIds.add(playerId);
                wishlistDialog = AppGlobals.getTradingWishlistDialog();
                offset = 0;
                checkText = "0";
            } else {
                offset = addStep + 14;
                wishlistDialog = null;
            }
            int listCheck = Integer.parseInt(checkText);
            int nameStep = 4;
            int suffixFactor = 3;
            ArrayList<String> savedList;
            // listCheck is 0, so savedList is the same store list that was just extended and
            // offset becomes 3.
            if (listCheck != 0) {
                offset += 4;
                savedList = null;
            } else {
                savedList = AppGlobals.getWishlistStore().wishlistIds;
                offset += 3;
                checkText = "0";
            }
            int alphaStep = 8;
            AppState appState;
            // With offset at 3, the dialog receives a new mutable set built from the list, which
            // drops repeated ids and keeps their order.
            if (offset != 0) {
                wishlistDialog.setWishlistSet(kotlin.collections.CollectionsKt.toMutableSet(savedList));
                appState = AppState.instance;
                offset = 0;
                checkText = "0";
            } else {
                offset += 8;
                appState = null;
            }
            int syncCheck = Integer.parseInt(checkText);
            int countStep = 15;
            int syncOffset;
            ArrayList<String> syncedIds;
            AdPrefKey prefKey;
            // syncCheck is 0, so the updated list is paired with the tradingWishlistIds key and
            // syncOffset becomes 0 + 11 = 11.
            if (syncCheck != 0) {
                syncOffset = offset + 15;
                syncedIds = null;
                prefKey = null;
            } else {
                syncedIds = AppGlobals.getWishlistStore().wishlistIds;
                prefKey = AdPrefKey.tradingWishlistIds;
                syncOffset = offset + 11;
                checkText = "0";
            }
            RecyclerView recyclerView;
            int viewOffset;
            // AppState receives the list and key before the list view is fetched, so the added id
            // is already included.
            if (syncOffset != 0) {
                appState.syncWishlist(syncedIds, prefKey);
                recyclerView = AppGlobals.getTradingWishlistDialog().getRecyclerView();
                viewOffset = 0;
                checkText = "0";
            } else {
                viewOffset = syncOffset + 15;
                recyclerView = null;
            }
            int viewCheck = Integer.parseInt(checkText);
            int dividend = 256;
            RecyclerView checkedView;
            int divisor;
            // viewCheck is 0, which gives dividend 962, divisor 147 and viewOffset 2, so the key
            // is 962 / 147 = 6 by integer division.
            if (viewCheck != 0) {
                viewOffset += 9;
                checkedView = null;
                divisor = 256;
            } else {
                dividend = 962;
                divisor = 147;
                viewOffset += 2;
                checkedView = recyclerView;
            }
            int viewKey;
            int viewModulus;
            if (viewOffset != 0) {
                viewKey = dividend / divisor;
                viewModulus = StringHelper.opaqueKey();
            } else {
                viewModulus = 1;
                viewKey = 1;
            }
            // Throws NullPointerException if the wishlist dialog has no list view, before the
            // adapter is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkedView,
                    StringHelper.decode(viewKey,
                    viewModulus * 4 % viewModulus != 0 ? StringHelper.unscramble("", 120)
                    : ""));
            // The appended id sits at index size - 1, so that row is reported as inserted; with no
            // adapter attached the notification is skipped and refresh still runs.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemInserted(AppGlobals.getWishlistStore().wishlistIds.size() - 1);
            }
            AppGlobals.getTradingWishlistDialog().refresh();
            // The shadow, sbcBubble and dupCounter views are each made visible only when the card
            // view has them, because any of them may be null.
            ImageView shadow = ((CardViewHolder) this.card).getCard().getShadow();
            if (shadow != null) {
                ViewUtils.setVisible(shadow, true);
            }
            ImageView sbcBubble = ((CardViewHolder) this.card).getCard().getSbcBubble();
            if (sbcBubble != null) {
                ViewUtils.setVisible(sbcBubble, true);
            }
            TextView dupCounter = ((CardViewHolder) this.card).getCard().getDupCounter();
            if (dupCounter != null) {
                ViewUtils.setVisible(dupCounter, true);
            }
            CardViewHolder holder = (CardViewHolder) this.card;
            int alphaSeed;
            ViewGroup cardView;
            // parseInt gives 0, so cardView is the holder's card, alphaStep is 7 and alphaSeed is
            // 43, which makes the key 43 * 15 = 645.
            if (Integer.parseInt("0") != 0) {
                alphaSeed = 0;
                cardView = null;
            } else {
                cardView = holder.getCard();
                alphaStep = 7;
                alphaSeed = 43;
            }
            int alphaModulus;
            int alphaKey;
            if (alphaStep != 0) {
                alphaModulus = StringHelper.opaqueKey();
                alphaKey = alphaSeed * 15;
            } else {
                alphaModulus = 1;
                alphaKey = 1;
            }
            String cardName = StringHelper.decode(alphaKey,
                    alphaModulus * 3 % alphaModulus != 0 ? StringHelper.unscramble("", 82) : "");
            float alpha;
            // The card view is checked for null and then dimmed to alpha 0.3.
            if (Integer.parseInt("0") != 0) {
                alpha = 1.0f;
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, cardName);
                alpha = 0.3f;
            }
            cardView.setAlpha(alpha);
            CardViewHolder bottomHolder = (CardViewHolder) this.card;
            int bottomStep;
            ImageView bottomCard;
            // bottomStep is 3, so the bottom card is disabled and the store is read again for the
            // count check.
            if (Integer.parseInt("0") != 0) {
                bottomStep = 15;
                bottomCard = null;
            } else {
                bottomCard = bottomHolder.getCard().getBottomCard();
                bottomStep = 3;
            }
            TradeCounts currentStore;
            if (bottomStep != 0) {
                ViewUtils.setEnabled(bottomCard, false);
                currentStore = AppGlobals.getWishlistStore();
            } else {
                currentStore = null;
            }
            // At 15 or more listed ids the back stack is popped and no toast appears; for example,
            // a list that reaches 15 ids pops, while one at 14 shows a toast.
            if (currentStore.wishlistIds.size() >= 15) {
                FragmentNavigator.popBackStack();
            } else {
                DialogManager toast = AppGlobals.getToastDialog();
                StringBuilder builder = new StringBuilder();
                String nameText;
                String displayName;
                // nameStep stays 4, so the display name starts the message and the separator key
                // is 59 + -3 = 56.
                if (Integer.parseInt("0") != 0) {
                    nameText = "0";
                    displayName = null;
                    nameStep = 9;
                } else {
                    displayName = ((PlayerCard) this.model).getDisplayName();
                    nameText = "0";
                }
                int separatorBase;
                int separatorShift;
                if (nameStep != 0) {
                    builder.append(displayName);
                    separatorBase = 59;
                    separatorShift = -3;
                    nameText = "0";
                } else {
                    separatorBase = 0;
                    separatorShift = 0;
                }
                int separatorKey;
                int separatorModulus;
                if (Integer.parseInt(nameText) != 0) {
                    separatorKey = 1;
                    separatorModulus = 1;
                } else {
                    separatorKey = separatorBase + separatorShift;
                    separatorModulus = StringHelper.opaqueKey();
                }
                String separator = StringHelper.decode(separatorKey,
                        separatorModulus * 4 % separatorModulus != 0
                        ? StringHelper.unscramble("",
                        73) : "");
                ArrayList<String> currentIds;
                if (Integer.parseInt("0") != 0) {
                    countStep = 11;
                    countText = "0";
                    currentIds = null;
                } else {
                    builder.append(separator);
                    currentIds = AppGlobals.getWishlistStore().wishlistIds;
                }
                int countOffset;
                // countStep is 15, so the list size follows the separator and counterSeed becomes
                // 14, which gives a suffix key of 14 + 11 = 25 and a suffixOffset of 6.
                if (countStep != 0) {
                    builder.append(currentIds.size());
                    countOffset = 0;
                    countText = "0";
                    counterSeed = 14;
                } else {
                    countOffset = countStep + 7;
                }
                int suffixOffset;
                int suffixKey;
                if (Integer.parseInt(countText) != 0) {
                    suffixOffset = countOffset + 11;
                    suffixKey = 1;
                } else {
                    suffixKey = counterSeed + 11;
                    suffixOffset = countOffset + 6;
                }
                // A suffixOffset of 6 fetches modulus, while suffixFactor keeps 3 as the factor in
                // the remainder test below.
                if (suffixOffset != 0) {
                    modulus = StringHelper.opaqueKey();
                } else {
                    suffixFactor = 1;
                }
                String suffix = StringHelper.decode(suffixKey,
                        suffixFactor * modulus % modulus == 0 ? "" : StringHelper.unscramble("", 55));
                // The toast text joins the display name, the separator, the current list size and
                // the suffix in that order; for a list of 9 ids, the count part is 9.
                DialogManager.showMessage(toast,
                        Integer.parseInt("0") == 0 ? builder.append(suffix).toString() : fallbackMessage,
                        null, 0L, 6);
            }
        }
    }
}
