package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import app.dialogs.AppGlobals;
import app.ui.packopener.StringHelper;
import app.filters.AdPrefKey;
import app.filters.DraftEvent;
import app.player.model2.PlayerCard;
import app.base.FragmentNavigator;
import app.view.AppState;
import base.app.main.stats.DraftStats;
import base.app.main.stats.RatingSummary;
import app.galderex.knockout.DraftSummaryView;
import base.app.main.views.KnockoutDelayAction;

import app.animation.AnimationUtils;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.customViews.ButtonClickedFirstException;
import com.calsato.calsato21.customViews.ButtonClickedSecondException;
import com.calsato.calsato21.customViews.ButtonClickedThirdException;
import com.calsato.calsato21.helpers.StatsWriteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftRestartAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DraftRestartAction ONE;
    public static final DraftRestartAction ZERO;
    public static final DraftRestartAction TWO;
    public final int kind;

    public DraftRestartAction(int n) {
        super(0);
        this.kind = n;
    }

    @Override
    public final Unit invoke() {
        int n = this.kind;
        if (n == 0) {
            try {
                this.showSummary();
                return Unit.INSTANCE;
            }
            catch (ButtonClickedFirstException buttonClickedFirstException) {
                return null;
            }
        }
        if (n == 1) {
            try {
                this.showSummary();
                return Unit.INSTANCE;
            }
            catch (ButtonClickedSecondException buttonClickedSecondException) {
                return null;
            }
        }
        if (n != 2) {
            throw null;
        }
        try {
            AppGlobals.getPreferenceStore().put(DraftEvent.restartDraft);
        }
        catch (ButtonClickedThirdException buttonClickedThirdException) {
        }
        return Unit.INSTANCE;
    }

    public final void showSummary() {
        int kind = this.kind;
        int seed = 1;
        if (kind != 0) {
            int factor = 2;
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                try {
                    AppGlobals.getPreferenceStore().put(DraftEvent.restartDraft);
                }
                catch (ButtonClickedThirdException buttonClickedThirdException) {
                }
                return;
            }
            try {
                int key;
                int keySeed;
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                    keySeed = 1;
                } else {
                    key = -114;
                    keySeed = StringHelper.cipherBase();
                }
                String target = StringHelper.decipher(key, keySeed * 5 % keySeed == 0 ? "j}qwfLw`fH{usxwxz@pmcz" : StringHelper.decipher(92, "mjlqqylrrthvqz"));
                if (Integer.parseInt("0") == 0) {
                    FragmentNavigator.popBackStack(false, true, target);
                    AppGlobals.getDraftSession().reset();
                }
                if (Integer.parseInt("0") != 0) {
                    factor = 1;
                } else {
                    seed = StringHelper.cipherBase();
                }
                FragmentNavigator.navigateTo(StringHelper.decipher(27, factor * seed % seed == 0 ? "_n|xkCtrNeqeo" : StringHelper.decipher(77, "|~aaig}f`dyji")),
                        false, false, 6);
            }
            catch (ButtonClickedSecondException buttonClickedSecondException) {
            }
            return;
        }
        int shift = StringHelper.shiftBase();
        String screen;
        if (shift * 3 % shift != 0) {
            screen = StringHelper.unshift("\ud820\udea3", 29);
        } else {
            screen = "[2 $7\u000706";
        }
        int guard = Integer.parseInt("0");
        String delayFlag = "21";
        String stepFlag;
        int step;
        if (guard != 0) {
            stepFlag = "0";
            step = 15;
        } else {
            screen = StringHelper.unshift(screen, 63);
            stepFlag = "21";
            step = 12;
        }
        int mask;
        boolean firstFlag;
        boolean secondFlag;
        if (step != 0) {
            mask = 6;
            stepFlag = "0";
            step = 0;
            firstFlag = false;
            secondFlag = false;
        } else {
            step += 9;
            firstFlag = true;
            secondFlag = true;
            mask = 0;
        }
        int navigationGuard = Integer.parseInt(stepFlag);
        int countStep = 14;
        MainActivity activity;
        if (navigationGuard != 0) {
            step += 9;
            activity = null;
        } else {
            FragmentNavigator.navigateTo(screen, firstFlag, secondFlag, mask);
            activity = AppGlobals.getMainActivity();
            step += 14;
        }
        ViewGroup layout;
        if (step != 0) {
            layout = activity.getContentLayout();
        } else {
            layout = null;
        }
        int layoutGuard = Integer.parseInt("0");
        int takeStep = 5;
        int alphaStep;
        if (layoutGuard != 0) {
            delayFlag = "0";
            alphaStep = 5;
        } else {
            alphaStep = 13;
        }
        if (alphaStep != 0) {
            layout.setAlpha(1.0F);
            delayFlag = "0";
        }
        FragmentNavigator.runDelayed(Integer.parseInt(delayFlag) != 0 ? null : Integer.valueOf(50), KnockoutDelayAction.INSTANCE);
        DraftStats stats = AppGlobals.getDraftStats();
        try {
            int roundStep;
            String roundFlag;
            int nextRound;
            if (Integer.parseInt("0") != 0) {
                roundStep = 6;
                roundFlag = "0";
                nextRound = 1;
            } else {
                nextRound = stats.getRound() + 1;
                roundStep = 10;
                roundFlag = "10";
            }
            DraftSummaryView summary;
            if (roundStep != 0) {
                try {
                    stats.roundStat.set(nextRound);
                }
                catch (StatsWriteException statsWriteException) {
                }
                summary = AppGlobals.getNavigator().draftSummary;
                roundFlag = "0";
            } else {
                summary = null;
            }
            TextView hybridText;
            if (Integer.parseInt(roundFlag) != 0) {
                hybridText = null;
            } else {
                hybridText = summary.getHybrid();
            }
            int parseStep;
            String hybridValue;
            if (Integer.parseInt("0") != 0) {
                parseStep = 14;
                hybridValue = null;
            } else {
                hybridValue = hybridText.getText().toString();
                parseStep = 7;
            }
            int hybrid = AnimationUtils.toIntOrDefault(hybridValue, parseStep != 0 ? 0 : 1, 1);
            if (hybrid >= 170) {
                int nextWon = stats.getWon() + 1;
                try {
                    stats.wonStat.set(nextWon);
                }
                catch (StatsWriteException statsWriteException) {
                }
            }
            if (hybrid >= 460) {
                AppState.instance.unlockAchievement(Boolean.TRUE, AdPrefKey.achievementsDraftHybridExpert);
            }
            if (stats.getCompleted() < 10) {
                Iterable players = AppGlobals.getNavigator().getDraftPlayers();
                String playersFlag;
                if (Integer.parseInt("0") != 0) {
                    playersFlag = "0";
                } else {
                    players = kotlin.collections.CollectionsKt.take(players, 11);
                    playersFlag = "10";
                    takeStep = 8;
                }
                int listStep;
                if (takeStep != 0) {
                    playersFlag = "0";
                    listStep = 0;
                } else {
                    listStep = takeStep + 7;
                    players = null;
                }
                Collection passingValues;
                if (Integer.parseInt(playersFlag) != 0) {
                    listStep += 4;
                    passingValues = null;
                } else {
                    passingValues = new ArrayList<>(StringHelper.collectionSizeOrDefault(players, 10));
                    listStep += 8;
                }
                if (listStep == 0) {
                    passingValues = null;
                }
                for (PlayerCard card : (Iterable<PlayerCard>) players) {
                    passingValues.add(Integer.parseInt("0") != 0 ? 1 : card.getPassing());
                }
                String countFlag;
                if (Integer.parseInt("0") != 0) {
                    countFlag = "0";
                    countStep = 13;
                    passingValues = null;
                } else {
                    countFlag = "10";
                }
                RatingSummary ratingSummary;
                if (countStep != 0) {
                    ratingSummary = new RatingSummary(passingValues);
                    countFlag = "0";
                    countStep = 0;
                } else {
                    countStep += 8;
                    ratingSummary = null;
                }
                int mapStep;
                Map counts;
                if (Integer.parseInt(countFlag) != 0) {
                    mapStep = countStep + 12;
                    counts = null;
                } else {
                    counts = StringHelper.eachCount(ratingSummary);
                    mapStep = countStep + 6;
                    countFlag = "10";
                }
                Iterable entries;
                int entryStep;
                if (mapStep != 0) {
                    entries = counts.entrySet();
                    countFlag = "0";
                    entryStep = 0;
                } else {
                    entryStep = mapStep + 13;
                    entries = null;
                }
                if (Integer.parseInt(countFlag) != 0) {
                    entryStep += 9;
                    entries = null;
                } else {
                    entryStep += 3;
                }
                Iterator iterator;
                if (entryStep != 0) {
                    iterator = entries.iterator();
                } else {
                    iterator = null;
                }
                // entry with the highest count among the first eleven players' values
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        Map.Entry bestEntry = (Map.Entry) best;
                        int bestCount = ((Number) (Integer.parseInt("0") != 0 ? null : bestEntry).getValue()).intValue();
                        do {
                            Object candidate = iterator.next();
                            String entryFlag;
                            int candidateStep;
                            Map.Entry candidateEntry;
                            if (Integer.parseInt("0") != 0) {
                                entryFlag = "0";
                                candidateStep = 13;
                                candidate = null;
                                candidateEntry = null;
                            } else {
                                candidateEntry = (Map.Entry) candidate;
                                candidateStep = 6;
                                entryFlag = "10";
                            }
                            if (candidateStep != 0) {
                                entryFlag = "0";
                            } else {
                                candidateEntry = null;
                            }
                            int candidateCount = (Integer.parseInt(entryFlag) != 0 ? null : (Number) candidateEntry.getValue()).intValue();
                            if (bestCount < candidateCount) {
                                best = candidate;
                                bestCount = candidateCount;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Map.Entry topEntry = (Map.Entry) best;
                Integer topValue;
                int topCount;
                if (topEntry != null && (topValue = (Integer) topEntry.getValue()) != null) {
                    topCount = topValue;
                } else {
                    topCount = 0;
                }
                if (topCount >= 7) {
                    int nextCompleted = stats.getCompleted() + 1;
                    try {
                        stats.completedStat.set(nextCompleted);
                    }
                    catch (StatsWriteException statsWriteException) {
                    }
                }
            }
            stats.save();
            AppGlobals.getTutorialDialog().show();
        }
        catch (StatsWriteException statsWriteException) {
        }
    }

    static {
        ZERO = new DraftRestartAction(0);
        ONE = new DraftRestartAction(1);
        TWO = new DraftRestartAction(2);
    }
}
