/*
 * Reads and parses the card sets file once, when constructed and on the constructing thread; the
 * reader is closed after parsing.
 */
package app.cards

import android.content.Context
import com.calsato.calsato21.R
import com.google.gson.Gson

/**
 * The card sets that ship with the game (res/raw/card_sets.json). DataLoader stores the players of
 * these sets in the local player database when they are not in it yet.
 */
class CardLibrary(context: Context) {

    /**
     * Each card stays a raw key-value map for DataLoader to read.
     */
    class CardSet {
        var name = ""
        var cards: List<HashMap<String, Any>> = emptyList()
    }

    private class Sets {
        var sets: List<CardSet> = emptyList()
    }

    val sets: List<CardSet> = context.resources.openRawResource(R.raw.card_sets).reader().use {
        Gson().fromJson(it, Sets::class.java).sets
    }
}
