/*
 * Keeps one user's invite entry in a Firebase Realtime Database and turns an invite code written
 * there into a joined trading session. listenForInvites records the path, queues removal of the
 * entry on disconnect, writes a server timestamp into it and attaches invitesListener. When that
 * listener sees a non-empty string, it calls removeInvite, which detaches the listener, cancels
 * the disconnect hook and deletes the entry. It then sets up the shared trading session controller
 * as a guest on the sessions node for that code. invitesPath links the calls, so listenForInvites
 * must run before removeInvite.
 */
package app.trading.invites

import android.util.Log
import app.dialogs.AppGlobals
import app.auth.tasks.UsernameManager as UserFormatter
import app.ui.packopener.StringHelper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

class InvitesSync {
    /**
     * Supplies the root reference handed to lazyValue for invitesRef. It opens a database at a URL
     * produced by StringHelper.decrypt and narrows it to the child named by the trading session's
     * retryTask.
     */
    object InvitesRefSupplier : Function0<DatabaseReference> {
        override fun invoke(): DatabaseReference {
            val urlKey: Int
            val urlSeed: Int
            // Integer.parseInt("0") is always 0, and every test on it in this class is decided
            // that way; here the else branch runs, so urlKey is 1887 and urlSeed comes from
            // keyOffset.
            if (Integer.parseInt("0") != 0) {
                urlKey = 1
                urlSeed = 1
            } else {
                urlKey = 1887
                urlSeed = StringHelper.keyOffset()
            }
            // For a nonzero seed, seed * 4 % seed is 0 (for example 7 * 4 = 28 and 28 % 7 = 0), so
            // decrypt gets the empty string; a zero seed would throw ArithmeticException. The
            // later seed * n % seed tests follow the same arithmetic.
            val url = StringHelper.decrypt(urlKey, if (urlSeed * 4 % urlSeed == 0) "" else StringHelper.decrypt(16, ""))
            val skip = Integer.parseInt("0")
            var database: FirebaseDatabase? = null
            if (skip == 0) {
                database = FirebaseDatabase.getInstance(url)
            }
            // With skip at 0, database is assigned, so the !! holds; the child name is read from
            // the trading session each time the supplier runs.
            return database!!.reference.child(AppGlobals.getTradingSession().retryTask)
        }
    }

    /**
     * Built by lazyValue from InvitesRefSupplier; getInvitesRef reads its value, and every
     * reference in this class starts there.
     */
    @JvmField
    val invitesRef: Lazy<DatabaseReference> = StringHelper.lazyValue(InvitesRefSupplier)

    /**
     * Path segment under the root, set by listenForInvites. removeInvite rebuilds the same
     * location from it plus the user id, so it must still hold the value used when listening.
     */
    @JvmField
    var invitesPath: String = ""

    // Reacts to an invite code written under this user's invite entry.
    @JvmField
    var invitesListener: ValueEventListener = object : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
        }

        // Only a non-empty String value acts. Null, the numeric timestamp written by
        // listenForInvites and any other type fall through without effect.
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val value = dataSnapshot.value
            val pair: Pair<String, Boolean>? = null
            val inviteCode = value as? String
            if (inviteCode != null) {
                var divisor = 1
                if (inviteCode.length > 0) {
                    // removeInvite runs first, so this listener is detached and the entry deleted
                    // before the session is rebuilt.
                    removeInvite()
                    val session = AppGlobals.getTradingSession().controller
                    val skip = Integer.parseInt("0")
                    var appendSteps = 9
                    val resetSteps: Int
                    val resetTarget: TradingSessionController?
                    if (skip != 0) {
                        resetSteps = 6
                        resetTarget = null
                    } else {
                        // reset runs before inviteCode, isHost and listenerRef are assigned below,
                        // so those assignments come after it.
                        session.reset()
                        resetTarget = session
                        resetSteps = 9
                    }
                    val tagKey: Int
                    if (resetSteps != 0) {
                        resetTarget!!.inviteCode = inviteCode
                        tagKey = StringHelper.keySeed()
                    } else {
                        tagKey = 1
                    }
                    // tagKey * 4 % tagKey is 0 for a nonzero seed, so tag starts empty and the log
                    // tag is derived from it by decode below.
                    var tag = if (tagKey * 4 % tagKey == 0) "" else StringHelper.decrypt(53, "")
                    val skipTag = Integer.parseInt("0")
                    var refFlag = "0"
                    val builderSteps: Int
                    var builderFlag: String
                    if (skipTag != 0) {
                        builderSteps = 10
                        builderFlag = "0"
                    } else {
                        tag = StringHelper.decode(tag, 5)
                        builderSteps = 12
                        builderFlag = "0"
                    }
                    val builder: StringBuilder?
                    if (builderSteps != 0) {
                        builder = StringBuilder()
                        builderFlag = "0"
                    } else {
                        builder = null
                    }
                    val factor: Int
                    if (Integer.parseInt(builderFlag) != 0) {
                        factor = 1
                    } else {
                        divisor = StringHelper.keySeed()
                        factor = 3
                    }
                    // Same arithmetic with factor 3 and divisor from keySeed: the message prefix
                    // starts empty and is decoded next.
                    var message: String? = if (factor * divisor % divisor != 0) StringHelper.decrypt(39, "") else ""
                    var logFlag: String
                    if (Integer.parseInt("0") != 0) {
                        appendSteps = 15
                        logFlag = "0"
                    } else {
                        message = StringHelper.decode(message ?: "", 32)
                        logFlag = "0"
                    }
                    var counter: Int
                    if (appendSteps != 0) {
                        builder!!.append(message)
                        message = session.inviteCode
                        counter = 0
                        logFlag = "0"
                    } else {
                        counter = appendSteps + 12
                    }
                    if (Integer.parseInt(logFlag) != 0) {
                        counter += 13
                    } else {
                        // Logs the decoded prefix followed by the session's stored invite code.
                        Log.d(tag, builder!!.append(message).toString())
                        counter += 12
                        logFlag = "0"
                    }
                    // counter is 12 at this point and 3 after the host flag is cleared, so both
                    // nonzero tests pick the branches that use session.
                    var target: TradingSessionController?
                    if (counter != 0) {
                        target = session
                        counter = 0
                        logFlag = "0"
                    } else {
                        counter += 13
                        target = null
                    }
                    val refOwner: TradingSessionController?
                    if (Integer.parseInt(logFlag) != 0) {
                        counter += 11
                        refOwner = null
                        refFlag = logFlag
                    } else {
                        // Marks the local user as a guest of the invited session rather than its
                        // host.
                        target!!.isHost = false
                        counter += 3
                        target = session
                        refOwner = target
                    }
                    var ref: DatabaseReference?
                    val code: String?
                    if (counter != 0) {
                        ref = refOwner!!.getSessionsRef()
                        code = session.inviteCode
                        refFlag = "0"
                    } else {
                        ref = null
                        code = null
                    }
                    if (Integer.parseInt(refFlag) == 0) {
                        // Points at the sessions child keyed by the invite code; the !! throws if
                        // session.inviteCode reads back null.
                        ref = ref!!.child(code!!)
                    }
                    target!!.listenerRef = ref
                    val disconnectRef = session.listenerRef
                    if (disconnectRef != null) {
                        // Asks the server to delete the session node when this client's connection
                        // drops.
                        disconnectRef.onDisconnect().removeValue()
                    }
                    val updateRef = session.listenerRef
                    if (updateRef != null) {
                        // updateChildren merges a one-entry map with value true into the node and
                        // leaves its other children in place. The null pair is not used, because
                        // the test on parseInt("0") picks pairOf.
                        updateRef.updateChildren(StringHelper.singletonMap(if (Integer.parseInt("0") == 0) StringHelper.pairOf("", true) else pair))
                    }
                    val queryRef = session.listenerRef
                    if (queryRef != null) {
                        val query = queryRef.child("")
                        // The controller itself is the ValueEventListener, so later changes under
                        // that child are delivered to it.
                        query.addValueEventListener(session)
                    }
                }
            }
        }
    }

    /**
     * Undoes listenForInvites for the current user. It detaches invitesListener, cancels the
     * queued disconnect removal and deletes the entry, each at
     * getInvitesRef().child(invitesPath).child(user id). The user id is fetched again for each
     * step, so it must match the one used when listening.
     */
    fun removeInvite() {
        var userFlag = "0"
        val skip = Integer.parseInt("0")
        var multiplier = 1
        val divisor: Int
        val tagKey: Int
        if (skip != 0) {
            divisor = 1
            tagKey = 1
        } else {
            divisor = StringHelper.keyOffset()
            tagKey = 99
            multiplier = divisor
        }
        // multiplier equals divisor here, so multiplier * 2 % divisor is 0 and decrypt gets the
        // empty string.
        val tag = StringHelper.decrypt(tagKey, if (multiplier * 2 % divisor != 0) StringHelper.decode("", 42) else "")
        val skipMessage = Integer.parseInt("0")
        var cleanupSteps = 0
        val low: Int
        val high: Int
        if (skipMessage != 0) {
            low = 0
            high = 0
        } else {
            low = 39
            high = 53
        }
        // messageKey is 53 * 39 = 2067.
        val messageKey = high * low
        val messageSeed = StringHelper.keyOffset()
        val message = StringHelper.decrypt(messageKey, if (messageSeed * 5 % messageSeed != 0) StringHelper.decode("", 121) else "")
        val skipLog = Integer.parseInt("0")
        var removeFlag = ""
        var formatter: UserFormatter? = null
        val owner: InvitesSync?
        var flag: String
        var counter: Int
        // counter becomes 10 after logging. It is then reset to 0 and raised by 6 or 9 between
        // steps, so each counter != 0 test in this method takes the branch that does the work.
        if (skipLog != 0) {
            counter = 4
            flag = "0"
            owner = null
        } else {
            Log.d(tag, message)
            counter = 10
            owner = this
            flag = "0"
        }
        var ref: DatabaseReference?
        var key: String?
        if (counter != 0) {
            ref = owner!!.getInvitesRef()
            key = this.invitesPath
            flag = "0"
            counter = 0
        } else {
            counter += 11
            ref = null
            key = null
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 5
        } else {
            ref = ref!!.child(key!!)
            key = AppGlobals.getFormatter().getUserId()
            counter += 6
            flag = "0"
        }
        val listener: ValueEventListener?
        if (counter != 0) {
            ref = ref!!.child(key!!)
            listener = invitesListener
            flag = "0"
            counter = 0
        } else {
            counter += 6
            listener = null
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 14
        } else {
            // Removing the listener first stops the deletion below from calling back into
            // onDataChange.
            ref!!.removeEventListener(listener!!)
            ref = getInvitesRef()
            counter += 9
            flag = "0"
        }
        if (counter != 0) {
            ref = ref!!.child(this.invitesPath)
            flag = "0"
            counter = 0
        } else {
            counter += 9
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 11
            removeFlag = flag
        } else {
            ref = ref!!.child(AppGlobals.getFormatter().getUserId())
            counter += 6
        }
        if (counter != 0) {
            // Cancels the removeValue queued by listenForInvites, so the server no longer deletes
            // the entry on disconnect; the entry is removed directly below instead.
            ref!!.onDisconnect().cancel()
        } else {
            cleanupSteps = counter + 11
            userFlag = removeFlag
        }
        var userRef: DatabaseReference?
        val holder: InvitesSync?
        if (Integer.parseInt(userFlag) != 0) {
            cleanupSteps += 6
            userRef = null
            holder = null
        } else {
            userRef = getInvitesRef()
            cleanupSteps += 6
            holder = this
        }
        // cleanupSteps went from 0 to 6, so this branch runs and formatter is set, which the final
        // !! relies on.
        if (cleanupSteps != 0) {
            userRef = userRef!!.child(holder!!.invitesPath)
            formatter = AppGlobals.getFormatter()
        }
        userRef!!.child(formatter!!.getUserId()).removeValue()
    }

    /**
     * Registers the current user at getInvitesRef().child(invitesPath).child(user id). It stores
     * invitesPath for removeInvite, queues server-side removal on disconnect, writes
     * ServerValue.TIMESTAMP and attaches invitesListener. Any string later written to that entry
     * reaches onDataChange.
     */
    fun listenForInvites(invitesPath: String) {
        var listenFlag = "0"
        val skip = Integer.parseInt("0")
        var messageSeed = 1
        val tagSeed: Int
        val tagDivisor: Int
        val tagFactor: Int
        if (skip != 0) {
            tagSeed = 1
            tagDivisor = 1
            tagFactor = 1
        } else {
            tagSeed = StringHelper.keySeed()
            tagDivisor = tagSeed
            tagFactor = 5
        }
        // tagSeed * 5 % tagSeed is 0 for a nonzero keySeed, so tag starts empty before decoding.
        var tag = if (tagSeed * tagFactor % tagDivisor != 0) StringHelper.decode("", 35) else ""
        val tagSteps: Int
        if (Integer.parseInt("0") != 0) {
            tagSteps = 4
        } else {
            tag = StringHelper.decode(tag, 1271)
            tagSteps = 15
        }
        val messageFactor: Int
        val messageDivisor: Int
        if (tagSteps != 0) {
            messageSeed = StringHelper.keySeed()
            messageFactor = 3
            messageDivisor = messageSeed
        } else {
            messageFactor = 1
            messageDivisor = 1
        }
        var message = if (messageSeed * messageFactor % messageDivisor != 0) StringHelper.decrypt(112, "") else ""
        val skipMessage = Integer.parseInt("0")
        var listenerFlag = ""
        val logSteps: Int
        var flag: String
        if (skipMessage != 0) {
            logSteps = 6
            flag = "0"
        } else {
            message = StringHelper.decode(message, 5)
            logSteps = 13
            flag = "0"
        }
        var presenceSteps = 0
        var listenRef: DatabaseReference? = null
        var owner: InvitesSync?
        var counter: Int
        if (logSteps != 0) {
            Log.d(tag, message)
            owner = this
            flag = "0"
            counter = 0
        } else {
            counter = logSteps + 4
            owner = null
        }
        if (Integer.parseInt(flag) != 0) {
            counter += 9
        } else {
            // Stored before any reference is built, because removeInvite, and through it the
            // listener, rebuild the path from this field.
            owner!!.invitesPath = invitesPath
            counter += 14
            owner = this
            flag = "0"
        }
        var userRef: DatabaseReference?
        if (counter != 0) {
            userRef = owner!!.getInvitesRef().child(invitesPath)
            flag = "0"
            counter = 0
        } else {
            counter += 8
            userRef = null
        }
        val disconnectSteps: Int
        if (Integer.parseInt(flag) != 0) {
            disconnectSteps = counter + 5
        } else {
            userRef = userRef!!.child(AppGlobals.getFormatter().getUserId())
            disconnectSteps = counter + 4
            flag = "0"
        }
        var writeSteps: Int
        if (disconnectSteps != 0) {
            // Queued before the timestamp write, so the entry written below is covered if the
            // connection drops afterwards.
            userRef!!.onDisconnect().removeValue()
            flag = "0"
            writeSteps = 0
        } else {
            writeSteps = disconnectSteps + 5
        }
        var presenceRef: DatabaseReference?
        if (Integer.parseInt(flag) != 0) {
            writeSteps += 11
            presenceRef = null
        } else {
            presenceRef = getInvitesRef().child(invitesPath)
            writeSteps += 4
            flag = "0"
        }
        if (writeSteps != 0) {
            presenceRef = presenceRef!!.child(AppGlobals.getFormatter().getUserId())
            flag = "0"
        } else {
            presenceSteps = writeSteps + 11
        }
        val listenSteps: Int
        if (Integer.parseInt(flag) != 0) {
            listenSteps = presenceSteps + 4
            listenerFlag = flag
        } else {
            // The server fills in ServerValue.TIMESTAMP with its clock in milliseconds. The
            // resulting number is not a String, so the listener attached next ignores it.
            presenceRef!!.setValue(ServerValue.TIMESTAMP)
            listenSteps = presenceSteps + 4
        }
        // listenSteps is 0 + 4 = 4, so listenRef is set and listenFlag stays "0". That makes the
        // final call attach to the user's child rather than to the path node.
        if (listenSteps != 0) {
            listenRef = getInvitesRef().child(invitesPath)
        } else {
            listenFlag = listenerFlag
        }
        (if (Integer.parseInt(listenFlag) == 0) listenRef!!.child(AppGlobals.getFormatter().getUserId()) else listenRef)!!
            .addValueEventListener(invitesListener)
    }

    /**
     * Reads the Lazy's value; the parseInt test gives 0, so delegate is used and the !! holds.
     */
    fun getInvitesRef(): DatabaseReference {
        val delegate = invitesRef
        return (if (Integer.parseInt("0") != 0) null else delegate)!!.value
    }

    /** The invites' node, as the hub reads it. */
    fun reference(): DatabaseReference = getInvitesRef()
}
