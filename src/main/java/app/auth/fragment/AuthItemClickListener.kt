/*
 * Handles a tap on a row of the nation picker. The row's position picks a nation id from the
 * adapter, and that id is looked up in NationNames.names to fill the nation field. The field then
 * loses focus and the keyboard hides, and the picker and its neighbouring views animate.
 */
package app.auth.fragment

import android.view.View
import android.widget.AdapterView

import app.profile.data.NationNames

import app.animation.animateListView
import app.animation.animateView
import app.animation.clearFocusAndHideIme
import app.ui.packopener.StringHelper

class AuthItemClickListener(@JvmField val fragment: AuthFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val strings = NationNames.names;
        val r = StringHelper.randomPositive()
        val s = StringHelper.xorDecode(59, if (r * 3 % r != 0) StringHelper.decodeWithKey("", 69) else "")
        // The key is the string s followed by nationAdapter.nationIds[position], so position must
        // be a valid index into that list.
        fragment.nationField.setText(strings.get(StringBuilder().append(s).append(fragment.nationAdapter.nationIds[position]) .toString()))
        fragment.nationField.clearFocusAndHideIme()
        // All four views get the same 200 argument, so they animate together.
        fragment.spinnerView.animateView(200)
        fragment.bottomPanel.animateView(200)
        fragment.modeSwitchText.animateView(200)
        fragment.nationsListView.animateListView(200)
    }

}
