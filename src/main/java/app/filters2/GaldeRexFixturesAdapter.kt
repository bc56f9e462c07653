/*
 * Feeds a list of bracket matches into a list view with three row types: a stage title row at
 * position 0, then either one match per row (knockout layout) or, in the group layout, a header
 * row before each pair of matches. isKnockoutRound is read again from the global round index on
 * every call, and it decides both the row count and how a position maps to a fixture. That means
 * getCount, getItemViewType, fixture and getView must all keep to the same layout. Views are
 * recycled by type, so each getView call sets every field again from the match and the global
 * renderer state.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper as GameUtils
import app.draft.lineup.BracketMatch
import app.view.ResourceUtils
import app.view.ViewUtils
import com.calsato.calsato21.R
import com.calsato.calsato21.adapters.`GaldeRexFixturesAdapter$ParseException` as ParseException
import java.util.Locale

class GaldeRexFixturesAdapter(
    var fixtures: List<BracketMatch> = listOf()
) : BaseAdapter() {

    /**
     * View type 0 is the stage row, so these two codes plus 0 make up the three types that
     * getViewTypeCount reports.
     */
    val matchViewType = 1
    val headerViewType = 2

    // Skips the stage row and, outside the knockout rounds, the group header rows up to the position
    fun fixture(position: Int): BracketMatch = when {
        this.isKnockoutRound -> fixtures[position - 1]
        else -> fixtures[position - 1 - ((position - 1) / 3) - 1]
    }

    val isKnockoutRound: Boolean
        get() = try {
            // Rounds with an index of 6 or above use the knockout layout; a ParseException from
            // the lookup falls back to the group layout.
            AppGlobals.layoutCache.roundIndex() >= 6
        } catch (exception: ParseException) {
            false
        }

    override fun getCount(): Int {
        try {
            return when {
                this.fixtures.isEmpty() -> 0
                // An empty list gives 0 rows, so not even the stage row shows. The group layout
                // adds one header per group: 4 groups with 8 fixtures give 1 + 8 + 4 = 13 rows.
                this.isKnockoutRound -> this.fixtures.size + 1
                else -> this.fixtures.size + 1 + AppGlobals.dialogRenderer.groups.size
            }
        } catch (exception: ParseException) {
            // A ParseException from the global lookups makes the list show no rows at all.
            return 0
        }
    }

    override fun getItem(position: Int): Any? = try {
        fixture(position)
    } catch (exception: ParseException) {
        null
    }

    override fun getItemId(position: Int): Long =
        position.toLong()

    /**
     * In the group layout, positions 1, 4, 7 and so on are headers, so positions 2 and 3 hold
     * group 0's two matches, 5 and 6 hold group 1's, and so on.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 0
        this.isKnockoutRound -> this.matchViewType
        else -> when {
            (position - 1) % 3 == 0 -> this.headerViewType
            else -> this.matchViewType
        }
    }

    /**
     * A list view expects each type to lie in the range 0 up to this count, and 3 covers 0,
     * matchViewType and headerViewType.
     */
    override fun getViewTypeCount(): Int =
        3

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        when (this.getItemViewType(position)) {
            0 -> (convertView ?: LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.cell_draft_cup_fixtures_stage_name,
                    parent,
                    false
                )).apply {
                this.findViewById<TextView>(R.id.stageName)
                    .text = AppGlobals.dialogRenderer.stageName(AppGlobals.layoutCache.roundIndex())
                    .uppercase(Locale.getDefault())
            }
            this.headerViewType -> {
                // Position 4 gives group 1, and position 7 gives group 2.
                val group = (position - 1) / 3
                (convertView ?: LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_draft_cup_fixtures_header, parent, false))
                    .apply {
                        // The resource name is a decoded prefix plus group % 3, so backgrounds
                        // cycle through three images; group 3 reuses group 0's.
                        ViewUtils.setBackgroundImage(
                            this,
                            ResourceUtils.resourceId(
                                GameUtils.decode(
                                    19,
                                    ""
                                ) + group % 3
                            )
                        )
                        // The label indexes currentDialog by group, so that list needs an entry
                        // for every group counted in getCount.
                        this.findViewById<TextView>(R.id.group)
                            .text = GameUtils.decode(429, "") + AppGlobals.layoutCache.currentDialog[group]
                    }
            }
            else -> (convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_draft_cup_fixtures, parent, false)).apply {
                val badgeLeft = this.findViewById<ImageView>(R.id.badgeLeft)
                val badgeRight = this.findViewById<ImageView>(R.id.badgeRight)
                val nameLeft = this.findViewById<TextView>(R.id.nameLeft)
                val nameRight = this.findViewById<TextView>(R.id.nameRight)
                val score = this.findViewById<TextView>(R.id.score)
                val agg = this.findViewById<TextView>(R.id.agg)
                val separator = this.findViewById<View>(R.id.separator)
                val suffix = this.findViewById<ImageView>(R.id.marker)
                val logger = fixture(position)
                val teams = logger.next
                // In the knockout layout, even positions get colour 0 and odd ones get the named
                // colour, which alternates the row shading; group-layout rows always get the named
                // colour.
                val plainBackground: Boolean = isKnockoutRound && position % 2 == 0
                ViewUtils.setBackgroundColor(
                    this,
                    when {
                        plainBackground -> 0
                        else -> ResourceUtils.colorId(
                            GameUtils.decode(
                                215,
                                ""
                            )
                        )
                    }
                )
                ViewUtils.setImageOrText(
                    suffix,
                    when {
                        // The marker resource is passed only when hasMarker is true; otherwise 0
                        // is passed.
                        logger.hasMarker() -> ResourceUtils.resourceId(GameUtils.decode(1221, ""))
                        else -> 0
                    }
                )
                ViewUtils.setVisible(
                    separator,
                    when {
                        // Every knockout row shows the separator. In the group layout only a
                        // group's second match shows it, where (position - 1) % 3 == 2, as at
                        // positions 3 and 6.
                        isKnockoutRound -> true
                        else -> (position - 1) % 3 == 2
                    }
                )
                val bonusRound: Boolean = AppGlobals.dialogRenderer.isBonusRound()
                when {
                    // In a bonus round the second team sits on the left, so the aggregate is
                    // printed B-A to match the sides. It shows whenever the match is played,
                    // whatever scoreA holds.
                    bonusRound -> {
                        nameLeft.text = teams.second.name
                        ViewUtils.setImageOrText(badgeLeft, teams.second.logoResource)
                        nameRight.text = teams.first.name
                        ViewUtils.setImageOrText(badgeRight, teams.first.logoResource)
                        agg.text = if (logger.played) {
                            "${GameUtils.decode(915, "")}${logger.aggregateB()}-${logger.aggregateA()}"
                        } else null
                    }
                    else -> {
                        nameLeft.text = teams.first.name
                        ViewUtils.setImageOrText(badgeLeft, teams.first.logoResource)
                        nameRight.text = teams.second.name
                        ViewUtils.setImageOrText(badgeRight, teams.second.logoResource)
                        // Outside a bonus round the aggregate needs both a played match and a
                        // recorded scoreA.
                        agg.text = if (logger.played && logger.scoreA != -1) {
                            "${GameUtils.decode(45, "")}${logger.aggregateA()}-${logger.aggregateB()}"
                        } else null
                    }
                }
                // A scoreA of -1 means no score yet, so the placeholder text replaces the score.
                if (logger.scoreA == -1) {
                    score.text = GameUtils.decode(6, "")
                } else {
                    // Played bonus-round matches show penalties instead, with a penaltyB of -1
                    // giving separate text. All other matches print scoreA before scoreB, the same
                    // order in a bonus round too.
                    if (logger.played && AppGlobals.dialogRenderer.isBonusRound()) {
                        when {
                            logger.penaltyB == -1 -> {
                                score.text = GameUtils.decode(-19, "")
                            }
                            else -> {
                                score.text = "${logger.penaltyA}${GameUtils.decode(735, "")}${logger.penaltyB}"
                            }
                        }
                    } else {
                        score.text = "${logger.scoreA}${GameUtils.decode(1075, "")}${logger.scoreB}"
                    }
                }
            }
        }
}
