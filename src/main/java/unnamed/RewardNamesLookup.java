/*
 * Builds the three reward-name labels of a ClaimScreenView as a list. Both selector branches first
 * form three resource names, each one a decoded prefix followed by the number 1, 2 or 3. Each name
 * is then resolved to an id with ResourceUtils.idForName, and the matching view is looked up on
 * the target and appended in index order. Selector 1 does the same work inside try blocks that
 * return null on the caught exception type. Any other selector throws a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import app.dialogs2.ClaimScreenView;
import app.ui.packopener.StringHelper;
import app.view.ResourceUtils;

import com.calsato.calsato21.dialogs.DialogObjectivesRewards$rewardNames$2$NullPointerException;

import java.util.ArrayList;
import java.util.List;

public final class RewardNamesLookup extends kotlin.jvm.internal.Lambda<List<? extends TextView>> implements kotlin.jvm.functions.Function0<List<? extends TextView>> {
   public final int classId;
   public final Object target;

   public RewardNamesLookup(int classId, Object target) {
      super(0);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final List<TextView> invoke() {
      // These are fallback list steps. Because parseInt("0") is 0, selector 0 uses 3 and selector
      // 1 uses nameStep, 7.
      int nameStep = 7;
      int valueStep = 8;
      switch (this.classId) {
         case 0: {
            // build the three resource names, then look up their labels
            String[] names = new String[3];
            // Each pass builds names[index] as the prefix plus (index + 1), so index 0 gives the
            // prefix followed by "1".
            for (int index = 0; index < 3; index++) {
               String flag = "0";
               int next = 9;
               int step;
               StringBuilder builder;
               // parseInt("0") is 0, so a fresh StringBuilder is created and step is 9.
               if (Integer.parseInt("0") != 0) {
                  step = 7;
                  builder = null;
               } else {
                  builder = new StringBuilder();
                  step = 9;
               }

               int modulus;
               int factor;
               // step is nonzero, so modulus comes from StringHelper.keyModulus() and factor is 4.
               // For any nonzero modulus, 4 * modulus % modulus is 0, which selects the "" branch
               // below.
               if (step != 0) {
                  modulus = StringHelper.keyModulus();
                  factor = 4;
               } else {
                  modulus = 1;
                  factor = 1;
               }

               String prefix;
               if (factor * modulus % modulus == 0) {
                  prefix = "";
               } else {
                  prefix = StringHelper.decode(4, "");
               }

               if (Integer.parseInt("0") != 0) {
                  flag = "0";
                  next = 6;
               } else {
                  // The prefix that is actually appended is decodeShifted applied with shift 51 to
                  // the value chosen above.
                  prefix = StringHelper.decodeShifted(prefix, 51);
               }

               int number;
               if (next != 0) {
                  builder.append(prefix);
                  number = index;
                  flag = "0";
               } else {
                  number = 1;
               }

               // flag is still "0", so index + 1 is appended; because next is 9, number was set to
               // index.
               if (Integer.parseInt(flag) == 0) {
                  builder.append(number + 1);
               }

               names[index] = builder.toString();
            }

            // listStep is 3, which is nonzero, so the list of capacity 3 is kept rather than set
            // to null.
            int listStep = Integer.parseInt("0") == 0 ? 3 : valueStep;
            ArrayList<TextView> labels = new ArrayList<>(3);
            if (listStep == 0) {
               labels = null;
            }

            // Resolves each built name to a view id and adds the matching view from the
            // ClaimScreenView target, so list order follows names 1, 2 and 3.
            for (int index = 0; index < 3; index++) {
               String name = names[index];
               int step;
               String flag;
               RewardNamesLookup owner;
               if (Integer.parseInt("0") != 0) {
                  step = 11;
                  flag = "0";
                  owner = null;
               } else {
                  owner = this;
                  flag = "0";
                  step = 12;
               }

               ClaimScreenView dialog;
               int viewId;
               if (step != 0) {
                  dialog = (ClaimScreenView)owner.target;
                  viewId = ResourceUtils.idForName(name);
                  flag = "0";
               } else {
                  dialog = null;
                  viewId = 1;
               }

               // flag is "0" here, so the view found by findViewById is appended rather than the
               // literal null.
               labels.add(Integer.parseInt(flag) != 0 ? null : (TextView)dialog.findViewById(viewId));
            }

            return labels;
         }
         // Uses the same two-phase build as selector 0, with step 12, shift 377 and an explicit
         // offset of 1, so the names again end in index + 1. Each phase returns null if it raises
         // the caught exception type.
         case 1: {
            String[] names;
            ArrayList<TextView> labels;
            try {
               names = new String[3];
               for (int index = 0; index < 3; index++) {
                  String flag = "0";
                  int step = 14;
                  StringBuilder builder;
                  if (Integer.parseInt("0") != 0) {
                     builder = null;
                  } else {
                     builder = new StringBuilder();
                     step = 12;
                  }

                  int modulus;
                  int factor;
                  if (step != 0) {
                     modulus = StringHelper.keyModulus();
                     factor = 4;
                  } else {
                     modulus = 1;
                     factor = 1;
                  }

                  String prefix;
                  // The test is written the other way round from selector 0, but with a nonzero
                  // modulus the remainder is still 0, so the "" branch is chosen before shifting
                  // by 377.
                  if (factor * modulus % modulus != 0) {
                     prefix = StringHelper.decode(126, "");
                  } else {
                     prefix = "";
                  }

                  int next;
                  if (Integer.parseInt("0") != 0) {
                     next = 8;
                     flag = "0";
                  } else {
                     prefix = StringHelper.decodeShifted(prefix, 377);
                     next = 6;
                  }

                  int offset;
                  int number;
                  if (next != 0) {
                     builder.append(prefix);
                     flag = "0";
                     offset = 1;
                     number = index;
                  } else {
                     offset = 0;
                     number = 1;
                  }

                  // With flag "0", number is index and offset is 1. For example, index 2 gives the
                  // prefix followed by "3".
                  names[index] = Integer.parseInt(flag) != 0 ? null : builder.append(number + offset).toString();
               }

               // listStep is nameStep, 7, so the capacity-3 list survives.
               int listStep = Integer.parseInt("0") != 0 ? 14 : nameStep;
               labels = new ArrayList<>(3);
               if (listStep == 0) {
                  labels = null;
               }
            } catch (DialogObjectivesRewards$rewardNames$2$NullPointerException e) {
               return null;
            }

            try {
               for (int index = 0; index < 3; index++) {
                  String name = names[index];
                  int step;
                  String flag;
                  RewardNamesLookup owner;
                  if (Integer.parseInt("0") != 0) {
                     step = 13;
                     flag = "0";
                     owner = null;
                  } else {
                     owner = this;
                     step = 4;
                     flag = "0";
                  }

                  ClaimScreenView dialog;
                  int viewId;
                  // step is 4 here, so the else branch casts the target and resolves the id.
                  if (step == 0) {
                     dialog = null;
                     viewId = 1;
                  } else {
                     dialog = (ClaimScreenView)owner.target;
                     viewId = ResourceUtils.idForName(name);
                     flag = "0";
                  }

                  labels.add(Integer.parseInt(flag) != 0 ? null : (TextView)dialog.findViewById(viewId));
               }
            } catch (DialogObjectivesRewards$rewardNames$2$NullPointerException e) {
               return null;
            }

            // On normal completion the list holds one entry per built name, in the order 1, 2, 3.
            return labels;
         }
         default:
            throw null;
      }
   }
}
