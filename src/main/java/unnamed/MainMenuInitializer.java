/*
 * Turns a MainMenuFragment into thirteen no-argument actions, one for each id from 0 to 12, each
 * returning Unit. Twelve of the ids forward to a single fragment method, such as openPacks or
 * playOnline. Id 10 instead refreshes the shared preferences and logs an event through
 * FragmentNavigator. Each case catches and drops its own exception type, so a failing action still
 * returns Unit, while an id outside the range throws.
 */
package unnamed;

import app.dialogs.AppGlobals;
import app.base.FragmentNavigator;
import app.ui.packopener.StringHelper;
import app.auth.fragment.MainMenuFragment;

import com.calsato.calsato21.fragments.MainMenuFragment$initialize$1$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$10$NullPointerException;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$11$NullPointerException;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$12$NullPointerException;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$13$NullPointerException;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$2$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$3$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$4$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$5$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$6$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$7$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$8$Exception;
import com.calsato.calsato21.fragments.MainMenuFragment$initialize$9$Exception;

import java.util.Objects;

public final class MainMenuInitializer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   /**
    * Chooses the action in invoke; set once in the constructor.
    */
   public final int id;
   /**
    * Cast to MainMenuFragment inside each case, so a wrong owner type fails only when invoke runs.
    */
   public final Object owner;

   public MainMenuInitializer(int id, Object owner) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final kotlin.Unit invoke() {
      // Cases are ordered by id, not by the suffix of the exception class they catch: id 0 catches
      // the $10 type and id 4 catches the $1 type.
      switch(this.id) {
      case 0: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            // For id 0 only the caught type is swallowed; any other exception thrown by
            // updateUserName reaches the caller.
            fragment.updateUserName();
         } catch (MainMenuFragment$initialize$10$NullPointerException ignored) {
         }
         // Unit.INSTANCE is returned whether the call finished or the caught exception was
         // dropped.
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openLiveMatches();
         } catch (MainMenuFragment$initialize$11$NullPointerException ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.playOnline();
         } catch (MainMenuFragment$initialize$12$NullPointerException ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openSquads();
         } catch (MainMenuFragment$initialize$13$NullPointerException ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openRewards();
         } catch (MainMenuFragment$initialize$1$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openFreePack();
         } catch (MainMenuFragment$initialize$2$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openPacks();
         } catch (MainMenuFragment$initialize$3$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openLatestPlayers();
         } catch (MainMenuFragment$initialize$4$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openObjectives();
         } catch (MainMenuFragment$initialize$5$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 9: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openSbcs();
         } catch (MainMenuFragment$initialize$6$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 10: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            // Only checks that the fragment is non-null; nothing else in this case uses it.
            Objects.requireNonNull(fragment);
            // The refresh runs first; if it throws the caught type, no event is logged.
            AppGlobals.getPrefs().refresh();
            // Integer.parseInt("0") is 0, so the else branch runs and sets key to 1989 and step to
            // 4.
            int parseInt = Integer.parseInt("0");
            int factor = 4;
            int divisor = 1;
            int step;
            int key;
            if(parseInt != 0) {
               step = 13;
               key = 1;
            } else {
               key = 1989;
               step = 4;
            }

            if(step != 0) {
               // step is 4, so divisor comes from primaryPredicate and factor stays 4. If factor *
               // divisor leaves no remainder, decode receives the empty string; otherwise it
               // receives decodeShifted("", 38). A divisor of 0 would throw ArithmeticException.
               divisor = StringHelper.primaryPredicate();
            } else {
               factor = 1;
            }

            // The decoded text is passed on to the navigator.
            FragmentNavigator.logEvent(StringHelper.decode(key,
                  factor * divisor % divisor != 0 ? StringHelper.decodeShifted("", 38) : ""));
         } catch (MainMenuFragment$initialize$7$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 11: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openAchievements();
         } catch (MainMenuFragment$initialize$8$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      case 12: {
         MainMenuFragment fragment = (MainMenuFragment)this.owner;
         try {
            fragment.openCollection();
         } catch (MainMenuFragment$initialize$9$Exception ignored) {
         }
         return kotlin.Unit.INSTANCE;
      }
      default:
         // Any id outside 0 to 12 reaches throw null, which raises a NullPointerException instead
         // of returning Unit.
         throw null;
      }
   }
}
