package app.config

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import app.animation.AnimationUtils as ValueUtils
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.filters.AdPrefKey
import app.view.AppState
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.database.DataSnapshot
import com.google.gson.reflect.TypeToken

/**
 * Keeps a key->entry map of images and fetches new entries when the remote
 * update number is ahead of the saved one.
 */
class BitmapStore {

    /** Key -> entry. */
    private var imageEntries: Map<String, ConfigParams> = mutableMapOf()

    private var updated: Boolean = false
    private var updateNumber: Int = 0
    private var counter: Int = 0

    private var pendingIds: MutableSet<Int> = mutableSetOf()
    private var remoteEntries: MutableList<ConfigParams> = mutableListOf()

    private fun getActiveEntries(): List<ConfigParams> {
        return imageEntries.values.toList()
    }

    private fun getFilteredEntries(): List<ConfigParams> {
        return emptyList()
    }

    private fun getHiddenEntries(): List<ConfigParams> {
        return emptyList()
    }

    private fun storeEntries(list: List<ConfigParams>) {
    }

    private fun fetchUpdate(index: Int) {
    }

    private fun refreshEntries(list: List<ConfigParams>) {
    }

    private fun purgeEntries(list: List<ConfigParams>) {
    }

    private fun listenForUpdates() {
    }

    /**
     * Stores the entries that are not cached yet, refreshes and purges entries,
     * saves the images map and then calls listenForUpdates() on the UI thread.
     */
    private inner class ImagesLoadAction : () -> Unit {

        override fun invoke() {
            loadImages()
        }

        private fun loadImages() {
            val newEntries = getActiveEntries().filter { AppGlobals.getImageCache().images[it.id] == null }
            storeEntries(newEntries)
            refreshEntries(getFilteredEntries())
            purgeEntries(getHiddenEntries())
            AppState.put(imageEntries.mapValues { it.value.toMap() }, AdPrefKey.images)
            AppGlobals.getActivity().runOnUiThread(UiRefreshRunnable())
        }

        /** Calls listenForUpdates(); run on the UI thread. */
        private inner class UiRefreshRunnable : Runnable {

            override fun run() {
                listenForUpdates()
            }
        }
    }

    /** Type token for the saved images map. */
    private class ImageMapTypeToken : TypeToken<HashMap<String, Map<String, Any>>>()

    /** Reads the new update number and fetches every number after the saved one. */
    private inner class UpdateNumberListener : (DataSnapshot) -> Unit {

        override fun invoke(response: DataSnapshot) {
            readUpdateNumber(response)
        }

        private fun readUpdateNumber(response: DataSnapshot) {
            val value = response.value ?: return
            val number = ValueUtils.toInt(value)
            Log.i(StringHelper.decode("", 3), StringHelper.decode("", 4) + number)
            updateNumber = number
            counter = AppState.getInt(AdPrefKey.imagesUpdateNumber)
            if (counter < updateNumber && !updated) {
                updated = true
                remoteEntries.clear()
                pendingIds = (counter + 1..updateNumber).toHashSet()
                for (id in pendingIds) {
                    fetchUpdate(id)
                }
            }
        }
    }

    /** Target that hands the loaded bitmap to the callback. */
    private class BitmapTarget(listener: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {

        private val callback: (Bitmap) -> Unit = listener

        override fun onLoadCleared(drawable: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource as Bitmap
            callback(bitmap)
        }
    }
}
