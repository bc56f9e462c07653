/*
 * Supplies fixed lookup data for the draft lineup. Each private field wraps one collection from
 * DraftDescriptionValues, DraftDescriptionMaps or DraftFlagMap through StringHelper.lazyValue when
 * the object is initialised. Every public getter reads that wrapper's value on each access, so
 * callers never handle the wrappers. List-valued data comes from DraftDescriptionValues, and the
 * Int-keyed maps come from the other two sources.
 */
package app.draft.lineup

import app.ui.packopener.StringHelper

object DraftDescriptions {
    /**
     * Each field here pairs one source collection with its own wrapper, and each is read by
     * exactly one public getter below.
     */
    private val firstNames = StringHelper.lazyValue(DraftDescriptionValues.firstNames)
    private val lastNames = StringHelper.lazyValue(DraftDescriptionValues.lastNames)
    private val nationalities = StringHelper.lazyValue(DraftDescriptionValues.nationalities)
    private val positions = StringHelper.lazyValue(DraftDescriptionValues.positions)
    private val clubs = StringHelper.lazyValue(DraftDescriptionValues.clubs)
    private val leagues = StringHelper.lazyValue(DraftDescriptionValues.leagues)
    private val kits = StringHelper.lazyValue(DraftDescriptionValues.kits)
    private val cardTypes = StringHelper.lazyValue(DraftDescriptionValues.cardTypes)
    private val rarities = StringHelper.lazyValue(DraftDescriptionValues.rarities)
    private val formations = StringHelper.lazyValue(DraftDescriptionValues.formations)
    private val teamNames = StringHelper.lazyValue(DraftDescriptionValues.teamNames)
    private val coaches = StringHelper.lazyValue(DraftDescriptionValues.coaches)
    private val stadiumsList = StringHelper.lazyValue(DraftDescriptionValues.stadiumsList)
    private val nicknames = StringHelper.lazyValue(DraftDescriptionValues.nicknames)
    private val traits = StringHelper.lazyValue(DraftDescriptionValues.traits)
    private val skills = StringHelper.lazyValue(DraftDescriptionValues.skills)
    private val languages = StringHelper.lazyValue(DraftDescriptionValues.languages)
    /**
     * These four are the Int-keyed maps. attributeGroups is the only field built from
     * DraftFlagMap.instance instead of DraftDescriptionMaps.
     */
    private val regions = StringHelper.lazyValue(DraftDescriptionMaps.regions)
    private val attributeGroups = StringHelper.lazyValue(DraftFlagMap.instance)
    private val countryCodes = StringHelper.lazyValue(DraftDescriptionMaps.countryCodes)
    private val ratings = StringHelper.lazyValue(DraftDescriptionMaps.ratings)
    private val stadiums = StringHelper.lazyValue(DraftDescriptionMaps.stadiums)

    /**
     * The numeric suffix on these public names keeps them apart from the private fields they read.
     */
    val nicknames1: List<String>
        get() = nicknames.value
    val languages1: List<String>
        get() = languages.value
    val traits1: List<String>
        get() = traits.value
    val skills1: List<String>
        get() = skills.value

    /**
     * Despite its name, this getter returns the stadiumsList data, so renaming either side must
     * keep the two in step.
     */
    val playStyles: List<String>
        get() = stadiumsList.value
    val countryCodes1: Map<Int, String>
        get() = countryCodes.value

    val teamNames1: List<String>
        get() = teamNames.value
    val coaches1: List<String>
        get() {
            return coaches.value
        }
    /**
     * Unlike playStyles, this reads the Int-keyed stadiums map, not stadiumsList.
     */
    val stadiums1: Map<Int, String>
        get() {
            return stadiums.value
        }

    /**
     * Declared as MutableList, so callers can add or remove entries through it. The same holds for
     * firstNames1, lastNames1 and nationalities1.
     */
    val leagues1: MutableList<String>
            get() {
                return leagues.value
            }
    val firstNames1: MutableList<String>
            get() {
                return firstNames.value
            }
    val lastNames1: MutableList<String>
            get() {
                return lastNames.value
            }
    /**
     * Each entry maps an Int key to a String paired with a Boolean, exactly as
     * DraftFlagMap.instance supplies it.
     */
    val attributeGroups1: Map<Int, Pair<String, Boolean>>
            get() {
                return attributeGroups.value
        }
    val rarities1: List<String>
            get() {
                return rarities.value
            }
    val formations1: List<String>
            get() {
                return formations.value
            }
    val clubs1: List<String>
            get() {
                return clubs.value
            }
    val ratings1: Map<Int, String>
            get() {
                return ratings.value
            }

    val regions1: Map<Int, String>
            get() {
                return regions.value
            }
    val positions1: List<String>
            get() {
                return positions.value
            }
    val kits1: List<String>
            get() {
                return kits.value
            }
    val cardTypes1: List<String>
        get() = cardTypes.value
    val nationalities1: MutableList<String>
        get() = nationalities.value
}
