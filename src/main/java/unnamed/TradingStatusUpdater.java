/*
 * Handles a tapped emote in the trading chat: it refreshes the chat dialog, shows the emote on the
 * left of the emote overlay, and sends a tradingEmoteText or tradingEmoteEmoji event through the
 * invite state's TradingManager. invoke delegates to handleEmote. handleEmote reads the tapped
 * view's tag index to pick the emote and builds the message from it plus
 * Tracker.instance.track(1). The id chooses between a text emote from a TextView and an emoji
 * emote from an ImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AppGlobals;
import app.dialogs2.DialogTradingChat;
import app.dialogs2.DialogTradingCoins;
import app.main.core.dialogs.DialogTradingCoinsListener;
import app.cards.EmoteOverlay;
import app.trading.invites.TradeCounts;
import app.trading.invites.TradingManager;
import app.filters.Alignment;
import app.filters.AppState;
import app.base.Tracker;
import app.view.ViewUtils;
import app.animation.AnimationUtils;

import com.calsato.calsato21.dialogs.DialogTradingChat$$special$$inlined$forEachIndexed$lambda$1$ParseException;
import com.calsato.calsato21.dialogs.DialogTradingChat$$special$$inlined$forEachIndexed$lambda$2$ParseException;
import com.calsato.calsato21.dialogs.DialogTradingCoins$ArrayOutOfBoundsException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TradingStatusUpdater extends Lambda<Unit> implements Function0<Unit> {
   /**
    * 0 handles a text emote from a TextView target and 1 an emoji emote from an ImageView target;
    * other values throw NullPointerException.
    */
   public final int id;
   /**
    * The tapped view whose tag index selects the emote; it is cast to TextView or ImageView
    * depending on id.
    */
   public final Object target;
   /**
    * A DialogTradingChat, refreshed before each emote is handled.
    */
   public final Object dialog;

   public TradingStatusUpdater(int id, Object target, Object dialog) {
      super(0);
      this.id = id;
      this.target = target;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      int id = this.id;
      Unit result = null;
      // Ids 0 and 1 both run handleEmote, which branches on id itself. The two catches differ only
      // in exception type, and a caught exception leaves result null, so invoke returns null
      // instead of Unit.
      if(id != 0) {
         if(id != 1) {
            throw null;
         }
         try {
            this.handleEmote();
            result = Unit.INSTANCE;
         } catch (DialogTradingChat$$special$$inlined$forEachIndexed$lambda$2$ParseException e) {
         }
         return result;
      }
      try {
         this.handleEmote();
         result = Unit.INSTANCE;
      } catch (DialogTradingChat$$special$$inlined$forEachIndexed$lambda$1$ParseException e) {
      }
      return result;
   }

   public final void handleEmote() {
      int id = this.id;
      // Integer.parseInt("0") is 0, so each parseInt check below takes the branch that does the
      // work. On that path, counters such as listStep, step and coinsStep hold nonzero values like
      // 2, 6 or 5, so every guarded call runs.
      int listStep = 2;
      int emojiStep = 0;
      int coinsStep = 10;
      String marker = "0";
      Tracker tracker = null;
      DialogTradingCoinsListener listener = null;
      Number emoteId = null;
      // Id 1 is the emoji path and returns at its end; id 0 continues to the text path after this
      // block.
      if(id != 0) {
         if(id != 1) {
            throw null;
         }
         DialogTradingChat chat = (DialogTradingChat)this.dialog;
         ImageView view;
         if(Integer.parseInt("0") != 0) {
            view = null;
         } else {
            view = (ImageView)this.target;
         }
         int parsed = Integer.parseInt("0");
         String prefix = "";
         EmoteOverlay overlay;
         int step;
         String digits;
         if(parsed != 0) {
            digits = "0";
            overlay = null;
            step = 4;
         } else {
            chat.refresh();
            overlay = AppGlobals.getEmoteOverlay();
            step = 10;
            digits = "0";
         }
         int tag;
         if(step != 0) {
            // step was 10, so the tag index is read here; it both selects the emoji shown and,
            // read again below, forms the sent payload.
            tag = ViewUtils.tagIndex(view);
            step = 0;
            digits = "0";
         } else {
            step += 7;
            tag = 1;
         }
         int nextStep;
         TradeCounts inviteState;
         if(Integer.parseInt(digits) != 0) {
            nextStep = step + 15;
            prefix = digits;
            inviteState = null;
         } else {
            overlay.showEmoji(tag, Alignment.left);
            inviteState = AppGlobals.getInviteState();
            // step was reset to 0, so nextStep is 9, which selects the branch that takes the
            // manager, event type and a new builder.
            nextStep = step + 9;
         }
         TradingManager manager;
         TradingManager.Event type;
         StringBuilder builder;
         if(nextStep != 0) {
            manager = inviteState.manager;
            type = TradingManager.Event.tradingEmoteEmoji;
            builder = new StringBuilder();
         } else {
            emojiStep = nextStep + 12;
            manager = null;
            type = null;
            builder = null;
            marker = prefix;
         }
         int finalStep;
         int tagValue;
         if(Integer.parseInt(marker) != 0) {
            finalStep = emojiStep + 9;
            tagValue = 1;
         } else {
            // tagValue reads the same tag index again; finalStep becomes 0 + 13 = 13, so the
            // append and Tracker lookup below run.
            tagValue = ViewUtils.tagIndex(view);
            finalStep = emojiStep + 13;
         }
         if(finalStep != 0) {
            builder.append(String.valueOf(tagValue));
            tracker = Tracker.instance;
         }
         // The emoji message is the decimal tag index followed by Tracker.instance.track(1); for
         // tag 4 it begins with "4".
         manager.sendMessage(type, builder.append(tracker.track(1)).toString());
         return;
      }
      DialogTradingChat chat = (DialogTradingChat)this.dialog;
      TextView view;
      if(Integer.parseInt("0") != 0) {
         view = null;
      } else {
         view = (TextView)this.target;
      }
      // The chat refresh comes before both the coins branch and the text-emote branch.
      chat.refresh();
      // The text emote with index 9 opens the trading coins dialog instead of being sent.
      if(ViewUtils.tagIndex(view) == 9) {
         DialogTradingCoins coins = AppGlobals.getTradingCoinsDialog();
         // The lock flag is cleared before the coins dialog is made visible and animated.
         AppState.coinsDialogLocked = false;
         int parsed = Integer.parseInt("0");
         View background;
         if(parsed != 0) {
            background = null;
         } else {
            background = coins.getBackgroundView();
         }
         String digits;
         if(Integer.parseInt("0") != 0) {
            digits = "0";
         } else {
            ViewUtils.setVisible(background, true);
            digits = "0";
            coinsStep = 5;
         }
         DialogTradingCoins shownDialog;
         if(coinsStep != 0) {
            try {
               // Empties the coins input and sets a zero delay. If setText throws the caught type,
               // setDelay is skipped but the dialog is still shown and animated.
               coins.getEditText().setText(Integer.parseInt("0") != 0 ? null : "");
               coins.setDelay(0L);
            } catch (DialogTradingCoins$ArrayOutOfBoundsException e) {
            }
            shownDialog = coins;
            digits = "0";
         } else {
            shownDialog = null;
         }
         View dialogView;
         if(Integer.parseInt(digits) != 0) {
            dialogView = null;
         } else {
            dialogView = coins.getDialog();
         }
         View backgroundView;
         if(Integer.parseInt("0") != 0) {
            backgroundView = dialogView;
         } else {
            backgroundView = coins.getBackgroundView();
         }
         int animationStep;
         if(Integer.parseInt("0") != 0) {
            animationStep = 15;
         } else {
            animationStep = 5;
         }
         // Animates the dialog view and its background. Because animationStep is 5, the listener
         // is a new DialogTradingCoinsListener bound to this coins dialog, not the null fallback.
         AnimationUtils.animateWithListener(shownDialog, dialogView, backgroundView, null, 0L, animationStep != 0 ? new DialogTradingCoinsListener(coins) : listener, 12);
      } else {
         EmoteOverlay overlay = AppGlobals.getEmoteOverlay();
         EmoteOverlay idSource = AppGlobals.getEmoteOverlay();
         int parsed = Integer.parseInt("0");
         String fallback = "";
         String digits;
         List<Integer> ids;
         TextView tagView;
         if(parsed != 0) {
            listStep = 6;
            digits = "0";
            ids = null;
            tagView = null;
         } else {
            // ids maps a tag index to an emote id; a tag index outside the list makes List.get
            // throw IndexOutOfBoundsException.
            ids = idSource.ids;
            digits = "0";
            tagView = view;
         }
         Number emoteNumber;
         if(listStep != 0) {
            emoteNumber = ids.get(ViewUtils.tagIndex(tagView));
            digits = "0";
            listStep = 0;
         } else {
            listStep += 11;
            emoteNumber = null;
         }
         int step;
         Alignment side;
         int emoteValue;
         if(Integer.parseInt(digits) != 0) {
            step = listStep + 8;
            side = null;
            emoteValue = 1;
         } else {
            emoteValue = emoteNumber.intValue();
            side = Alignment.left;
            step = listStep + 6;
            digits = "0";
         }
         if(step != 0) {
            // Shows the emote id looked up from the list, not the tag index, on the left, with
            // null as the third argument.
            overlay.showText(emoteValue, side, null);
            digits = "0";
            step = 0;
         } else {
            step += 11;
         }
         TradingManager manager;
         TradingManager.Event type;
         if(Integer.parseInt(digits) != 0) {
            step += 7;
            manager = null;
            type = null;
         } else {
            manager = AppGlobals.getInviteState().manager;
            type = TradingManager.Event.tradingEmoteText;
            step += 10;
            digits = "0";
         }
         StringBuilder builder;
         int builderStep;
         if(step != 0) {
            builder = new StringBuilder();
            digits = "0";
            builderStep = 0;
         } else {
            builderStep = step + 14;
            builder = null;
         }
         int lookupStep;
         List<Integer> currentIds;
         if(Integer.parseInt(digits) != 0) {
            lookupStep = builderStep + 12;
            currentIds = null;
            view = null;
            fallback = digits;
         } else {
            currentIds = AppGlobals.getEmoteOverlay().ids;
            lookupStep = builderStep + 12;
         }
         if(lookupStep != 0) {
            // The id is fetched again from a fresh overlay lookup at the same tag index; for tag 2
            // and ids [7, 8, 9] it is 9.
            emoteId = currentIds.get(ViewUtils.tagIndex(view));
         } else {
            marker = fallback;
         }
         if(Integer.parseInt(marker) == 0) {
            builder.append(String.valueOf(emoteId.intValue()));
         }
         // Unlike the emoji path, the text message carries the emote id from the list rather than
         // the raw tag index, followed by the same Tracker suffix.
         manager.sendMessage(type, builder.append(Tracker.instance.track(1)).toString());
      }
   }
}
