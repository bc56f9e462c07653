/*
 * A no-argument function that looks up one of six text views on a FatalSquadTopArea when it is
 * invoked. The kind given at construction picks the id: 0 draws, 1 losses, 2 progressLabel, 3
 * seasonLabel, 4 tokensLabel, 5 wins. Because every label shares one class and waits for invoke,
 * the caller can hold the lookup now and run it once the owner's views exist.
 */
package unnamed;

import android.widget.TextView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.FatalSquadTopArea;
import com.calsato.calsato21.customViews.FatalSquadTopArea$draws$2$ParseException;
import com.calsato.calsato21.customViews.FatalSquadTopArea$losses$2$IOException;
import com.calsato.calsato21.customViews.FatalSquadTopArea$progressLabel$2$NullPointerException;
import com.calsato.calsato21.customViews.FatalSquadTopArea$seasonLabel$2$IOException;
import com.calsato.calsato21.customViews.FatalSquadTopArea$tokensLabel$2$IOException;
import com.calsato.calsato21.customViews.FatalSquadTopArea$wins$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LabelInitializer extends Lambda<TextView> implements Function0<TextView> {
   /**
    * Chooses the view id in invoke. Only 0 to 5 lead to a lookup.
    */
   public final int kind;

   /**
    * Typed as Object and cast only inside invoke, so an owner of the wrong type fails with
    * ClassCastException at invoke, not at construction.
    */
   public final Object owner;

   public LabelInitializer(int kind, Object owner) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final TextView invoke() {
      // Each branch does the same cast and lookup and differs only in the id.
      switch (this.kind) {
         case 0:
            try {
               // findViewById gives null when the id is not in the owner's views, and casting null
               // succeeds, so the result can be null here too.
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.draws);
            } catch (FatalSquadTopArea$draws$2$ParseException ex) {
               return null;
            }
         case 1:
            try {
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.losses);
            } catch (FatalSquadTopArea$losses$2$IOException ex) {
               return null;
            }
         case 2:
            try {
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.progressLabel);
            } catch (FatalSquadTopArea$progressLabel$2$NullPointerException ex) {
               return null;
            }
         case 3:
            try {
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.seasonLabel);
            } catch (FatalSquadTopArea$seasonLabel$2$IOException ex) {
               return null;
            }
         case 4:
            try {
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.tokensLabel);
            } catch (FatalSquadTopArea$tokensLabel$2$IOException ex) {
               return null;
            }
         case 5:
            try {
               return (TextView) ((FatalSquadTopArea) this.owner).findViewById(R.id.wins);
            } catch (FatalSquadTopArea$wins$2$ArrayOutOfBoundsException ex) {
               return null;
            }
         default:
            // Any kind outside 0 to 5 throws a NullPointerException, because throwing null does so
            // in Java.
            throw null;
      }
   }
}
