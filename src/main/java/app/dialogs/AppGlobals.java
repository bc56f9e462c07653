/*
 * Holds process-wide static references, so any code can reach the current activity, its screens
 * and the shared helpers without passing them around. Many public methods are other names for the
 * same object. Most screen fields are assigned from outside. TradingFragment, SquadBuilderFragment
 * and one GaldeRexMatchFragment accessor are instead looked up in FragmentNavigator's cache.
 * Helpers are built on their first call and then kept. Views and dialogs built on mainActivity are
 * rebuilt whenever their context is no longer the current activity. makeDialogs must run once the
 * activity is set, so that the public fields callers read directly are filled.
 */
package app.dialogs;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsato.calsato21.MainActivity;
import com.calsato.calsato21.fragments.fatal.FatalSquadFragment;
import com.calsato.calsato21.fragments.DraftFragment;
import app.dialogs2.ChoosePlayerView;
import app.ai.PositionData;
import base.app.main.stats.DraftStats;
import com.calsato.calsato21.helpers.fatal.FatalHelper;

import app.album.model.Album;
import app.auth.fragment.AchievementsFragment;
import app.auth.fragment.AuthFragment;
import app.auth.fragment.CardListFragment;
import app.auth.fragment.MainMenuFragment;
import app.auth.fragment.SBCFragment;
import app.auth.tasks.UsernameManager;
import app.base.CardFilter;
import app.base.FragmentNavigator;
import app.card.search.PotdStore;
import app.card.search.Offers;
import app.cards.AdManager;
import app.cards.CardFader;
import app.cards.CardLibrary;
import app.cards.CardColors;
import app.cards.CardTally;
import app.cards.PlayerSyncManager;
import app.cards.ChemistryBarUpdater;
import app.cards.EmoteOverlay;
import app.cards.DataLoader;
import app.cards.PlayerPool;
import app.cards.Formations;
import app.cards.LinkRenderer;
import app.cards.LookupTables;
import app.cards.StoreLink;
import app.cards.PlayerStats;
import app.cards.ServerStatus;
import app.core.game.data.store.UserPrefs;
import app.dialogs2.DialogFatalUpgrade;
import app.dialogs2.DialogPresenter;
import app.draft.lineup.GaldeRex;
import app.dialogs2.BiddingWarDialog;
import app.dialogs2.CardZoomedDialog;
import app.dialogs2.CompleteTradeView;
import app.dialogs2.DialogTradingChat;
import app.dialogs2.DialogTradingCoins;
import app.dialogs2.TradingOpponentWishlistDialog;
import app.dialogs2.TradingWishlistDialog;
import app.dialogs2.TradingMessageDialog;
import app.dialogs2.TradingUsernameDialog;
import app.dialogs2.DialogHost;
import app.dialogs2.DialogRewards;
import app.dialogs2.DialogVoting;
import app.dialogs2.FormationView;
import app.dialogs2.OnlineLoadingDialog;
import app.filters.AppState;
import app.galderex.knockout.ConfirmDialog;
import app.galderex.knockout.DialogManager;
import app.galderex.knockout.DropDownPresenter;
import app.galderex.knockout.DotdScreenView;
import app.galderex.knockout.MatchHelper;
import app.galderex.match.GaldeRexMatchFragment;
import app.game.client.managers.Sounds;
import app.game.client.views.ProgressTracker;
import app.game.main.fragments.SquadBuilderFragment;
import app.helpers.UpdateNotifier;
import app.main.core.base.DialogBase;
import app.model.squad.PackManager;
import app.objectives.ObjectiveRepository;
import app.objectives.SquadBuilderSquad;
import app.dialogs2.ClaimScreenView;
import app.params.PromotionBadge;
import app.profile.data.SbcStore;
import app.trading.SelectionFragment;
import app.trading.TradingFragment;
import app.trading.invites.TradeCounts;
import app.trading.invites.TradingManager;
import app.trading.invites.TradingSessionController;
import app.vote.sync.VoteManager;

import kotlin.Lazy;

/**
 * The program's registry: the main activity, the screens (set by themselves or found among those
 * FragmentNavigator made), the stores made at the start and the managers and dialogs made once, at their
 * first use.
 */
public final class AppGlobals {

    /**
     * Only static members: no instance is ever made, and every reference held here lives as long
     * as the class stays loaded.
     */
    private AppGlobals() {
    }

    // the activity (set in MainActivity.onCreate)

    public static MainActivity mainActivity;

    /**
     * getMainActivity, mainActivity(), activity() and getActivity() all read this one field
     * without a null check, so until it is assigned they all return null.
     */
    public static MainActivity getMainActivity() {
        return mainActivity;
    }

    public static MainActivity mainActivity() {
        return mainActivity;
    }

    public static MainActivity activity() {
        return mainActivity;
    }

    public static MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * context() and appContext() return the activity itself, not its application context; callers
     * get whatever mainActivity holds at the moment of the call.
     */
    public static Context context() {
        return mainActivity;
    }

    public static Context appContext() {
        return mainActivity;
    }

    /** The activity's toolbar, with its search bar. */
    public static MainActivity toolbar() {
        // No separate toolbar object is kept: this returns the whole activity.
        return mainActivity;
    }

    // screens, each set by the screen when it makes its view

    /** The main menu. */
    public static MainMenuFragment currentDialog;

    /**
     * A plain read: nothing in this class assigns currentDialog, so it stays null until code
     * outside sets it.
     */
    public static MainMenuFragment getCurrentDialog() {
        return currentDialog;
    }

    /** The sign-in screen. */
    public static AuthFragment dialogHost;

    /**
     * No getter and no setter here; like the other screen fields, it is null until assigned from
     * outside.
     */
    public static AchievementsFragment currentFragment;

    /** Set by the objectives screen once its view is laid out. */
    public static boolean refreshObjectives;

    /** My Cards (also the latest players and the card pickers). */
    public static CardListFragment myCardsFragment;

    /**
     * Returns the field as it is; if the screen has not set it yet, the result is null.
     */
    public static CardListFragment getMyCardsFragment() {
        return myCardsFragment;
    }

    public static SBCFragment sbcFragment;

    public static SBCFragment sbcFragment() {
        return sbcFragment;
    }

    /**
     * sbcFragment(), getAppStateStore() and appStateStore() read the same field and differ only in
     * name. Changing what one returns would split callers that now share one screen.
     */
    public static SBCFragment getAppStateStore() {
        return sbcFragment;
    }

    public static SBCFragment appStateStore() {
        return sbcFragment;
    }

    /** The squad builder. */
    public static SquadBuilderFragment getSquadBuilder() {
        // Not cached: each call scans FragmentNavigator's cache through created(). It returns null
        // until the navigator has made a SquadBuilderFragment, and it costs one pass over the
        // cache every time.
        return created(SquadBuilderFragment.class);
    }

    public static SquadBuilderFragment squadBuilderFragment() {
        return created(SquadBuilderFragment.class);
    }

    /** The trading screen. */
    public static TradingFragment getErrorState() {
        // getErrorState, tradeScreen and tradingFragment each repeat the same scan; two calls
        // agree only while the cache still holds the same TradingFragment.
        return created(TradingFragment.class);
    }

    public static TradingFragment tradeScreen() {
        return created(TradingFragment.class);
    }

    public static TradingFragment tradingFragment() {
        return created(TradingFragment.class);
    }

    /** The GaldeRex match screen. */
    public static GaldeRexMatchFragment getStyleCache() {
        // Comes from the navigator's cache, while matchView and getMatchScreen read the
        // galdeRexMatchFragment field. The two sources are kept apart, so one can be null while
        // the other is not.
        return created(GaldeRexMatchFragment.class);
    }

    /** The GaldeRex match screen, set by itself when it makes its view (the mini-games report to it). */
    public static GaldeRexMatchFragment galdeRexMatchFragment;

    /**
     * Reads the field the screen assigns; unlike getStyleCache, it is not looked up in the
     * navigator's cache.
     */
    public static GaldeRexMatchFragment matchView() {
        return galdeRexMatchFragment;
    }

    public static GaldeRexMatchFragment getMatchScreen() {
        return galdeRexMatchFragment;
    }

    /** The GaldeRex cup (Kotlin callers read it as a field under each of its names). */
    public static final GaldeRex galdeRex = new GaldeRex();

    /**
     * Java runs static initializers in textual order, so galdeRex is already built when this line
     * copies its reference. All three fields and the four methods below hand out that one
     * GaldeRex, made when the class is first used.
     */
    public static final GaldeRex dialogRenderer = galdeRex;

    public static final GaldeRex layoutCache = galdeRex;

    public static GaldeRex galdeRex() {
        return galdeRex;
    }

    public static GaldeRex getDialogRenderer() {
        return galdeRex;
    }

    public static GaldeRex dialogRenderer() {
        return galdeRex;
    }

    public static GaldeRex layoutCache() {
        return galdeRex;
    }

    /** The screen of this type that FragmentNavigator made (it makes one per screen and keeps it), or null. */
    private static <T extends Fragment> T created(Class<T> type) {
        // isInstance also accepts subclasses, and the first match in the cache's iteration order
        // wins. For example, with a TradingFragment cached, created(TradingFragment.class) returns
        // it, and the cast cannot fail because isInstance has just held.
        for (Fragment fragment : FragmentNavigator.INSTANCE.getFragmentCache().values()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // When no cached screen has that type, callers receive null.
        return null;
    }

    /**
     * The draft screen (DraftFragment, the squad drafted pick by pick; its callers name its type
     * PlayerRepository), set when FragmentNavigator makes it. It is also the draft's settings (its
     * variant) and holds the players offered for the selected place (playerChoice().players).
     */
    public static DraftFragment navigator;

    /**
     * getNavigator, navigator, playerChoice, settings, squadScreen, getSession and getDraftSession
     * all return this one field, so they are null together until it is set.
     */
    public static DraftFragment getNavigator() {
        return navigator;
    }

    public static DraftFragment navigator() {
        return navigator;
    }

    public static DraftFragment playerChoice() {
        return navigator;
    }

    public static DraftFragment settings() {
        return navigator;
    }

    /** The navigator, whose main-thread handler runs the screens' posts; its update tracks the screen shown (CardFader.refresh). */
    public static FragmentNavigator handler() {
        // Returns the navigator singleton itself, the same object whose cache created() searches.
        return FragmentNavigator.INSTANCE;
    }

    /** The draft's choose-player dialog. */
    public static ChoosePlayerView choosePlayerDialog;

    public static ChoosePlayerView getChoosePlayerDialog() {
        // Rebuilt when missing or when made on another activity. != compares references, so once
        // mainActivity is reassigned to a new activity, the old view is dropped and a fresh one is
        // built on the new activity. Every dialog getter below uses the same check; the helpers
        // made without a context have no such check.
        if (choosePlayerDialog == null || choosePlayerDialog.getContext() != mainActivity) {
            choosePlayerDialog = new ChoosePlayerView(mainActivity);
        }
        return choosePlayerDialog;
    }

    /** The positions the draft's pickers offer players for. */
    public static final PositionData dataStore = new PositionData();

    /**
     * dataStore is built once, when the class is initialized, so every caller, across drafts and
     * activities, gets the same PositionData.
     */
    public static PositionData positions() {
        return dataStore;
    }

    /** The pool's cards by category, as the draft's pickers read them. */
    public static final PlayerPool userSession = PlayerPool.INSTANCE;

    /**
     * Returns the field, which holds the PlayerPool singleton taken at class initialization.
     */
    public static PlayerPool cardPools() {
        return userSession;
    }

    /** The squad the pickers complete: the draft's. */
    public static DraftFragment squadScreen() {
        return navigator;
    }

    /** The draft being made (SquadBuilder and the draft's restart reset it). */
    public static DraftFragment getSession() {
        return navigator;
    }

    public static DraftFragment getDraftSession() {
        return navigator;
    }

    private static DraftStats draftStats;

    /** The draft's records. */
    public static DraftStats getDraftStats() {
        // Built on the first call and never cleared here, so the same DraftStats serves the rest
        // of the process, across activity recreation.
        if (draftStats == null) {
            draftStats = new DraftStats();
        }
        return draftStats;
    }

    // made at the start (MainActivity.onCreate)

    /** Today's DOTD and POTD. */
    public static PotdStore themeStore;

    /**
     * Returns themeStore as it is; before it is assigned, this and news() return null.
     */
    public static PotdStore potdStore() {
        return themeStore;
    }

    public static ObjectiveRepository objectiveRepository;

    /**
     * getObjectiveStore and objectives() are two names for objectiveRepository; neither one builds
     * it.
     */
    public static ObjectiveRepository getObjectiveStore() {
        return objectiveRepository;
    }

    public static ObjectiveRepository objectives() {
        return objectiveRepository;
    }

    /** The achievement counters. */
    public static PlayerStats stats;

    /**
     * Like objectiveRepository, stats is only read here and must be assigned before use.
     */
    public static PlayerStats getPlayerStats() {
        return stats;
    }

    public static PlayerStats stats() {
        return stats;
    }

    // made at their first use

    private static CardLibrary cardLibrary;

    /** The card sets that ship with the game. */
    public static CardLibrary cardLibrary() {
        // Built once with whatever mainActivity holds at the first call, and then kept. Unlike the
        // dialogs there is no context check, so a recreated activity does not produce a new
        // CardLibrary.
        if (cardLibrary == null) {
            cardLibrary = new CardLibrary(mainActivity);
        }
        return cardLibrary;
    }

    private static CardTally cardTally;

    /** The tallies, once getSettingsStore() made them (Kotlin callers read them as a field). */
    public static CardTally settingsStore;

    /** The tallies under the name the player picks read their card lists by (instance.cardMap). */
    public static CardTally instance;

    /** The tallies under the name the objectives add their new players by. */
    public static CardTally tooltipStore;

    /** The club's card counts per name, club, nation and rating. */
    public static CardTally getSettingsStore() {
        // The three public aliases are filled only here, on the first call. Before that, code
        // reading settingsStore, instance or tooltipStore as fields sees null. makeDialogs calls
        // this at the start.
        if (cardTally == null) {
            cardTally = new CardTally();
            settingsStore = cardTally;
            instance = cardTally;
            tooltipStore = cardTally;
        }
        return cardTally;
    }

    /** The collections: the cards of each colour, owned and in all. */
    public static CardTally collections() {
        // collections(), playerDatabase() and collection() go through the getter, so unlike the
        // three fields they never return null.
        return getSettingsStore();
    }

    /** The card lists by group, as the store checks a player pick's group has players. */
    public static CardTally playerDatabase() {
        return getSettingsStore();
    }

    public static CardTally collection() {
        return getSettingsStore();
    }

    /** The collections' art and names: the card colours'. */
    public static CardColors images() {
        // images() and localizer() both return the CardColors singleton; nothing is built here.
        return CardColors.INSTANCE;
    }

    public static CardColors localizer() {
        return CardColors.INSTANCE;
    }

    /** Shows the screens' drop-down menus. */
    public static DropDownPresenter popupPresenter() {
        // popupPresenter() and popups() both return the DropDownPresenter singleton.
        return DropDownPresenter.INSTANCE;
    }

    public static DropDownPresenter popups() {
        return DropDownPresenter.INSTANCE;
    }

    private static PlayerSyncManager playerSyncManager;

    /** The new players' sync, with the three latest players the main menu shows. */
    public static PlayerSyncManager latestPlayers() {
        // Built on first use and kept for the process; no context is passed.
        if (playerSyncManager == null) {
            playerSyncManager = new PlayerSyncManager();
        }
        return playerSyncManager;
    }

    /** The card lists' filter, that the filter screens set. */
    public static CardFilter filters() {
        // Not cached: every call asks AppState.INSTANCE for its prefs, so callers see whatever
        // getPrefs() returns at that moment. getNetworkClient() is the same read.
        return AppState.INSTANCE.getPrefs();
    }

    public static CardFilter getNetworkClient() {
        return filters();
    }

    private static LinkRenderer linkRenderer;

    /** Draws the chemistry links between a formation's cards. */
    public static LinkRenderer formationRenderer() {
        // Built on the first call and shared by formationRenderer, chemistry, getUserSession,
        // squadLinks and chemistryLinks, so all of them use one LinkRenderer.
        if (linkRenderer == null) {
            linkRenderer = new LinkRenderer();
        }
        return linkRenderer;
    }

    private static SbcStore sbcStore;

    /** The squad-building challenges: the shipped sets and their progress. */
    public static SbcStore sbcManager() {
        // Built with the activity current at the first call, and then kept; sbcs() forwards here,
        // so both names give the same SbcStore.
        if (sbcStore == null) {
            sbcStore = new SbcStore(mainActivity);
        }
        return sbcStore;
    }

    public static SbcStore sbcs() {
        return sbcManager();
    }

    // the SBC screen's helpers, under the names it calls

    /** The prompt, under the name the SBC screen calls. */
    public static ConfirmDialog dialog() {
        // dialog(), notifier() and cardPreview() forward to the shared getters. The SBC screen
        // therefore gets the same instances as every other caller, rebuilt under the same activity
        // check.
        return getPromptDialog();
    }

    /** The toast, under the name the SBC screen calls. */
    public static DialogManager notifier() {
        return getToastDialog();
    }

    /** A card shown big, under the name the SBC screen calls. */
    public static CardZoomedDialog cardPreview() {
        return getCardZoomedDialog();
    }

    /** Lays the squad's cards out and moves them in. */
    public static CardFader squadAnimator() {
        // Forwards to getAppSettings(), so the squad animator and the formation fader are one
        // CardFader.
        return getAppSettings();
    }

    /** The squad's chemistry links. */
    public static LinkRenderer chemistry() {
        return formationRenderer();
    }

    /** The chemistry of a squad: its links and each player's chemistry. */
    public static LinkRenderer getUserSession() {
        return formationRenderer();
    }

    public static LinkRenderer squadLinks() {
        return formationRenderer();
    }

    /** The squad's rating. */
    public static ChemistryBarUpdater rating() {
        // Forwards to getPromotionsDialog(), so rating() and ratingCalculator() share one
        // ChemistryBarUpdater.
        return getPromotionsDialog();
    }

    /** The club's cards (PlayerPool), from which a completed SBC takes its players. */
    public static PlayerPool clubManager() {
        // clubManager() and getPackCards() both return the PlayerPool singleton, the same object
        // as userSession.
        return PlayerPool.INSTANCE;
    }

    /** The club's cards (PlayerPool), under the name a pack's rules draw its club cards by (Fixture.loadPacks). */
    public static PlayerPool getPackCards() {
        return PlayerPool.INSTANCE;
    }

    private static ProgressTracker progressTracker;

    /** The SBC screen's progress events. */
    public static ProgressTracker progressTracker() {
        // Built on first use and kept, so every caller shares one tracker.
        if (progressTracker == null) {
            progressTracker = new ProgressTracker();
        }
        return progressTracker;
    }

    private static Sounds sounds;

    public static Sounds sounds() {
        // Built on the first call and reused; no context is passed, so activity recreation leaves
        // it in place.
        if (sounds == null) {
            sounds = new Sounds();
        }
        return sounds;
    }

    /** Saves the club's cards. */
    public static DataLoader inventory() {
        // Not cached: each call builds a new DataLoader, so two calls give two objects; club()
        // does the same.
        return new DataLoader();
    }

    /** The club's cards, under the name the start's trade roll-back saves them by. */
    public static DataLoader club() {
        return inventory();
    }

    /** The coins: the balance in the preferences store. */
    public static app.view.AppState wallet() {
        // Written with its full name because AppState here already means app.filters.AppState;
        // this one is the app.view singleton.
        return app.view.AppState.INSTANCE;
    }

    private static Album album;

    /** The achievements: their progress and goals, the ones reached and queued for the notification bar. */
    public static Album achievements() {
        // The first call also fills the public tutorialDialog alias. getTutorialDialog,
        // getSettingsNavigator and onboarding all forward here, so they share one Album.
        if (album == null) {
            album = new Album();
            tutorialDialog = album;
        }
        return album;
    }

    /** The achievements, as the Fatal tutorial's action (TriggerSyncAction) reads them; made in makeDialogs. */
    public static Album tutorialDialog;

    /**
     * Goes through achievements(), so it never returns null, unlike a direct read of the
     * tutorialDialog field before the first call.
     */
    public static Album getTutorialDialog() {
        return achievements();
    }

    /** The achievements, as their screen refreshes them when it opens. */
    public static Album getSettingsNavigator() {
        return achievements();
    }

    /** Opens the store page, the mail to the makers, the legal pages and the social accounts. */
    public static final StoreLink storeLink = new StoreLink();

    /**
     * storeLink is built at class initialization and never replaced.
     */
    public static StoreLink getStoreLink() {
        return storeLink;
    }

    private static LookupTables lookupTables;

    /** The names the players are grouped by, with their patterns, positions and groups of related names. */
    public static LookupTables getNotificationStore() {
        // Built on first use and kept for the process; no context is passed.
        if (lookupTables == null) {
            lookupTables = new LookupTables();
        }
        return lookupTables;
    }

    private static Formations formations;

    /** The formations that ship with the game: names, positions, card places and links. */
    public static Formations formations() {
        if (formations == null) {
            // Built with the activity current at the first call. getSquadBuilderData and
            // positionsHelper forward here, so no caller ever sees a second Formations.
            formations = new Formations(mainActivity);
        }
        return formations;
    }

    public static Formations getSquadBuilderData() {
        return formations();
    }

    public static Formations positionsHelper() {
        return formations();
    }

    /** The chemistry links, under the names the card pickers call. */
    public static LinkRenderer chemistryLinks() {
        return formationRenderer();
    }

    /** The rating bar's updater, under the name the card pickers call. */
    public static ChemistryBarUpdater ratingCalculator() {
        return getPromotionsDialog();
    }

    private static CardFader cardFader;

    /** Lays a formation's cards out and fades them. */
    public static CardFader getAppSettings() {
        // Built once and reused; squadAnimator() forwards here.
        if (cardFader == null) {
            cardFader = new CardFader();
        }
        return cardFader;
    }

    private static ChemistryBarUpdater chemistryBarUpdater;

    public static ChemistryBarUpdater getPromotionsDialog() {
        if (chemistryBarUpdater == null) {
            chemistryBarUpdater = new ChemistryBarUpdater();
        }
        return chemistryBarUpdater;
    }

    /** The ads: AppLovin started, banner, interstitial and rewarded ads (made in makeDialogs, at the start). */
    public static AdManager preferenceStore;

    public static AdManager getPreferenceStore() {
        // The field is public, so an instance assigned from outside is kept. The getter builds one
        // only while the field is still null, and makeDialogs calls it at the start.
        if (preferenceStore == null) {
            preferenceStore = new AdManager();
        }
        return preferenceStore;
    }

    private static EmoteOverlay emoteOverlay;

    /** The emotes shown over the trading screen. */
    public static EmoteOverlay getEmoteOverlay() {
        // Built on the first call and kept; there is no activity check, unlike the trading
        // dialogs.
        if (emoteOverlay == null) {
            emoteOverlay = new EmoteOverlay();
        }
        return emoteOverlay;
    }

    private static VoteManager voteManager;

    /** The votes: the current vote and the main menu's votes item. */
    public static VoteManager votes() {
        // Built on first use and kept for the process.
        if (voteManager == null) {
            voteManager = new VoteManager();
        }
        return voteManager;
    }

    // the main menu's sections

    /** Today's DOTD and POTD as the main menu's draft and free-pack tiles show them. */
    public static Offers offers() {
        // Not cached: each call wraps the current themeStore in a new Offers, so a replaced
        // themeStore is picked up on the next call.
        return new Offers(themeStore);
    }

    /** The DOTD panel: today's DOTD, its conditions and rewards (the main menu's draft tile opens it). */
    private static DotdScreenView dotdScreen;

    public static DotdScreenView dailyRewards() {
        // The view is kept while the activity stays the same, but its conditions and rewards are
        // set again on every call. Reopening therefore shows the DOTD that themeStore holds now,
        // not the one the view was built with.
        if (dotdScreen == null || dotdScreen.getContext() != mainActivity) {
            dotdScreen = new DotdScreenView(mainActivity, null, 0);
        }
        dotdScreen.setConditions(themeStore.getCurrentDotd().getEntries());
        dotdScreen.setRewards(themeStore.getCurrentDotd().getBanners());
        return dotdScreen;
    }

    /** The main menu's news: today's DOTD and POTD, whose bar it shows once when they wait unfinished. */
    public static PotdStore news() {
        // Same object as potdStore(); no copy or filtering is made.
        return themeStore;
    }

    /** The achievements reached since the main menu last showed, queued for their bar as it shows again. */
    public static Album onboarding() {
        return achievements();
    }

    private static PromotionBadge promotionBadge;

    /** The promotions counter, with the "new" sign of the main menu's promotions item. */
    public static PromotionBadge menuBadges() {
        // Built on first use and kept.
        if (promotionBadge == null) {
            promotionBadge = new PromotionBadge();
        }
        return promotionBadge;
    }

    /** The store, as the main menu's free-pack tile asks it for new items. */
    public static PackManager shop() {
        // Forwards to packs(), so the store tile and the pack opener share one PackManager.
        return packs();
    }

    /** The Fatal run's progress: its points (the main menu's Fatal ring) and whether a run is on. */
    public static UserPrefs rewardProgress() {
        // rewardProgress() and premium() go through getPrefs(), so they return what prefs.loaded()
        // gives, not the prefs field directly.
        return getPrefs();
    }

    public static UserPrefs premium() {
        return getPrefs();
    }

    private static ServerStatus serverStatus;

    /** The server's switches (trading's maintenance), heard from the realtime database. */
    public static ServerStatus serverStatus() {
        // Built on first use and kept for the process.
        if (serverStatus == null) {
            serverStatus = new ServerStatus();
        }
        return serverStatus;
    }

    // trading

    /** The trading helper, once getTradeCounts() made it (Kotlin callers read it as a field). */
    public static TradeCounts rootState;

    /** The trading helper: the own message and wishlist, the friends, the invites and the trade's parts. */
    public static TradeCounts getTradeCounts() {
        // rootState is public and is filled only here or from outside. Every alias below forwards
        // to this getter, so they all share one TradeCounts and never return null.
        if (rootState == null) {
            rootState = new TradeCounts();
        }
        return rootState;
    }

    public static TradeCounts getInstance() {
        return getTradeCounts();
    }

    public static TradeCounts getTradingSession() {
        return getTradeCounts();
    }

    public static TradeCounts getInviteState() {
        return getTradeCounts();
    }

    public static TradeCounts getTradingMessageState() {
        return getTradeCounts();
    }

    /** The friends: favourites, recent partners and the blocked. */
    public static TradeCounts friendsManager() {
        return getTradeCounts();
    }

    public static TradeCounts getFriendStore() {
        return getTradeCounts();
    }

    public static TradeCounts getTradingStore() {
        return getTradeCounts();
    }

    public static TradeCounts getWishlistStore() {
        return getTradeCounts();
    }

    /**
     * The account (made at the start, in MainActivity.onCreate, where it signs in anonymously): the user's
     * name, nation badge and id; sign-up, sign-in and the password reset (Kotlin callers read it as a field).
     */
    public static UsernameManager formatter;

    public static UsernameManager getFormatter() {
        // A public field with a lazy getter: an instance assigned from outside is kept, otherwise
        // the first call builds one. auth(), authService() and authRepository() forward here.
        if (formatter == null) {
            formatter = new UsernameManager();
        }
        return formatter;
    }

    public static UsernameManager auth() {
        return getFormatter();
    }

    public static UsernameManager authService() {
        return getFormatter();
    }

    public static UsernameManager authRepository() {
        return getFormatter();
    }

    /** The friends' screen (set by the screen when it makes its view). */
    public static SelectionFragment selectionFragment;

    /**
     * selectionFragment, pendingDialog and tradingListFragment are three separate fields: setting
     * one leaves the others as they were.
     */
    public static SelectionFragment pendingDialog;

    public static SelectionFragment tradingListFragment;

    private static BiddingWarDialog biddingWarDialog;

    /** The bidding war for a player card after random trades (the trade screen's reward dialog). */
    public static BiddingWarDialog getBiddingWarDialog() {
        // Uses the same activity check as the other dialogs, so the bidding war is rebuilt after
        // the activity changes.
        if (biddingWarDialog == null || biddingWarDialog.getContext() != mainActivity) {
            biddingWarDialog = new BiddingWarDialog(mainActivity);
        }
        return biddingWarDialog;
    }

    /** The own name in trades (the hub's username button), made at its first use (made again for a new activity). */
    public static final Lazy<TradingUsernameDialog> tradingUsernameDialog = new Lazy<TradingUsernameDialog>() {
        private TradingUsernameDialog dialog;

        @Override
        public TradingUsernameDialog getValue() {
            // Kotlin's Lazy is implemented by hand so the value can be rebuilt. A Lazy built by
            // lazy() would keep its first dialog; here, a new activity gives a new one.
            if (dialog == null || dialog.getContext() != mainActivity) {
                dialog = new TradingUsernameDialog(mainActivity);
            }
            return dialog;
        }

        @Override
        public boolean isInitialized() {
            // True once any dialog has been made, even one bound to an earlier activity, so it
            // does not mean getValue() will return that same object.
            return dialog != null;
        }
    };

    /** The own wishlist, as the card lists mark the wished players (wishlistSet). */
    public static TradingWishlistDialog tradeManager() {
        // Forwards to getTradingWishlistDialog(), so the card lists and the hub share one wishlist
        // dialog.
        return getTradingWishlistDialog();
    }

    private static TradingMessageDialog tradingMessageDialog;

    /** The own trade message (the hub's message button). */
    public static TradingMessageDialog getTradingMessageDialog() {
        if (tradingMessageDialog == null || tradingMessageDialog.getContext() != mainActivity) {
            tradingMessageDialog = new TradingMessageDialog(mainActivity);
        }
        return tradingMessageDialog;
    }

    private static TradingWishlistDialog tradingWishlistDialog;

    /** The own wishlist. */
    public static TradingWishlistDialog getTradingWishlistDialog() {
        if (tradingWishlistDialog == null || tradingWishlistDialog.getContext() != mainActivity) {
            tradingWishlistDialog = new TradingWishlistDialog(mainActivity);
        }
        return tradingWishlistDialog;
    }

    private static DialogTradingChat tradingChatDialog;

    /** The trade's chat: text emotes and emojis. */
    public static DialogTradingChat getTradingChatDialog() {
        if (tradingChatDialog == null || tradingChatDialog.getContext() != mainActivity) {
            tradingChatDialog = new DialogTradingChat(mainActivity);
        }
        return tradingChatDialog;
    }

    private static DialogTradingCoins tradingCoinsDialog;

    /** The chat's coins message. */
    public static DialogTradingCoins getTradingCoinsDialog() {
        if (tradingCoinsDialog == null || tradingCoinsDialog.getContext() != mainActivity) {
            tradingCoinsDialog = new DialogTradingCoins(mainActivity);
        }
        return tradingCoinsDialog;
    }

    /** The trade's last step (made with the dialogs; Kotlin callers read it as a field). */
    public static CompleteTradeView tradingCompleteTradeDialog;

    public static CompleteTradeView getTradingCompleteTradeDialog() {
        // The public field can be read directly, but only this getter checks that it belongs to
        // the current activity; makeDialogs fills it at the start.
        if (tradingCompleteTradeDialog == null || tradingCompleteTradeDialog.getContext() != mainActivity) {
            tradingCompleteTradeDialog = new CompleteTradeView(mainActivity);
        }
        return tradingCompleteTradeDialog;
    }

    private static TradingOpponentWishlistDialog tradingOpponentWishlistDialog;

    /** The partner's wishlist during a trade. */
    public static TradingOpponentWishlistDialog getTradingOpponentWishlistDialog() {
        if (tradingOpponentWishlistDialog == null || tradingOpponentWishlistDialog.getContext() != mainActivity) {
            tradingOpponentWishlistDialog = new TradingOpponentWishlistDialog(mainActivity);
        }
        return tradingOpponentWishlistDialog;
    }

    /** The messages of the trade being played. */
    public static TradingManager tradingManager() {
        // Goes through getTradeCounts(), so a TradeCounts is built if none exists; its
        // tradingManager field is then returned as it stands.
        return getTradeCounts().tradingManager;
    }

    /** Random matchmaking and the trade room. */
    public static TradingSessionController tradingSessionController() {
        // Same path as tradingManager(), returning the controller field instead.
        return getTradeCounts().controller;
    }

    // dialogs

    /**
     * The dialogs Kotlin callers read as fields (Kotlin sees no property in a static getter): made once, in
     * MainActivity.onCreate, through their getters.
     */
    public static void makeDialogs() {
        // Must run after mainActivity is assigned, because the dialogs are built on it and
        // getTopBarDialog calls findViewById on it. Besides the dialogs, it fills the aliases that
        // only getters set: getSettingsStore fills settingsStore, instance and tooltipStore; packs
        // fills packOpener and tradeRepository; getTutorialDialog fills tutorialDialog.
        getAccountDialog();
        getVotingDialog();
        getPromotionDialog();
        getCardZoomedDialog();
        confirmDialog();
        getSquadRepository();
        getTradeCounts();
        getTradingCompleteTradeDialog();
        getPreferenceStore();
        getSettingsStore();
        packs();
        // Reads mainTopBar from the activity's layout, so the content view must already be set;
        // before that, findViewById returns null and the field stays null.
        getTopBarDialog();
        getTutorialDialog();
    }

    /** The top notification bars, shown one at a time. */
    public static UpdateNotifier squadRepository;

    public static UpdateNotifier getSquadRepository() {
        // Built on the first call and kept; it has no activity check, although it is listed among
        // the dialogs.
        if (squadRepository == null) {
            squadRepository = new UpdateNotifier();
        }
        return squadRepository;
    }

    public static DialogVoting votingDialog;

    /** The vote-of-the-day dialog. */
    public static DialogVoting getVotingDialog() {
        // Same activity check; makeDialogs builds it at the start, and a recreated activity gets a
        // new one at the next call.
        if (votingDialog == null || votingDialog.getContext() != mainActivity) {
            votingDialog = new DialogVoting(mainActivity);
        }
        return votingDialog;
    }

    /** The promotions dialog (getPromotionsDialog() is the chemistry bar, as its callers declare). */
    public static DialogHost promotionsDialog;

    public static DialogHost getPromotionDialog() {
        if (promotionsDialog == null || promotionsDialog.getContext() != mainActivity) {
            promotionsDialog = new DialogHost(mainActivity);
        }
        return promotionsDialog;
    }

    /** A card shown big over the screen. */
    public static CardZoomedDialog cardZoomedDialog;

    public static CardZoomedDialog getCardZoomedDialog() {
        if (cardZoomedDialog == null || cardZoomedDialog.getContext() != mainActivity) {
            cardZoomedDialog = new CardZoomedDialog(mainActivity);
        }
        return cardZoomedDialog;
    }

    /** The card lists' preview of a card (My Cards in a fatal match's pick). */
    public static CardZoomedDialog cardDialog() {
        // Same object as getCardZoomedDialog(); only the name differs.
        return getCardZoomedDialog();
    }

    private static DialogRewards dialogRewards;

    /** The rewards dialog, with its offer to double the rewards after an ad. */
    public static DialogRewards getRewardsDialog() {
        // Not made by makeDialogs, so the first call builds it on demand; after that, the activity
        // check applies.
        if (dialogRewards == null || dialogRewards.getContext() != mainActivity) {
            dialogRewards = new DialogRewards(mainActivity);
        }
        return dialogRewards;
    }

    /** The prompt: a title, a message and its buttons. */
    public static ConfirmDialog promptDialog;

    /**
     * confirmDialog, getConfirmDialog, getPromptDialog, alerts and dialog() all reach this one
     * getter, so they share a single prompt per activity.
     */
    public static ConfirmDialog confirmDialog() {
        if (promptDialog == null || promptDialog.getContext() != mainActivity) {
            promptDialog = new ConfirmDialog(mainActivity);
        }
        return promptDialog;
    }

    public static ConfirmDialog getConfirmDialog() {
        return confirmDialog();
    }

    public static ConfirmDialog getPromptDialog() {
        return confirmDialog();
    }

    /** The prompt, under the name the main menu's alerts (maintenance, offline) use. */
    public static ConfirmDialog alerts() {
        return confirmDialog();
    }

    public static DialogPresenter accountDialog;

    /** The account ("about") dialog: the player's id, signing in or out, and the links. */
    public static DialogPresenter getAccountDialog() {
        if (accountDialog == null || accountDialog.getContext() != mainActivity) {
            // Built with null and 0 after the activity, the same arguments DotdScreenView gets.
            accountDialog = new DialogPresenter(mainActivity, null, 0);
        }
        return accountDialog;
    }

    private static OnlineLoadingDialog onlineLoadingDialog;

    /** Shown while a trade room is looked for. */
    public static OnlineLoadingDialog getOnlineLoadingDialog() {
        // Not among makeDialogs, so it is built on the first call; later calls on the same
        // activity reuse it.
        if (onlineLoadingDialog == null || onlineLoadingDialog.getContext() != mainActivity) {
            onlineLoadingDialog = new OnlineLoadingDialog(mainActivity);
        }
        return onlineLoadingDialog;
    }

    public static FormationView chooseFormationDialog;

    /** The choose-formation dialog. */
    public static FormationView getChooseFormationDialog() {
        // A public field with the usual activity check in its getter; reading the field directly
        // skips that check.
        if (chooseFormationDialog == null || chooseFormationDialog.getContext() != mainActivity) {
            chooseFormationDialog = new FormationView(mainActivity);
        }
        return chooseFormationDialog;
    }

    private static PackManager packManager;

    /** The packs: the store's items, the pack definitions and the pack being opened. */
    public static PackManager packs() {
        // packOpener and tradeRepository get the same PackManager only on this first call. shop(),
        // getTradeRepository() and makeDialogs all go through here.
        if (packManager == null) {
            packManager = new PackManager();
            packOpener = packManager;
            tradeRepository = packManager;
        }
        return packManager;
    }

    /** The packs, once packs() made them, under the name the objectives read the opened cards by. */
    public static PackManager packOpener;

    /** The packs, once packs() made them, under the name the store's items and rewards read them by. */
    public static PackManager tradeRepository;

    public static PackManager getTradeRepository() {
        return packs();
    }

    private static DialogManager toastDialog;

    private static ClaimScreenView objectivesRewardsDialog;

    /** The objectives rewards dialog: a completed objectives group's reward card and rewards. */
    public static ClaimScreenView objectivesRewardsDialog() {
        // The private field and this method share one name, which Java keeps apart; the activity
        // check is the same as for the other dialogs.
        if (objectivesRewardsDialog == null || objectivesRewardsDialog.getContext() != mainActivity) {
            objectivesRewardsDialog = new ClaimScreenView(mainActivity);
        }
        return objectivesRewardsDialog;
    }

    /** The toast that slides in over the screen. */
    public static DialogManager getToastDialog() {
        // noticeView, dialogManager, getAboutDialog and notifier all forward here, so every toast
        // comes from one DialogManager per activity.
        if (toastDialog == null || toastDialog.getContext() != mainActivity) {
            toastDialog = new DialogManager(mainActivity);
        }
        return toastDialog;
    }

    /** The toast, under the names the sign-in screen and the cup select list call. */
    public static DialogManager noticeView() {
        return getToastDialog();
    }

    public static DialogManager dialogManager() {
        return getToastDialog();
    }

    /** The toast, under the name the formation cells show theirs by once a formation is chosen. */
    public static DialogManager getAboutDialog() {
        return getToastDialog();
    }

    /** The card images saved in the app's files, and the cards' detail image names. */
    public static final DialogBase dialogBase = new DialogBase();

    /**
     * dialogBase is built at class initialization; promptStyle below holds the same reference,
     * because it is set after dialogBase in textual order.
     */
    public static DialogBase getDialogBase() {
        return dialogBase;
    }

    /** The saved images, under the name the player picks load their art by. */
    public static final DialogBase promptStyle = dialogBase;

    /** The top bar: the coins, the club's cards and the level (MainActivity's layout holds it, under the toolbar). */
    public static MatchHelper topBarDialog;

    public static MatchHelper getTopBarDialog() {
        if (topBarDialog == null || topBarDialog.getContext() != mainActivity) {
            // Unlike the other dialogs, this one is not built: it is the view found by id in the
            // activity's layout, with its type taken from the assignment. If the lookup gives
            // null, the field stays null and the next call looks again.
            topBarDialog = mainActivity.findViewById(com.calsato.calsato21.R.id.mainTopBar);
        }
        return topBarDialog;
    }

    /** The top bar, as the screens that refresh it on their way in call it. */
    public static MatchHelper mainScreen() {
        // mainScreen() and screenController() forward to getTopBarDialog(), so they get the same
        // bar through the same lookup.
        return getTopBarDialog();
    }

    /** The top bar, as the positions filter screen refreshes it when it shows. */
    public static MatchHelper screenController() {
        return getTopBarDialog();
    }

    // Fatal mode

    /** The Fatal screen (set by itself when it makes its view). */
    public static FatalSquadFragment resourceCache;

    /** The Fatal screen: its top bar, its frame and its animations' switch. */
    public static FatalSquadFragment getDialogStyleCache() {
        // getDialogStyleCache, getMatchRepository and fatalFragment only read this field. There is
        // no lookup in the navigator's cache, so they return null until the screen sets it.
        return resourceCache;
    }

    /** The Fatal match (the Fatal screen plays it), whose rewarded ad resumes it (AdManager). */
    public static FatalSquadFragment getMatchRepository() {
        return resourceCache;
    }

    public static FatalSquadFragment fatalFragment() {
        return resourceCache;
    }

    /** The Fatal run's progress, read from the preferences store at its first use. */
    public static final UserPrefs prefs = new UserPrefs();

    public static UserPrefs getPrefs() {
        // prefs is built at class initialization. Every caller goes through loaded() instead of
        // reading the field, and rewardProgress() and premium() forward here.
        return prefs.loaded();
    }

    /** The Fatal squads and upgrades. */
    /** Fatal mode's squads, under the names the objectives read the run's eleven by (ObjectiveRepository). */
    public static final FatalHelper playerPick = FatalHelper.INSTANCE;

    /**
     * squadView, playerPick, fatalHelper() and upgradeState() are all the FatalHelper singleton.
     */
    public static final FatalHelper squadView = FatalHelper.INSTANCE;

    /** The squad builder's squad, as the objectives read it. */
    public static final SquadBuilderSquad squadBuilder = SquadBuilderSquad.INSTANCE;

    public static FatalHelper fatalHelper() {
        return FatalHelper.INSTANCE;
    }

    public static FatalHelper upgradeState() {
        return FatalHelper.INSTANCE;
    }

    /** The Fatal upgrade dialog, made at its first use over the activity's root (made again for a new activity). */
    public static final Lazy<DialogFatalUpgrade> upgradeDialog = new Lazy<DialogFatalUpgrade>() {
        private DialogFatalUpgrade dialog;

        @Override
        public DialogFatalUpgrade getValue() {
            // Same activity check as the others, but a new dialog is also added to the activity's
            // root layout, filling it in both directions. Reuse on the same activity adds nothing
            // again.
            if (dialog == null || dialog.getContext() != mainActivity) {
                dialog = new DialogFatalUpgrade(mainActivity);
                mainActivity.getRootLayout().addView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return dialog;
        }

        @Override
        public boolean isInitialized() {
            // True as soon as one dialog has been made, whatever activity it belongs to.
            return dialog != null;
        }
    };
}
