/*
 * Orders PlayerCard objects by their getCrossing value. It passes the second card's value first
 * and the first card's value second to StringHelper.compareValues, so the comparison runs with its
 * arguments reversed relative to compare(t, t2). Modes 0 and 1 give the same comparison. Mode 0
 * wraps it in a try that turns its caught exception type into a result of 0, while mode 1 lets
 * exceptions through.
 */
package unnamed;

import app.ui.packopener.StringHelper;
import app.player.model2.PlayerCard;

import com.calsato.calsato21.dialogs.DialogGaldeRexPenalty$prepareForShootOut$$inlined$sortedByDescending$1$IOException;

import java.util.Comparator;

public final class RatingComparator<T> implements Comparator<T> {

    /**
     * Only 0 or 1 are valid; any other value makes compare throw a NullPointerException through
     * throw null.
     */
    public final int mode;

    public RatingComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Both arguments are cast to PlayerCard, so other element types raise ClassCastException, and
     * a null element fails when getCrossing is called on it.
     */
    @Override
    public final int compare(T t, T t2) {
        int mode = this.mode;
        int step = 7;
        int result = 0;
        String str = "0";
        PlayerCard playerCard = null;
        int fallback = 1;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            int parseInt = Integer.parseInt("0");
            String state = "10";
            String text;
            PlayerCard secondCard;
            int offset;
            // parseInt gives 0, so secondCard is t2 and offset is 12. That nonzero offset reads
            // t2's crossing and sets text to "0".
            if (parseInt != 0) {
                text = "0";
                secondCard = null;
                offset = 8;
            } else {
                secondCard = (PlayerCard) t2;
                offset = 12;
                text = "10";
            }
            int rating;
            if (offset != 0) {
                rating = secondCard.getCrossing();
                text = "0";
            } else {
                result = offset + 13;
                rating = 1;
            }
            int next;
            PlayerCard firstCard;
            Integer valueOf;
            // Because text is "0", the rating is boxed, t becomes firstCard and next is 0 + 8 = 8,
            // which keeps firstCard as playerCard.
            if (Integer.parseInt(text) != 0) {
                next = result + 7;
                firstCard = null;
                valueOf = null;
                state = text;
            } else {
                valueOf = rating;
                firstCard = (PlayerCard) t;
                next = result + 8;
            }
            if (next != 0) {
                playerCard = firstCard;
            } else {
                valueOf = null;
                str = state;
            }
            // str stays "0", so t's crossing is used and fallback 1 is not. For example, with t at
            // 70 and t2 at 80, the call is compareValues(80, 70).
            return StringHelper.compareValues(valueOf, Integer.parseInt(str) == 0 ? playerCard.getCrossing() : fallback);
        }
        // Mode 0 takes the same steps with step 7 in place of offset. If the caught exception type
        // escapes, result stays 0 and the two cards compare as equal.
        try {
            int parseInt = Integer.parseInt("0");
            String state = "31";
            String text;
            PlayerCard secondCard;
            if (parseInt != 0) {
                step = 15;
                text = "0";
                secondCard = null;
            } else {
                secondCard = (PlayerCard) t2;
                text = "31";
            }
            int rating;
            // step 7 is nonzero, so t2's crossing is read and step resets to 0. It then becomes 6
            // in the else branch below, which keeps t as playerCard.
            if (step != 0) {
                rating = secondCard.getCrossing();
                step = 0;
                text = "0";
            } else {
                step += 10;
                rating = 1;
            }
            PlayerCard firstCard;
            Integer valueOf;
            if (Integer.parseInt(text) != 0) {
                step += 11;
                state = text;
                firstCard = null;
                valueOf = null;
            } else {
                valueOf = rating;
                firstCard = (PlayerCard) t;
                step += 6;
            }
            if (step != 0) {
                playerCard = firstCard;
            } else {
                valueOf = null;
                str = state;
            }
            // As in mode 1, t2's crossing goes first and t's second; for crossings 70 and 80 on t
            // and t2, this is compareValues(80, 70).
            result = StringHelper.compareValues(valueOf, Integer.parseInt(str) == 0 ? playerCard.getCrossing() : fallback);
        } catch (DialogGaldeRexPenalty$prepareForShootOut$$inlined$sortedByDescending$1$IOException unused) {
        }
        return result;
    }
}
