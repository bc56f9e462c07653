package app.galderex.knockout

import android.widget.LinearLayout
import com.calsato.calsato21.R
import app.galderex.knockout.DotdScreenView as FriendActionListener

class StackViewFinder(
    private val host: FriendActionListener
) : () -> LinearLayout? {

    override fun invoke(): LinearLayout? =
        host.findViewById<LinearLayout>(R.id.stackView)


}
