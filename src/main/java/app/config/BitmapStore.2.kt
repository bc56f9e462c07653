/*
 * Keeps image descriptors (ConfigParams) saved as JSON in app preferences, plus the bitmaps they
 * point to, which are stored as private app files and cached in memory. The constructor rebuilds
 * the descriptor map from the saved JSON and then starts a BackgroundTask. fetchUpdate reads one
 * Firestore document per id and appends its entries to remoteEntries; when the last pending id
 * arrives, commitUpdates merges them, passes subsets to updateImages, updatePackImages and
 * updatePlayerImages, and saves the result. Those three methods write registry attributes and
 * fetch or delete files through downloadAndSave; readBitmap later serves those files from memory
 * or disk.
 */
package app.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.database.DatabaseHelpers
import app.dialogs.AppGlobals
import app.filters.AdPrefKey
import app.filters.AppState as FirebaseRefs
import app.model.squad.PackFactory
import app.player.model.PlayerPickFactory
import app.ui.packopener.StringHelper.unscramble
import app.ui.packopener.StringHelper.xorDecode
import app.animation.runInBackground
import app.view.AppState
import com.bumptech.glide.Glide
import com.bumptech.glide.`RequestBuilder$IOException` as RequestBuilderIOException
import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.Gson
import com.calsato.calsato21.helpers.images.`ImagesHelper$ParseException` as ParseException
import com.calsato.calsato21.helpers.images.`ImagesHelper$downloadFromImgurAndSaveToStorage$1$IOException` as DownloadIOException
import com.calsato.calsato21.helpers.images.`ImagesHelper$readUpdate$1$NullPointerException` as ReadUpdateNullPointerException
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class BitmapStore {

    var updated: Boolean = false
    /**
     * commitUpdates saves whatever value this holds at the moment it runs.
     */
    var updateNumber: Int = 0
    var counter: Int = 0
    /**
     * Keyed by the JSON map key when loaded in init, and by primaryKey when merged in
     * commitUpdates.
     */
    var imageEntries: HashMap<String, ConfigParams> = HashMap()
    /**
     * Filled only by readBitmap and keyed by file name, so a hit skips both disk access and
     * decoding.
     */
    var bitmapCache: HashMap<String, Bitmap> = HashMap()
    /**
     * fetchUpdate removes each id as its document arrives, and a commit happens only once the set
     * is empty.
     */
    var pendingIds: HashSet<Int> = HashSet()
    /**
     * Collects entries from every fetched document until commitUpdates merges them.
     */
    var remoteEntries: ArrayList<ConfigParams> = ArrayList()
    /**
     * Built once at construction from every pack's imagePath plus PackFactory.extractNumbers;
     * updatePackImages checks keys against it.
     */
    var primaryKeys: Set<String> = (AppGlobals.tradeRepository.packs.values.map { it.imagePath } + PackFactory.extractNumbers).toSet()
    /**
     * Built the same way from player imageIds plus PlayerPickFactory.extractNumbers;
     * updatePlayerImages checks keys against it.
     */
    var secondaryKeys: Set<String> = (AppGlobals.tradeRepository.players.values.map { it.imageId } + PlayerPickFactory.extractNumbers).toSet()

    init {
        // If nothing is saved or the JSON is not a map of maps, the safe cast yields null and
        // emptyMap() is added instead. A missing field becomes the text "null" rather than "", so
        // the != "" filters below treat it as present.
        imageEntries.putAll((Gson().fromJson<Any>(AppState.getString(AdPrefKey.images), ImageMapTypeToken().type) as? HashMap<String, Map<String, Any?>>)?.mapValues {
            ConfigParams().apply {
                primaryKey = it.value[xorDecode(3, "")].toString()
                secondaryKey = it.value[xorDecode(3, "")].toString()
                tertiaryKey = it.value[xorDecode(2867, "")].toString()
                dataSource = it.value[xorDecode(69, "")].toString()
                endpoint = it.value[xorDecode(6, "")].toString()
                fallbackValue = it.value[xorDecode(94, "")].toString()
                gatewayName = it.value[xorDecode(825, "")].toString()
                hostName = it.value[xorDecode(1127, "")].toString()
                indexName = it.value[xorDecode(5, "")].toString()
                jobName = it.value[xorDecode(1029, "")].toString()
                keyName = it.value[xorDecode(-8, "")].toString()
                labelName = it.value[xorDecode(6, "")].toString()
                modeName = it.value[xorDecode(3, "")].toString()
                nodeName = it.value[xorDecode(3, "")].toString()
                originName = it.value[xorDecode(3, "")].toString()
                portName = it.value[xorDecode(-44, "")].toString()
                queueName = it.value[xorDecode(2709, "")].toString()
                realmName = it.value[xorDecode(6, "")].toString()
                scopeName = it.value[xorDecode(162, "")].toString()
                targetName = it.value[xorDecode(90, "")].toString()
                userName = it.value[xorDecode(119, "")].toString()
            }
        } ?: emptyMap())
        // Started only after imageEntries is filled, so the task sees the saved descriptors.
        runInBackground(BackgroundTask(this))
    }

    /**
     * The callback goes to BitmapTarget, which the Glide request tied to the main activity drives
     * once the load ends.
     */
    fun loadBitmap(url: String, callback: (Bitmap?) -> Unit) {
        val request = Glide.with(AppGlobals.mainActivity).asBitmap()
        val loadedRequest = try {
            request.load(url)
        } catch (exception: RequestBuilderIOException) {
            null
        }
        try {
            loadedRequest!!.into(BitmapTarget(callback))
        } catch (exception: RequestBuilderIOException) {
        }
    }

    // With force the stored file is deleted instead of downloading a new one.
    fun downloadAndSave(fileName: String, url: String, checkExists: Boolean, force: Boolean) {
        // Cases: force deletes the file; checkExists false downloads unconditionally; checkExists
        // true downloads only when the file is absent. Example: checkExists=true, force=false,
        // file missing → loadBitmap runs, then saveBitmap.
        try {
            if (force) {
                try {
                    AppGlobals.mainActivity.getFileStreamPath(fileName).delete()
                } catch (exception: ParseException) {
                }
            }
            else if (!(checkExists && try {
                    AppGlobals.mainActivity.getFileStreamPath(fileName).exists()
                } catch (exception: ParseException) {
                    false
                })) {
                // With a null bitmap, saveBitmap still opens and creates the file but writes no
                // image data.
                loadBitmap(url) { bitmap -> try {
                        Log.d(xorDecode(52, ""), xorDecode(513, "") + fileName + xorDecode(91, ""))
                        try {
                            saveBitmap(fileName, bitmap)
                        } catch (exception: ParseException) {
                        }
                    } catch (exception: DownloadIOException) { } }
            }
        } catch (exception: ParseException) {
        }
    }

    // Returns the cached bitmap if present, otherwise decodes the stored file and caches it.
    fun readBitmap(fileName: String): Bitmap? {
        // A cached bitmap is returned without touching the file.
        var bitmap = bitmapCache[fileName]
        if (bitmap != null) {
            Log.d(xorDecode(4, ""), xorDecode(121, "") + fileName + xorDecode(6, ""))
            return bitmap
        }
        var file: FileInputStream? = null
        try {
            // Reads from the same private file directory that openFileOutput and getFileStreamPath
            // use, so names match across save, check and read.
            file = AppGlobals.mainActivity.openFileInput(fileName)
            // decodeStream yields null for undecodable data; then nothing is cached and the next
            // call tries the disk again.
            bitmap = BitmapFactory.decodeStream(file)
        }
        catch (exception: FileNotFoundException) { Log.d(xorDecode(105, ""), xorDecode(156, "") + fileName + xorDecode(104, "") + exception.printStackTrace())
        } catch (exception: IOException) { Log.d(xorDecode(-1, ""), xorDecode(-35, "") + exception.printStackTrace())
        } finally {
            Log.d(xorDecode(8, ""), xorDecode(136, "") + fileName + xorDecode(33, ""))
            // Runs even when openFileInput failed, so file may still be null here.
            file?.close()
        }
        bitmap?.let { bitmapCache[fileName] = it }
        return bitmap
    }

    /**
     * Uses the same condition as the updateImages subset in commitUpdates.
     */
    val activeEntries: List<ConfigParams> get() = imageEntries.values.filter { it.secondaryKey != "" }
    /**
     * Same condition as the updatePackImages subset.
     */
    val filteredEntries: List<ConfigParams> get() = imageEntries.values.filter { it.originName != "" }
    /**
     * Same condition as the updatePlayerImages subset.
     */
    val hiddenEntries: List<ConfigParams>? get() = try {
        imageEntries.values.filter { it.userName != "" }
    } catch (exception: ParseException) { null }

    fun fetchUpdate(id: Int) {
        // Listeners run on the main thread, so pendingIds and remoteEntries change on one thread
        // only.
        FirebaseRefs.firestore().collection(xorDecode(5, "")).document(id.toString()).get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { snapshot -> try {
                // Removing the id before checking emptiness lets the last arriving document
                // trigger the commit. Example: pendingIds {3, 4}; 3 arrives → {4}, no commit; 4
                // arrives → {}, commit.
                pendingIds.remove(id)
                // A missing document can still finish the batch when it is the last pending id;
                // its null data then skips the block below, so no second commit follows.
                if (snapshot != null && !snapshot.exists() && pendingIds.isEmpty()) commitUpdates()
                (snapshot?.data?.get(xorDecode(4, "")) as? List<HashMap<String, Any?>>)?.let { initEntries ->
                    Log.i(xorDecode(4, ""), xorDecode(427, "") + id + xorDecode(2301, "") + initEntries)
                    remoteEntries.addAll(initEntries.map { entry -> ConfigParams().apply {
                        primaryKey = entry[unscramble("", 4)].toString()
                        secondaryKey = entry[unscramble("", 6)].toString()
                        tertiaryKey = entry[unscramble("", 2989)].toString()
                        dataSource = entry[unscramble("", 20)].toString()
                        endpoint = entry[unscramble("", 585)].toString()
                        fallbackValue = entry[unscramble("", -6)].toString()
                        gatewayName = entry[unscramble("", 155)].toString()
                        hostName = entry[unscramble("", 735)].toString()
                        indexName = entry[unscramble("", 107)].toString()
                        jobName = entry[unscramble("", 3599)].toString()
                        keyName = entry[unscramble("", 107)].toString()
                        labelName = entry[unscramble("", 775)].toString()
                        modeName = entry[unscramble("", 171)].toString()
                        nodeName = entry[unscramble("", 61)].toString()
                        originName = entry[unscramble("", -57)].toString()
                        portName = entry[unscramble("", 23)].toString()
                        queueName = entry[unscramble("", 86)].toString()
                        realmName = entry[unscramble("", 98)].toString()
                        scopeName = entry[unscramble("", 387)].toString()
                        targetName = entry[unscramble("", 6)].toString()
                        userName = entry[unscramble("", 73)].toString()
                    } })
                    // Commits only after this document's entries are added, so they are included.
                    if (pendingIds.isEmpty()) commitUpdates() }
            } catch (exception: ReadUpdateNullPointerException) {
        } }
    }

    private fun commitUpdates() {
        // Entries with a repeated primaryKey overwrite earlier ones; the one merged last wins.
        remoteEntries.forEach { imageEntries.put(it.primaryKey, it) }
        // One entry can fall into several of these three subsets and be processed by each method.
        updateImages(remoteEntries.filter { it.secondaryKey != "" })
        updatePackImages(remoteEntries.filter { it.originName != "" })
        updatePlayerImages(remoteEntries.filter { it.userName != "" })
        // Saved after the three update calls, so keys that updatePackImages or updatePlayerImages
        // removed are not persisted; init reads this map back through toMap's fields.
        AppState.put(imageEntries.mapValues { it.value.toMap() }, AdPrefKey.images)
        AppState.put(updateNumber, AdPrefKey.imagesUpdateNumber)
    }

    fun listenForUpdates() {
        // UpdateNumberListener receives this store, and DatabaseHelpers attaches it to that child
        // node.
        val reference = FirebaseRefs.database().child(xorDecode(34, ""))
        DatabaseHelpers.addListener(reference, UpdateNumberListener(this))
    }

    fun saveBitmap(fileName: String, bitmap: Bitmap?) {
        var outputStream: FileOutputStream? = null
        try {
            outputStream = AppGlobals.mainActivity.openFileOutput(fileName, Context.MODE_PRIVATE)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        } catch (exception: FileNotFoundException) {
            Log.d(xorDecode(4, ""), xorDecode(6, "") + fileName + xorDecode(6, "") + exception.printStackTrace())
        } catch (exception: IOException) {
            Log.d(xorDecode(-14, ""), xorDecode(5, "") + exception.printStackTrace())
        } finally {
            Log.d(xorDecode(1947, ""), xorDecode(-75, "") + fileName + xorDecode(122, ""))
            // Runs even when openFileOutput failed, so outputStream may be null.
            outputStream?.close()
        }
    }

    fun updateImages(list: List<ConfigParams>) {
        for (entry in list) {
            val key = entry.primaryKey
            // A key absent from the registry is treated as new and recorded in
            // FirebaseRefs.newImages.
            val exists = AppGlobals.imageRegistry.names[key] != null
            if (!exists) {
                FirebaseRefs.newImages.add(key)
            }
            AppGlobals.imageRegistry.names[key] = entry.secondaryKey
            AppGlobals.imageRegistry.attributes[key + unscramble("", 3)] = entry.endpoint
            AppGlobals.imageRegistry.attributes[key + unscramble("", 3)] = entry.fallbackValue
            AppGlobals.imageRegistry.attributes[key + unscramble("", 74)] = entry.gatewayName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 1071)] = entry.hostName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 407)] = entry.indexName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 3)] = entry.jobName
            AppGlobals.imageRegistry.attributes[key + unscramble("", -23)] = entry.keyName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 5)] = entry.labelName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 273)] = entry.modeName
            AppGlobals.imageRegistry.attributes[key + unscramble("", 51)] = entry.nodeName
            // For a key already registered, force is true and its stored files are deleted; for a
            // new key, they are downloaded if missing. Example: new key, file absent → downloaded
            // and saved.
            downloadAndSave(key + unscramble("", 3), entry.tertiaryKey, true, exists)
            downloadAndSave(key + unscramble("", 2331), entry.dataSource, true, exists)
        }
    }

    fun updatePackImages(list: List<ConfigParams>) {
        for (entry in list) {
            val key = entry.primaryKey
            // Membership in primaryKeys picks the branch: known pack keys get their files deleted
            // and their entry removed, while other keys get up to six files downloaded.
            val isPackImage = primaryKeys.contains(key)
            downloadAndSave(key, entry.originName, true, isPackImage)
            downloadAndSave(key + xorDecode(-21, ""), entry.portName, true, isPackImage)
            downloadAndSave(key + xorDecode(71, ""), entry.queueName, true, isPackImage)
            downloadAndSave(key + xorDecode(76, ""), entry.realmName, true, isPackImage)
            downloadAndSave(key + xorDecode(22, ""), entry.scopeName, true, isPackImage)
            downloadAndSave(key + xorDecode(-86, ""), entry.targetName, true, isPackImage)
            if (isPackImage) {
                // Happens before commitUpdates saves imageEntries, so the removed entry is not
                // stored.
                imageEntries.remove(key)
            }
        }
    }

    fun updatePlayerImages(list: List<ConfigParams>) {
        for (entry in list) {
            val key = entry.primaryKey
            // Same pattern as updatePackImages, but only one file per entry, named by the key
            // alone.
            val isPlayerImage = secondaryKeys.contains(key)
            downloadAndSave(key, entry.userName, true, isPlayerImage)
            if (isPlayerImage) {
                imageEntries.remove(key)
            }
        }
    }
}
