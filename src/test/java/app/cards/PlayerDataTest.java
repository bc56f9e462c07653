/*
 * Checks the shipped card data and two model helpers under Robolectric. Every card of every
 * CardLibrary set is turned into a PlayerCard, and each must pass the item id check. Changing a
 * card breaks the check until setItemId runs again. The team rating helper is checked with a
 * worked example, and a preference written through AppState is read back both raw and decoded.
 */
package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.calsato.calsato21.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.XorBase64Codec;
import app.filters.AdPrefKey;
import app.player.model2.PlayerCard;
import app.player.model2.RatingUtils;
import app.view.AppState;

@RunWith(RobolectricTestRunner.class)
public class PlayerDataTest {

    /**
     * Each raw card map is written to a Gson tree and bound to PlayerCard, so the fields arrive as
     * Gson maps them. The list keeps set order, then card order, so get(0) is the first card of
     * the first set.
     */
    private static List<PlayerCard> shippedPlayers() {
        List<PlayerCard> players = new ArrayList<>();
        Gson gson = new Gson();
        for (CardLibrary.CardSet set : new CardLibrary(RuntimeEnvironment.getApplication()).getSets()) {
            for (HashMap<String, Object> card : set.getCards()) {
                players.add(gson.fromJson(gson.toJsonTree(card), PlayerCard.class));
            }
        }
        return players;
    }

    @Test
    public void theShippedPlayersPassTheItemIdCheck() {
        List<PlayerCard> players = shippedPlayers();
        // The shipped card count is fixed at 36, so adding or removing a card in any set breaks
        // this assertion.
        assertEquals(36, players.size());
        for (PlayerCard player : players) {
            // The player's name is the failure message, so a failing card names itself.
            assertTrue(player.getName(), player.isPassingItemIdCheck());
        }
    }

    @Test
    public void aChangedCardFailsTheItemIdCheckUntilItsIdIsSetAgain() {
        PlayerCard player = shippedPlayers().get(0);
        // Changing the rating alone leaves the stored item id stale, so the check must fail until
        // setItemId recomputes it.
        player.setRating(player.getRating() + 1);
        assertTrue(!player.isPassingItemIdCheck());
        player.setItemId();
        assertTrue(player.isPassingItemIdCheck());
        // Setting the photo through setPhotoUrlAndRecalc must leave the check passing, so this
        // setter keeps the id in step by itself.
        player.setPhotoUrlAndRecalc("portrait.png");
        assertTrue(player.isPassingItemIdCheck());
    }

    @Test
    public void theTeamRatingIsTheMeanPlusTheMeanExcessAboveIt() {
        List<PlayerCard> team = new ArrayList<>();
        for (int rating : new int[]{80, 80, 80, 90}) {
            PlayerCard card = new PlayerCard();
            card.setRating(rating);
            team.add(card);
        }
        // mean 82.5; one card is 7.5 above it, 7.5 / 4 = 1.875; 82.5 + 1.875 = 84.375
        assertEquals(84, RatingUtils.INSTANCE.averageRounded(team));
    }

    @Test
    public void aPreferenceIsStoredEncodedAndReadBack() {
        // Try-with-resources closes the started activity even when an assertion fails, so the next
        // test does not inherit it.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            AppState.INSTANCE.put(1234, AdPrefKey.coins);

            // Key and value are kept XOR-ed and in Base64 (XorBase64Codec), the value as JSON.
            SharedPreferences stored = AppState.INSTANCE.getPrefs();
            XorBase64Codec codec = new XorBase64Codec();
            String key = codec.encode(AdPrefKey.coins.name());
            assertTrue(stored.contains(key));
            // The decoded value is the JSON text of the int, so 1234 is stored as "1234".
            assertEquals("1234", codec.decode(stored.getString(key, null)));

            assertEquals(1234, AppState.INSTANCE.getInt(AdPrefKey.coins, 0));
            // Nothing in this test writes xp, so the given default of 7 is what comes back.
            assertEquals(7, AppState.INSTANCE.getInt(AdPrefKey.xp, 7));
        }
    }
}
