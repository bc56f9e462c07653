/*
 * Builds a zero-argument Kotlin function that, when invoked, casts the stored target to
 * DraftSummaryView, looks up one child by id and casts it to TextView. Kinds 0 to 14 cover fifteen
 * ids in alphabetical order. Most ids come in pairs, where a name such as chemistry is followed by
 * the same name with a Word suffix. draftTitle, at kind 2, is the only id without a partner.
 */
package unnamed;

import android.widget.TextView;

import app.galderex.knockout.DraftSummaryView;

import com.calsato.calsato21.R;
import com.calsato.calsato21.customViews.DraftSummary$chemistry$2$ArrayOutOfBoundsException;
import com.calsato.calsato21.customViews.DraftSummary$chemistryWord$2$NullPointerException;
import com.calsato.calsato21.customViews.DraftSummary$draftTitle$2$ParseException;
import com.calsato.calsato21.customViews.DraftSummary$hybrid$2$IOException;
import com.calsato.calsato21.customViews.DraftSummary$hybridWord$2$ParseException;
import com.calsato.calsato21.customViews.DraftSummary$leagues$2$Exception;
import com.calsato.calsato21.customViews.DraftSummary$leaguesWord$2$IOException;
import com.calsato.calsato21.customViews.DraftSummary$nations$2$Exception;
import com.calsato.calsato21.customViews.DraftSummary$nationsWord$2$IOException;
import com.calsato.calsato21.customViews.DraftSummary$percent$2$Exception;
import com.calsato.calsato21.customViews.DraftSummary$percentWord$2$IOException;
import com.calsato.calsato21.customViews.DraftSummary$rating$2$IOException;
import com.calsato.calsato21.customViews.DraftSummary$ratingWord$2$ParseException;
import com.calsato.calsato21.customViews.DraftSummary$total$2$ParseException;
import com.calsato.calsato21.customViews.DraftSummary$totalWord$2$ArrayOutOfBoundsException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves one of the draft summary's text views, selected by kind.
public final class DraftSummaryTextLookup extends Lambda<TextView> implements Function0<TextView> {

    /**
     * Selects the id; the valid range is 0 to 14. For example, kind 11 resolves rating and kind 12
     * resolves ratingWord.
     */
    public final int kind;
    /**
     * Held as Object; every case casts it to DraftSummaryView, so a wrong type surfaces as
     * ClassCastException at invoke time.
     */
    public final Object target;

    public DraftSummaryTextLookup(int kind, Object target) {
        // Arity 0 is passed to the Kotlin Lambda base, matching Function0 and its no-argument
        // invoke.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final TextView invoke() {
        // Shared fallback: every case returns this null when its catch clause fires.
        TextView result = null;
        switch (kind) {
            case 0: {
                try {
                    // The TextView cast throws ClassCastException if the id belongs to a different
                    // view type, and that exception is not caught here.
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.chemistry);
                } catch(DraftSummary$chemistry$2$ArrayOutOfBoundsException e) {
                    return result;
                }
            }
            // Kinds 0 and 1 form the chemistry pair: the even kind is the bare id and the odd kind
            // the Word id.
            case 1: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.chemistryWord);
                } catch(DraftSummary$chemistryWord$2$NullPointerException e) {
                    return result;
                }
            }
            // draftTitle has no Word partner, so from here on the parity flips: bare ids sit at
            // odd kinds and Word ids at even kinds.
            case 2: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.draftTitle);
                } catch(DraftSummary$draftTitle$2$ParseException e) {
                    return result;
                }
            }
            // Example: kind 3 gives hybrid and kind 4 gives hybridWord.
            case 3: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.hybrid);
                } catch(DraftSummary$hybrid$2$IOException e) {
                    return result;
                }
            }
            case 4: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.hybridWord);
                } catch(DraftSummary$hybridWord$2$ParseException e) {
                    return result;
                }
            }
            // Each case catches only its own exception type; any other exception, including one
            // thrown by findViewById, propagates to the caller.
            case 5: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.leagues);
                } catch(DraftSummary$leagues$2$Exception e) {
                    return result;
                }
            }
            case 6: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.leaguesWord);
                } catch(DraftSummary$leaguesWord$2$IOException e) {
                    return result;
                }
            }
            case 7: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.nations);
                } catch(DraftSummary$nations$2$Exception e) {
                    return result;
                }
            }
            case 8: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.nationsWord);
                } catch(DraftSummary$nationsWord$2$IOException e) {
                    return result;
                }
            }
            // Kinds 9 and 10 resolve percent and percentWord.
            case 9: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.percent);
                } catch(DraftSummary$percent$2$Exception e) {
                    return result;
                }
            }
            case 10: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.percentWord);
                } catch(DraftSummary$percentWord$2$IOException e) {
                    return result;
                }
            }
            case 11: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.rating);
                } catch(DraftSummary$rating$2$IOException e) {
                    return result;
                }
            }
            case 12: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.ratingWord);
                } catch(DraftSummary$ratingWord$2$ParseException e) {
                    return result;
                }
            }
            // Kinds 13 and 14, total and totalWord, end the range.
            case 13: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.total);
                } catch(DraftSummary$total$2$ParseException e) {
                    return result;
                }
            }
            case 14: {
                try {
                    return (TextView) ((DraftSummaryView) target).findViewById(R.id.totalWord);
                } catch(DraftSummary$totalWord$2$ArrayOutOfBoundsException e) {
                    return result;
                }
            }
            // Any kind outside 0 to 14, such as 15 or -1, reaches throw null and raises
            // NullPointerException.
            default: throw null;
        }
    }
}
