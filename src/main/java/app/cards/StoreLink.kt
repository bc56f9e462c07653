/*
 * Maps each link or target to an intent and starts it from the main activity. Web-style addresses
 * go through view, while the mail link builds a mailto intent directly; when there is no main
 * activity, nothing opens.
 */
package app.cards

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.dialogs.AppGlobals
import com.calsato.calsato21.R

/**
 * Opens the game's pages outside the app (AppGlobals.storeLink): its store page, a mail to the makers, the
 * privacy policy and terms of service, its social accounts. The addresses are in strings_links.xml; an
 * address left empty there opens nothing.
 */
class StoreLink {

    /** The links of the about dialog, the sign-up form and the main menu's share action. */
    enum class Link { contactUs, privacyPolicy, termsOfService, instagram, twitter }

    /** Where the update prompt and the rate-us dialog send the player. */
    enum class Target { appStore }

    fun open(link: Link) {
        val activity = AppGlobals.getMainActivity() ?: return
        when (link) {
            Link.contactUs -> start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.link_contact_us))))
            Link.privacyPolicy -> view(activity.getString(R.string.link_privacy_policy))
            Link.termsOfService -> view(activity.getString(R.string.link_terms_of_service))
            Link.instagram -> view(activity.getString(R.string.link_instagram))
            Link.twitter -> view(activity.getString(R.string.link_twitter))
        }
    }

    fun openLink(target: Target) {
        val activity = AppGlobals.getMainActivity() ?: return
        when (target) {
            // The store page is addressed by the app's own package name, through the market
            // scheme.
            Target.appStore -> view("market://details?id=" + activity.packageName)
        }
    }

    private fun view(address: String) {
        // An empty address is logged and skipped rather than parsed.
        if (address.isEmpty()) {
            Log.i("StoreLink", "no address to open")
            return
        }
        start(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }

    private fun start(intent: Intent) {
        // Looks the activity up again at start time, so a lost activity opens nothing.
        try {
            AppGlobals.getMainActivity()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.i("StoreLink", "nothing opens " + intent.data)
        }
    }
}
