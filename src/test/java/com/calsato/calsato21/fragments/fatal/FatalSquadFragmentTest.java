/*
 * Plays Fatal mode through its real screen: a run's start, a duel, the upgrade dialog and a run's
 * end. The @Before method stores the shipped players, empties the navigator cache and
 * FatalHelper's squads and lists, builds the activity, resets the fatal upgrade count and reloads
 * the run's progress. Tests needing a particular run set FatalHelper's squads and call startRun
 * and recordResult before opening the screen, which reads them when it opens. The helpers play
 * duels as a user taps: a squad card, then a stat button.
 */
package com.calsato.calsato21.fragments.fatal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.calsato.calsato21.Taps.idle;
import static com.calsato.calsato21.Taps.tap;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.ObjectiveScreensKt;
import com.calsato.calsato21.R;
import com.calsato.calsato21.ShippedPlayers;
import com.calsato.calsato21.customViews.CardSmall;
import com.calsato.calsato21.customViews.CardWithPosition;
import com.calsato.calsato21.customViews.FatalPickScreen;
import com.calsato.calsato21.customViews.FatalPickScreenButton;
import com.calsato.calsato21.helpers.fatal.FatalHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.base.FragmentNavigator;
import app.cards.PlayerPool;
import app.dialogs.AppGlobals;
import app.dialogs2.DialogFatalUpgrade;
import app.filters.AdPrefKey;
import app.filters.CardTier;
import app.filters.FatalStat;
import app.filters.MatchResult;
import app.player.model2.PlayerCard;

/**
 * Fatal mode, opened as a Fatal objective opens it: a run starts with a squad, a pick's duel goes by the cards'
 * stats, an upgrade is refused without the fatal upgrades it costs and offers the players with them, a run ends
 * with its rewards revealed; a loss that ends it offers the rewarded ad first.
 */
@RunWith(RobolectricTestRunner.class)
public class FatalSquadFragmentTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startTheProgram() throws Exception {
        ShippedPlayers.putInDatabase();
        FragmentNavigator.INSTANCE.getFragmentCache().clear();
        // FatalHelper is one object shared by every test, so its squads, offered players, upgraded
        // player and match flag are emptied before each; otherwise a squad set by one test would
        // open in the next.
        FatalHelper.INSTANCE.setSquad(new ArrayList<>());
        FatalHelper.INSTANCE.setOpponentSquad(new ArrayList<>());
        FatalHelper.INSTANCE.setPlayerList(new ArrayList<>());
        FatalHelper.INSTANCE.setUpgradedPlayer(null);
        FatalHelper.INSTANCE.setInMatch(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // no fatal upgrades yet (the preferences store stays between the methods of one class)
        app.view.AppState.INSTANCE.put(0, AdPrefKey.fatalUpgrades);
        // the run's progress as the new program's preferences hold it
        AppGlobals.prefs.refresh();
    }

    @After
    public void stopTheProgram() {
        // Closing the controller ends this activity before the next test builds its own.
        controller.close();
    }

    /**
     * The Fatal screen, as a Fatal objective's cell opens it (the main menu's live-matches button navigates by
     * a hidden name: with its blank value it leads to the main menu).
     */
    private static FatalSquadFragment openFatal() {
        // The objective's start leads to the Fatal screen; after one idle it must be the fragment
        // in the container and the one AppGlobals.getDialogStyleCache() holds.
        ObjectiveScreensKt.getFatalScreen().start();
        ShadowLooper.idleMainLooper();
        Fragment shown = AppGlobals.getMainActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(shown instanceof FatalSquadFragment);
        assertSame(shown, AppGlobals.getDialogStyleCache());
        return (FatalSquadFragment) shown;
    }

    private static List<PlayerCard> players() {
        // A copy of the pool's cards, so sorting it leaves PlayerPool untouched.
        return new ArrayList<>(PlayerPool.INSTANCE.getAllCards());
    }

    private static int fatalUpgrades() {
        // An unset count reads 0.
        return app.view.AppState.INSTANCE.getInt(AdPrefKey.fatalUpgrades, 0);
    }

    /** The opponent's answer on [stat]: its unplayed card best on that stat (the first of equals), with its bonus. */
    private static int bestAnswer(List<CardWithPosition> cards, FatalStat stat) {
        // Only cards still at full alpha and not empty count as unplayed; a later card must be
        // strictly higher on the stat to replace an earlier one, so ties keep the first.
        CardSmall best = null;
        for (CardWithPosition card : cards) {
            CardSmall small = card.getCard();
            if (card.getAlpha() == 1f && !small.isEmpty()
                    && (best == null || small.getPlayer().getFatalStat(stat) > best.getPlayer().getFatalStat(stat))) {
                best = small;
            }
        }
        // The answer's value is what duelValue gives for that card and stat, the same figure the
        // screen's right label is expected to show.
        return FatalPickScreen.Companion.duelValue(best, stat);
    }

    /** A match of ten duels, each card played on its best stat among those offered. */
    private static void playMatch(FatalSquadFragment fatal) {
        // The play button starts the match; the pick screen is then taken from the fragment.
        fatal.rootView().findViewById(R.id.playButton).performClick();
        FatalPickScreen screen = fatal.pickScreen();
        for (int duel = 0; duel < 10; duel++) {
            CardWithPosition card = null;
            // The first squad card still at full alpha is taken, so each duel plays the next
            // unplayed card in squad order.
            for (CardWithPosition candidate : fatal.getSquadLeft()) {
                if (candidate.getAlpha() == 1f) {
                    card = candidate;
                    break;
                }
            }
            assertNotNull(card);
            card.performClick();
            // Ten milliseconds of looper time let the pick screen show the card's stat buttons.
            idle(10);
            FatalPickScreenButton pick = null;
            for (FatalPickScreenButton button : screen.getButtonsLeft()) {
                // Among visible buttons the one whose stat is highest for this card wins, ties
                // keeping the first; when only one button is visible, it is the one taken.
                if (button.getVisibility() == View.VISIBLE && (pick == null
                        || card.getCard().getPlayer().getFatalStat(button.getType()) > card.getCard().getPlayer().getFatalStat(pick.getType()))) {
                    pick = button;
                }
            }
            // Two seconds let the duel resolve and the next one come up before the next card is
            // clicked.
            pick.performClick();
            idle(2000);
        }
    }

    @Test
    public void aRunStartsWithASquad() {
        FatalSquadFragment fatal = openFatal();

        // Opening the screen with no run set up selects the first tier and fills both squads with
        // eleven players.
        assertTrue(AppGlobals.getPrefs().isTierSelected());
        assertEquals(CardTier.Companion.valueAt(0), AppGlobals.getPrefs().getTier());
        List<PlayerCard> squad = FatalHelper.INSTANCE.getSquad();
        assertEquals(11, squad.size());
        assertEquals(11, FatalHelper.INSTANCE.getOpponentSquad().size());
        for (int i = 0; i < 11; i++) {
            CardSmall card = fatal.getSquadLeft().get(i).getCard();
            assertEquals(squad.get(i).getId(), card.getPlayer().getId());
            // Each shown card holds the squad's player at the same index, with a non-negative
            // attack.
            assertTrue(card.getPlayer().getAttack() >= 0);
        }
    }

    @Test
    public void aPicksDuelGoesByTheStats() {
        FatalSquadFragment fatal = openFatal();
        // Pressing play puts FatalHelper in a match.
        fatal.rootView().findViewById(R.id.playButton).performClick();
        assertTrue(FatalHelper.INSTANCE.getInMatch());
        FatalPickScreen screen = fatal.pickScreen();

        // the user leads: a card on attack, the opponent answers with its best defense
        CardWithPosition mine = fatal.getSquadLeft().get(0);
        // Clicking the first squad card shows the pick screen with it as the user's card.
        mine.performClick();
        idle(10);
        assertEquals(View.VISIBLE, screen.getVisibility());
        // Expected values are read before the attack button is pressed, while every opponent card
        // is still unplayed.
        int attack = FatalPickScreen.Companion.duelValue(mine.getCard(), FatalStat.attack);
        int defense = bestAnswer(fatal.getSquadRight(), FatalStat.defense);
        // The button list is indexed by the stat's raw value, so get(attack.getRaw()) is the
        // attack button.
        screen.getButtonsLeft().get(FatalStat.attack.getRaw()).performClick();
        idle(1000);

        assertEquals(1, fatal.getPickCount());
        // The screen's two number labels show the attack and defense values compared.
        assertEquals(String.valueOf(attack), screen.getDrawNumberLabelLeft().getText().toString());
        assertEquals(String.valueOf(defense), screen.getDrawNumberLabelRight().getText().toString());
        // One duel decides one point: a win gives the left score 1, a loss the right score 1, and
        // a draw leaves both at 0.
        MatchResult first = MatchResult.Companion.getMatchResult(attack, defense);
        assertEquals(first == MatchResult.WIN ? 1 : 0, fatal.getScoreLeft());
        assertEquals(first == MatchResult.LOSS ? 1 : 0, fatal.getScoreRight());

        // the opponent leads on its card's best stat: the user may only answer with the opposite one
        idle(1000);
        // After the first duel the opponent leads; getSide() gives the stat it led with, which is
        // its card's highest, as checked below.
        FatalStat led = screen.getSide();
        CardWithPosition answer = fatal.getSquadLeft().get(1);
        answer.performClick();
        idle(10);
        for (FatalPickScreenButton button : screen.getButtonsLeft()) {
            // Only the button for the stat opposite the led one is visible; every other button is
            // hidden.
            assertEquals(button.getType() == led.getOpposite(), button.getVisibility() == View.VISIBLE);
        }
        int mineValue = FatalPickScreen.Companion.duelValue(answer.getCard(), led.getOpposite());
        int theirs = FatalPickScreen.Companion.duelValue(screen.getRightCard(), led);
        assertEquals(screen.getRightCard().getFatalHighest(), screen.getRightCard().getPlayer().getFatalStat(led));
        // Answering with the opposite stat resolves the second duel; the left score then counts
        // the wins of both, so a first loss and a second win give 1.
        screen.getButtonsLeft().get(led.getOpposite().getRaw()).performClick();
        idle(10);

        assertEquals(2, fatal.getPickCount());
        MatchResult second = MatchResult.Companion.getMatchResult(mineValue, theirs);
        assertEquals((first == MatchResult.WIN ? 1 : 0) + (second == MatchResult.WIN ? 1 : 0), fatal.getScoreLeft());
    }

    /*
     * With the price the players are offered (FatalHelper.playerList) and the dialog leads to the screen named by a
     * hidden string (DialogFatalUpgrade.FinishUpgradeAction: blank, the main menu), not to the card list where the
     * offered player is picked (MyCardsAdapter -> onPlayerPicked): the upgrade itself is not reached, so this test
     * stops at the offer.
     */
    @Test
    public void anUpgradeIsRefusedWithoutItsPriceAndOffersThePlayersWithIt() {
        // a run at the bronze stage, where the rare bronze cards can be upgraded
        PlayerCard bronze = null;
        // The squad starts with the last rare_bronze card in pool order, then fills to eleven with
        // cards whose position differs from it.
        List<PlayerCard> squad = new ArrayList<>();
        for (PlayerCard player : players()) {
            if (player.getColor().equals("rare_bronze")) bronze = player;
        }
        assertNotNull(bronze);
        squad.add(bronze);
        for (PlayerCard player : players()) {
            if (!player.getPosition().equals(bronze.getPosition()) && squad.size() < 11) {
                squad.add(player);
            }
        }
        // startRun and one recorded win set the run's stage; the squad is set afterwards so the
        // screen opens with it.
        AppGlobals.getPrefs().startRun();
        AppGlobals.getPrefs().recordResult(MatchResult.WIN);
        FatalHelper.INSTANCE.setSquad(squad);

        FatalSquadFragment fatal = openFatal();
        // Clicking the rare bronze card opens the upgrade dialog, which counts as shown while it
        // is the parent of its own dialog view.
        fatal.getSquadLeft().get(0).performClick();
        ShadowLooper.idleMainLooper();
        DialogFatalUpgrade dialog = AppGlobals.upgradeDialog.getValue();
        assertSame(dialog, dialog.getDialog().getParent());
        // The upgrade's price label reads 2.
        assertEquals("2", dialog.getUpgradeButtonLabel().getText().toString());

        // no fatal upgrades: the price flashes red, nothing is paid, the dialog stays
        tap(dialog.getUpgradeButton());
        // After the refused tap the dialog is still shown, the count is still 0, no players are
        // offered and the squad's first card is unchanged.
        idle(100);
        assertSame(dialog, dialog.getDialog().getParent());
        assertEquals(0, fatalUpgrades());
        assertTrue(FatalHelper.INSTANCE.getPlayerList().isEmpty());
        assertEquals(bronze.getId(), FatalHelper.INSTANCE.getSquad().get(0).getId());

        // with them: the players are offered
        app.view.AppState.INSTANCE.put(5, AdPrefKey.fatalUpgrades);
        // 5 upgrades cover the price of 2; a second of looper time passes before the button is
        // tapped again.
        idle(1000);
        tap(dialog.getUpgradeButton());
        // With enough upgrades the tap fills FatalHelper's player list with the offered players.
        assertTrue(!FatalHelper.INSTANCE.getPlayerList().isEmpty());
    }

    @Test
    public void aRunEndsWithItsRewardsRevealed() {
        // the last stage, the best eleven against the weakest: the match ends the run
        List<PlayerCard> sorted = players();
        // Sorted by total fatal stats, highest first: the first eleven form the strongest squad,
        // the last eleven the weakest opponents.
        sorted.sort(Comparator.comparingInt(PlayerCard::getFatalTotalStats).reversed());
        FatalHelper.INSTANCE.setSquad(new ArrayList<>(sorted.subList(0, 11)));
        FatalHelper.INSTANCE.setOpponentSquad(new ArrayList<>(sorted.subList(sorted.size() - 11, sorted.size())));
        AppGlobals.getPrefs().startRun();
        // startRun followed by four wins reaches tier index 4, so winning this match ends the run.
        for (int stage = 0; stage < 4; stage++) {
            AppGlobals.getPrefs().recordResult(MatchResult.WIN);
        }
        assertEquals(CardTier.Companion.valueAt(4), AppGlobals.getPrefs().getTier());

        FatalSquadFragment fatal = openFatal();
        // playMatch plays all ten duels.
        playMatch(fatal);

        assertEquals(10, fatal.getPickCount());
        // The strongest squad wins, and the ended run leaves no tier selected.
        assertTrue(fatal.getScoreLeft() > fatal.getScoreRight());
        assertTrue(!AppGlobals.getPrefs().isTierSelected());
        assertNotNull(fatal.getRewardsView());
        assertSame(fatal.getRootLayout(), fatal.getRewardsView().getParent());
        // The count started at 0 in @Before, so the fatal upgrades now held all come from the
        // second reward.
        assertEquals(fatal.getRewardsView().getRewards().get(1).getCount(), fatalUpgrades());
        // The fatal pack cover is fully shown.
        assertEquals(1f, fatal.getRewardsView().getFatalPackCover().getAlpha(), 0f);
    }

    @Test
    public void aLossThatEndsTheRunOffersTheRewardedAd() {
        // the weakest eleven against the best at the third stage, the rewarded ad ready and allowed
        List<PlayerCard> sorted = players();
        // Sorted ascending this time, so the weakest eleven play the strongest eleven.
        sorted.sort(Comparator.comparingInt(PlayerCard::getFatalTotalStats));
        FatalHelper.INSTANCE.setSquad(new ArrayList<>(sorted.subList(0, 11)));
        FatalHelper.INSTANCE.setOpponentSquad(new ArrayList<>(sorted.subList(sorted.size() - 11, sorted.size())));
        AppGlobals.getPrefs().startRun();
        // Two wins after startRun put the run at the third stage.
        AppGlobals.getPrefs().recordResult(MatchResult.WIN);
        AppGlobals.getPrefs().recordResult(MatchResult.WIN);
        // rewardedCount is set to 2, and an ad for the app's rewarded unit is created, given the
        // preference store as listener and loaded, so that shouldShowRewarded() holds before the
        // match.
        app.view.AppState.INSTANCE.put(2, AdPrefKey.rewardedCount);
        MaxRewardedAd ad = MaxRewardedAd.getInstance(
                AppGlobals.getMainActivity().getString(R.string.applovin_rewarded_ad_unit_id), AppGlobals.getMainActivity());
        ad.setListener(AppGlobals.getPreferenceStore());
        AppGlobals.getPreferenceStore().setRewardedAd(ad);
        ad.loadAd();
        // Ten milliseconds of looper time pass after loadAd before shouldShowRewarded() is asked.
        idle(10);
        assertTrue(AppGlobals.getPreferenceStore().shouldShowRewarded());

        FatalSquadFragment fatal = openFatal();
        playMatch(fatal);

        // the offer in place of the rewards
        assertTrue(fatal.getScoreLeft() < fatal.getScoreRight());
        assertTrue(!AppGlobals.getPrefs().isTierSelected());
        assertEquals(null, fatal.getRewardsView());
        assertEquals(View.VISIBLE, fatal.rewardButton().getVisibility());
        assertEquals(View.VISIBLE, fatal.rewardLabel().getVisibility());

        // continuing without the ad: the lost run's rewards are revealed
        fatal.continueButton().performClick();
        idle(100);
        // After continuing, the rewards view exists, the reward button is hidden and the fatal
        // upgrade count equals the second reward's count, as after a won run.
        assertNotNull(fatal.getRewardsView());
        assertEquals(View.INVISIBLE, fatal.rewardButton().getVisibility());
        assertEquals(fatal.getRewardsView().getRewards().get(1).getCount(), fatalUpgrades());
    }
}
