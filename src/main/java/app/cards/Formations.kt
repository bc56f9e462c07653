/*
 * Parses the formations file once at construction and builds lookup maps from it, keyed by
 * formation name: positions, coordinates and links. The draft's names at the end are read-only
 * aliases of those maps.
 */
package app.cards

import android.content.Context
import com.calsato.calsato21.R
import com.google.gson.Gson

/**
 * The formations that ship with the game (res/raw/formations.json): for each, its eleven positions, the
 * x/y fractions of the pitch where its eleven cards stand, and which cards link for chemistry. The squad
 * builder offers them (secondaryIds), CardFader lays the cards out by them and LinkRenderer draws the links.
 */
class Formations(context: Context) {

    /**
     * When two formations share a name, the later one wins in every map.
     */
    class Formation {
        var name = ""
        var positions: List<String> = emptyList()
        var xy: List<Float> = emptyList()
        /**
         * JSON object keys are strings; links turns them into ints at construction, and a
         * non-numeric key makes the constructor throw.
         */
        var links: Map<String, List<Int>> = emptyMap()
    }

    private class Table {
        var formations: List<Formation> = emptyList()
    }

    /**
     * Gson fills the nested classes through their no-argument constructors, so absent keys keep
     * the empty defaults.
     */
    val all: List<Formation> = context.resources.openRawResource(R.raw.formations).reader().use {
        Gson().fromJson(it, Table::class.java).formations
    }

    /** The formation names, in the order the formation picker shows them. */
    val secondaryIds: List<String> = all.map { it.name }

    /** The eleven positions of each formation. */
    val namesByKey: Map<String, List<String>> = all.associate { it.name to it.positions }

    /** The 22 x/y fractions of each formation. */
    val weightsByKey: Map<String, List<Float>> = all.associate { it.name to it.xy }

    /** For each formation, the cards (by index) each card links to. */
    val links: Map<String, Map<Int, List<Int>>> =
        all.associate { formation -> formation.name to formation.links.mapKeys { it.key.toInt() } }

    // the names the draft's pickers read them by: each place's position, and the places each place links to
    val slotPositions: Map<String, List<String>> get() = namesByKey
    val positionNames: Map<String, List<String>> get() = namesByKey
    val slotLinks: Map<String, Map<Int, List<Int>>> get() = links
}
