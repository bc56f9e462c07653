/*
 * Loads the shipped card sets into the local database for tests. The raw resource is parsed with
 * Gson as one object whose "sets" array holds sets, each with a "cards" array, and every card is
 * mapped onto PlayerCard by its field names. All cards are then written to the Realm in one
 * transaction.
 */
package com.calsato.calsato21;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import app.player.model2.PlayerCard;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Test data: the players of res/raw/card_sets.json, each field read under its own name. The game's reader
 * (RatingUtils.fromMap) takes its keys from hidden strings, so on its own every shipped card reads as one blank
 * player. Called before MainActivity starts: the start's DataLoader then finds them in the local database
 * (the store DataLoader opens, under its blank hidden name) and sorts them into the pools.
 */
public final class ShippedPlayers {

    private ShippedPlayers() {
    }

    public static void putInDatabase() throws Exception {
        List<PlayerCard> players = new ArrayList<>();
        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.card_sets))) {
            // Every card of every set is collected first, so the database is written once.
            for (JsonElement set : gson.fromJson(reader, JsonObject.class).getAsJsonArray("sets")) {
                for (JsonElement card : set.getAsJsonObject().getAsJsonArray("cards")) {
                    players.add(gson.fromJson(card, PlayerCard.class));
                }
            }
        }
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("").build());
        realm.beginTransaction();
        // insertOrUpdate writes the whole list inside the transaction; the commit makes it visible
        // to Realm instances opened later on the same configuration, such as the one the app's
        // start opens.
        realm.insertOrUpdate(players);
        realm.commitTransaction();
    }
}
