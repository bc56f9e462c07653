/*
 * Orders competitors for a standings sort by asking a delegate comparator first and, only on a
 * tie, comparing a goal figure of the two Competitor items. With $id 1 the tie-break uses goals
 * for, and with $id 0 it uses goal difference, goals for minus goals against. In both cases the
 * second argument's value is passed to compareValues first, the reverse of compare's own argument
 * order. Any other $id throws a NullPointerException through throw null.
 */
package unnamed;

import app.draft.lineup.Competitor;
import app.ui.packopener.StringHelper;

import com.calsato.calsato21.helpers.galdeRex.GaldeRex$sortTeams$$inlined$thenByDescending$1$IOException;
import com.calsato.calsato21.helpers.galdeRex.GaldeRexTeam$Exception;

import java.util.Comparator;
import java.util.Objects;

public final class StandingsComparator<T> implements Comparator<T> {
    public final int $id;
    public final Object delegate;

    public StandingsComparator(int i, Object obj) {
        this.$id = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(T t, T t2) {
        String str;
        int i4;
        Integer num2;
        Competitor competitor;
        int i5 = this.$id;
        boolean z = false;
        if (i5 != 0) {
            if (i5 == 1) {
                // Tie-break: descending by points
                int compare = ((Comparator) this.delegate).compare(t, t2);
                if (compare != 0) {
                    return compare;
                }
                // Each parseInt here reads the literal "0", so the null branches never run: this
                // line takes t2's goals for, the next block boxes it as num2 and sets z, and z
                // then loads t's goals for into i4.
                int i6 = (Integer.parseInt("0") != 0 ? null : (Competitor) t2).getGoalsFor();
                if (Integer.parseInt("0") != 0) {
                    num2 = null;
                    competitor = null;
                    str = "0";
                } else {
                    competitor = (Competitor) t;
                    str = "29";
                    num2 = Integer.valueOf(i6);
                    z = true;
                }
                if (z) {
                    i4 = competitor.getGoalsFor();
                    str = "0";
                } else {
                    i6 = 1;
                    Integer num3 = num2;
                    i4 = 1;
                    num2 = num3;
                }
                // Example: t has 3 goals for and t2 has 5, so this calls compareValues(5, 3).
                return StringHelper.compareValues(num2, Integer.parseInt(str) == 0 ? Integer.valueOf(i4) : Integer.valueOf(i6));
            }
            throw null;
        }
        int result = 0;
        try {
            Comparator comparator = (Comparator) this.delegate;
            int compare2 = comparator.compare(t, t2);
            if (compare2 != 0) {
                result = compare2;
            } else {
                // Tie-break: descending by points minus points against
                int i2;
                Competitor other;
                // Because parseInt gives 0, other is t2 and i2 is 2, so the block below always
                // computes t2's goal difference and leaves i3 at 0 and str at "0"; i3 then becomes
                // 10, which makes self equal to t.
                if (Integer.parseInt("0") != 0) {
                    i2 = 8;
                    str = "0";
                    other = null;
                } else {
                    other = (Competitor) t2;
                    str = "33";
                    i2 = 2;
                }
                int i;
                int i3;
                if (i2 != 0) {
                    Objects.requireNonNull(other);
                    i = 0;
                    try {
                        // If either getter throws the caught GaldeRexTeam exception, i keeps 0.
                        i = other.getGoalsFor() - other.getGoalsAgainst();
                    } catch (GaldeRexTeam$Exception unused) {
                    }
                    i3 = 0;
                    str = "0";
                } else {
                    i3 = i2 + 9;
                    i = 1;
                }
                String str2 = "33";
                Competitor next;
                Integer num;
                if (Integer.parseInt(str) != 0) {
                    i3 += 15;
                    next = null;
                    num = null;
                    str2 = str;
                } else {
                    num = Integer.valueOf(i);
                    next = (Competitor) t;
                    i3 += 10;
                }
                String str3 = "0";
                Competitor self = null;
                if (i3 != 0) {
                    self = next;
                } else {
                    num = null;
                    str3 = str2;
                }
                int i6 = 1;
                if (Integer.parseInt(str3) == 0) {
                    Objects.requireNonNull(self);
                    i6 = 0;
                    try {
                        i6 = self.getGoalsFor() - self.getGoalsAgainst();
                    } catch (GaldeRexTeam$Exception unused2) {
                    }
                }
                // Example: t with 10 for and 4 against has a difference of 6 and t2 with 8 for and
                // 5 against has 3, so this calls compareValues(3, 6).
                result = StringHelper.compareValues(num, Integer.valueOf(i6));
            }
        } catch (GaldeRex$sortTeams$$inlined$thenByDescending$1$IOException unused3) {
        }
        // Stays 0, a tie, if the caught sortTeams exception type is thrown anywhere in the try.
        return result;
    }
}
