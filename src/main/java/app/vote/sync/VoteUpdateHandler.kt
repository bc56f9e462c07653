/*
 * Reacts to changes in the database's current vote number: it records the number on the
 * VoteManager, then either fetches that vote or refreshes the menu item. The stored number is kept
 * in the preferences under voteUpdateNumber.
 */
package app.vote.sync

import app.filters.AdPrefKey
import app.util.asInt
import app.view.AppState as Preferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Hears the number of the current vote in the database: a number not read yet makes the vote manager
 * fetch that vote; otherwise the menu item is brought up to date with the vote already stored.
 */
class VoteUpdateHandler(private val manager: VoteManager) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val number = snapshot.value.asInt(0)
        // Stored before the branch so that fetchVote and updateMenuItem both see the new number.
        manager.voteNumber = number
        // A number of 0 never triggers a fetch. For example, if 5 is stored, 6 fetches vote 6 and
        // 5 only refreshes the menu.
        if (number != 0 && number != Preferences.shared.getInt(AdPrefKey.voteUpdateNumber)) {
            manager.fetchVote(number)
        } else {
            manager.updateMenuItem()
        }
    }

    /**
     * A cancelled listener leaves voteNumber and the menu item as they were.
     */
    override fun onCancelled(error: DatabaseError) {
    }
}
