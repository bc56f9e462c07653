/*
 * Three stats whose raw values 0, 1 and 2 come from declaration order. fromRaw turns a pick
 * button's tag back into its stat, so fromRaw(x.raw) is always x.
 */
package app.filters

/**
 * The three Fatal-mode stats of a card, also the three picks of a duel (the pick screen's buttons are
 * tagged with their raw value). A duel sets the stat picked against its opposite: attack against
 * defense, control against control.
 */
enum class FatalStat {
    attack, control, defense;

    val raw: Int get() = ordinal

    /** The word on the stat's pick button. */
    val verb: String get() = name.uppercase()

    /** The stat the other card answers with. */
    val opposite: FatalStat
        get() = when (this) {
            attack -> defense
            control -> control
            defense -> attack
        }

    companion object {
        /**
         * fromRaw(2) gives defense. A raw value outside 0..2 throws from the array index.
         */
        fun fromRaw(raw: Int): FatalStat = values()[raw]
    }
}
