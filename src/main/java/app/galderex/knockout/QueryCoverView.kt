/*
 * Shows one reward query as a card. Binding an ItemModelThree through set loads the card image by
 * its asset key. Whether that key is in a fixed set decides the cover drawable and the
 * percent-label colour. Set then fills one circle per present stat. Child views are looked up
 * lazily on first access, after init has inflated the layout, and set must run before
 * isAllowedQuery because that method reads the lateinit query.
 */
package app.galderex.knockout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation.AnimationUtils
import app.reward.ItemModelThree
import app.ui.packopener.StringHelper
import app.view.ResourceUtils
import app.view.loadImage
import app.util.setHidden
import app.view.setImageRes
import app.view.setTextColorInt
import app.dialogs.AppGlobals
import com.calsato.calsato21.R
import unnamed.RewardCoverLookup

class QueryCoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned by set; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var query: ItemModelThree
    private val coverLookup = lazy(RewardCoverLookup(1, this))
    val cover: ImageView by coverLookup
    private val cardLookup = lazy(RewardCoverLookup(0, this))
    val card: ImageView by cardLookup
    private val percentLabelLookup = lazy { RewardQueryPercentLabelLookup(this)()!! }
    val newPercentLabel: TextView by percentLabelLookup
    private val circlesLookup = lazy(CirclesInit(this))
    val circles: List<ConstraintLayout> by circlesLookup

    init {
        LayoutInflater.from(context).inflate(R.layout.reward_query_cover, this)
        // Lets child views draw outside this view's bounds.
        clipChildren = false
    }

    fun isAllowedQuery(): Boolean {

        val list = setOf(
            StringHelper.decrypt(47, ""),
            StringHelper.decrypt(-60, ""),
            StringHelper.decrypt(6, ""),
            StringHelper.decrypt(63, ""),
            StringHelper.decrypt(8, ""),
            StringHelper.decrypt(4, ""),
            StringHelper.decrypt(6, ""),
            StringHelper.decrypt(-88, ""),
            StringHelper.decrypt(3, ""),
            StringHelper.decrypt(88, "")
        )
        // True only when the bound query's asset key equals one of the fixed keys; the set is
        // rebuilt on every call.
        return list.contains(query.assetKey)

    }

    fun set(query: ItemModelThree) {
        this.query = query

        card.loadImage(AppGlobals.getDialogBase().loadBitmap(query.assetKey))

        cover.setImageRes(ResourceUtils.drawableByName(if (isAllowedQuery()) StringHelper.decrypt(6, "") else StringHelper.decrypt(3, "")))
        // A percent of 100 clears the label, while 75 shows "75%".
        newPercentLabel.text = if (query.percent != 100) "${query.percent}%" else null
        newPercentLabel.setTextColorInt(ResourceUtils.colorByName(if (isAllowedQuery()) StringHelper.decrypt(-67, "") else StringHelper.decrypt(43, "")))

        // Circles beyond the number of set stats are hidden
        circles.forEachIndexed { index, circle ->
            circle.setHidden(index >= listOf(query.label != "", query.goals != -1, query.assists != -1, query.tackles != -1 || query.passes != -1).filter { it }.size)
        }

        // Entries go label, assists, passes, tackles, goals, where -1 marks an absent stat.
        // Tackles is added only when passes is -1, so this list has exactly as many entries as
        // visible circles. For example, a label and goals give two entries filling circles 0 and
        // 1.
        val ls: MutableList<Pair<String, String?>> = mutableListOf()
        if (query.label != "") ls.add(Pair(StringHelper.decrypt(1155, ""), query.label))
        if (query.assists != -1) ls.add(Pair(StringHelper.decrypt(5, ""), "${query.assists}"))
        if (query.passes != -1) ls.add(Pair(StringHelper.decrypt(49, ""), "${query.passes}"))
        if (query.passes == -1 && query.tackles != -1) ls.add(Pair(StringHelper.decrypt(88, ""), "${query.tackles}"))
        if (query.goals != -1) ls.add(Pair(StringHelper.decrypt(3, ""), "${query.goals}"))

        ls.forEachIndexed { index, pair ->
            val circle = circles[index]
            // Each circle must hold an ImageView at child 0 and a TextView at child 1, or these
            // casts fail.
            val c = circle.getChildAt(0) as ImageView
            val t = circle.getChildAt(1) as TextView

            // Clearing first stops values from a previous bind lingering; a key matching no branch
            // leaves the circle blank.
            c.setImageRes(0)
            t.text = null

            when (pair.first) {
                // Image names are built from the key, a separator and the value, so each stat
                // value needs its own drawable.
                StringHelper.decrypt(1275, ""),
                StringHelper.decrypt(31, "") -> c.setImageRes(AnimationUtils.resolveDrawable(ResourceUtils.drawableByName(pair.first + StringHelper.decrypt(4, "") + pair.second)))
                StringHelper.decrypt(60, "") -> c.setImageRes(ResourceUtils.drawableByName(pair.first + StringHelper.decrypt(-114, "") + pair.second))
                StringHelper.decrypt(741, "") -> t.text = pair.second + ""
                StringHelper.decrypt(705, "") -> t.text = pair.second
            }

        }
    }
}
