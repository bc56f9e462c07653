/*
 * Lists nation ids in a BaseAdapter. Each row shows a name taken from NationNames.names and a logo
 * resource, both keyed by a decoded prefix followed by the id. A row reuses the recycled cellView
 * when one is given and inflates the layout only when none is.
 */
package app.filters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.ui.packopener.StringHelper as GameUtils
import app.profile.data.NationNames
import app.view.resourceId
import app.common.setImage
import com.calsato.calsato21.R

class AuthNationAdapter(var nationIds: List<Int> = emptyList()) : BaseAdapter() {
    override fun getCount(): Int = if (nationIds.isEmpty()) 0 else nationIds.size
    /**
     * Returns the id itself, boxed, rather than a name or a view.
     */
    override fun getItem(position: Int): Any? = nationIds[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, cellView: View?, parent: ViewGroup): View {
        val view = cellView ?: LayoutInflater.from(parent.context).inflate(R.layout.cell_auth_nation, parent, false)
        // Both lookups below append this id to a fixed decoded prefix, so they resolve the same
        // key shape for every row.
        val clubId = nationIds[position]
        (view.findViewById<View>(R.id.name) as TextView).text = NationNames.names[GameUtils.decodeString(-73, "") + clubId]
        (view.findViewById<View>(R.id.logo) as ImageView).setImage(resourceId("${GameUtils.decodeString(1225, "")}$clubId"))
        return view
    }
}
