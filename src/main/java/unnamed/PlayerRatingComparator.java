/*
 * Orders Purchasable items with the receiver comparator first and breaks ties by one Purchasable
 * field: kind 0 by rating, kind 1 by price. Each tie-break calls StringHelper.compareValues with
 * the second item's value before the first item's, the reverse of the (t, t2) order. Items must be
 * Purchasable and the receiver a Comparator, or the casts throw ClassCastException.
 */
package unnamed;

import app.base.Purchasable;
import app.ui.packopener.StringHelper;

import java.util.Comparator;

public final class PlayerRatingComparator<T> implements Comparator<T> {
    public final int kind;
    /**
     * The primary comparator. Its result is kept unless it reports a tie.
     */
    public final Object receiver;


    public PlayerRatingComparator(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.kind;
        String text = "0";
        Purchasable purchasable = null;
        int fallback = 1;


        if (i != 0) {
            if (i != 1) {
                throw null;
            }


            int compare = ((Comparator) this.receiver).compare(t, t2);

            if (compare == 0) {
                // Integer.parseInt("0") is 0, so t2 is cast and its price is read. The next branch
                // then boxes that price and casts t.
                int secondPrice = (Integer.parseInt("0") != 0 ? null : (Purchasable) t2).getPrice();
                Integer boxed;
                if (Integer.parseInt("0") != 0) {
                    boxed = null;
                } else {
                    boxed = secondPrice;
                    purchasable = (Purchasable) t;
                }
                // With the parse giving 0, the second argument is t's price, so fallback is not
                // used here.
                compare = StringHelper.compareValues(boxed, Integer.parseInt("0") == 0 ? purchasable.getPrice() : fallback);
            }
            return compare;
        }



        int compare = ((Comparator) this.receiver).compare(t, t2);

        // Traced for a tie: the parse gives 0, so second is t2 and step is 2. Step is nonzero, so
        // rating is t2's rating and text2 becomes "0". Parsing that gives 0, so boxed holds the
        // rating, first is t and offset becomes 13. Offset is nonzero, so purchasable is t and
        // text stays "0".
        if (compare == 0) {
            int parsed = Integer.parseInt("0");
            String text3 = "37";
            int step;
            String text2;
            Purchasable second;
            if (parsed != 0) {
                step = 5;
                text2 = "0";
                second = null;
            } else {
                second = (Purchasable) t2;
                text2 = "37";
                step = 2;
            }

            int rating;
            int offset;
            if (step != 0) {
                rating = second.getRating();
                offset = 0;
                text2 = "0";
            } else {
                offset = step + 10;
                rating = 1;
            }

            Purchasable first;
            Integer boxed;
            if (Integer.parseInt(text2) != 0) {
                offset += 11;
                first = null;
                boxed = null;
                text3 = text2;
            } else {
                boxed = rating;
                first = (Purchasable) t;
                offset += 13;
            }

            if (offset != 0) {
                purchasable = first;
            } else {
                boxed = null;
                text = text3;
            }

            // Compares t2's rating against t's, mirroring the price tie-break of kind 1.
            compare = StringHelper.compareValues(boxed, Integer.parseInt(text) == 0 ? purchasable.getRating() : fallback);
        }


        return compare;


    }
}
