/*
 * Builds one id-to-name map from a league table and a nation list, writing leagues first so that
 * nations overwrite any league with the same id.
 */
package app.profile.data

/**
 * The names of the nations and leagues the shipped players belong to, by id. Callers key them by a
 * hidden prefix followed by the id; the prefix comes out empty, so nations and leagues share one key
 * space here and a nation's name stands where a league has the same id.
 */
object NationNames {

    /** The nations, in the order the sign-up screen offers them. */
    val nationIds: List<Int> = listOf(14, 18, 21, 27, 34, 38, 45, 51, 52, 54)

    /**
     * Matched to nationIds by index, so both lists must keep the same length and order, or wrong
     * names go in or the build throws.
     */
    private val nationNames = listOf(
        "England", "France", "Germany", "Italy", "Netherlands", "Portugal", "Spain", "Uruguay", "Argentina", "Brazil"
    )

    /**
     * mapOf keeps insertion order, so leagueIds lists the leagues as written here.
     */
    private val leagueNames = mapOf(
        10 to "Eredivisie", 13 to "Premier League", 14 to "Championship", 16 to "Ligue 1", 19 to "Bundesliga",
        20 to "2. Bundesliga", 31 to "Serie A", 32 to "Serie B", 53 to "LaLiga", 54 to "LaLiga 2", 60 to "League One",
        308 to "Liga Portugal", 2118 to "Icons"
    )

    /** The leagues, in the order the league filter offers them. */
    val leagueIds: List<Int> get() = leagueNames.keys.toList()

    /**
     * For id 14, Championship is written first and then overwritten by England; id 54 goes the
     * same way.
     */
    val names: HashMap<String, String> = HashMap<String, String>().apply {
        leagueNames.forEach { (id, name) -> put("$id", name) }
        nationIds.forEachIndexed { index, id -> put("$id", nationNames[index]) }
    }

    /**
     * Returns the same mutable map, not a copy.
     */
    val nameMap: HashMap<String, String> get() = names
}
