/*
 * Reads every image path from MediaStore, newest first, into allPhotos. It also builds the folder
 * list from the photos' bucket ids in first-seen order, headed by an all-photos entry. Setting
 * selectedFolderId calls showFolder through a forever observer; showFolder filters allPhotos and
 * adds an ad row after every twelfth photo. loadPhotos queries on the calling thread and then
 * reapplies the current selection.
 */
package com.mc.cpyr.molule_change_background.viewmodel.gallery

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.molule_change_background.R
import com.mc.cpyr.molule_change_background.model.FolderItem
import com.mc.cpyr.molule_change_background.model.PhotoItem

/**
 * The phone's photos (MediaStore, newest first) and their folders. The photos shown are those of
 * the selected folder (all for the empty id), with a full-row ad after every [AD_EVERY] photos.
 */
class GalleryViewModel : BaseViewModel() {
    companion object {
        const val ALL = ""
        const val AD_EVERY = 12
    }

    val folders = MutableLiveData<List<FolderItem>>()
    val photos = MutableLiveData<List<PhotoItem>>()
    val selectedFolderId = MutableLiveData<String>()

    private var allPhotos: List<PhotoItem> = emptyList()
    /**
     * Kept in a field so onCleared can remove this same instance, so no showFolder runs after the
     * view model is cleared.
     */
    private val folderObserver = Observer<String> { showFolder(it) }

    init {
        selectedFolderId.observeForever(folderObserver)
    }

    fun loadPhotos() {
        val context = AppHolder.getContext()
        val rows = ArrayList<PhotoItem>()
        // LinkedHashMap keeps folders in the order their newest photo appears.
        val names = LinkedHashMap<String, String>()
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no file path are skipped and add neither a photo nor a folder.
                val path = cursor.getString(0) ?: continue
                val folderId = cursor.getString(1) ?: ""
                // Only the first name seen for each bucket is kept.
                names.getOrPut(folderId) { cursor.getString(2) ?: "" }
                rows.add(PhotoItem(PhotoItem.TYPE_PHOTO, path, folderId))
            }
        }
        allPhotos = rows
        folders.value = listOf(FolderItem(ALL, context.getString(R.string.change_bg_all_photos))) + names.map { FolderItem(it.key, it.value) }
        // A selection set before the load was applied to an empty allPhotos, so it is applied
        // again here; with no selection, ALL is used.
        showFolder(selectedFolderId.value ?: ALL)
    }

    private fun showFolder(folderId: String) {
        val shown = if (folderId == ALL) allPhotos else allPhotos.filter { it.folderId == folderId }
        val rows = ArrayList<PhotoItem>()
        shown.forEachIndexed { index, photo ->
            rows.add(photo)
            // Counting is per shown list. For example, 25 photos give ads after photos 12 and 24,
            // 27 rows in all, while 11 photos give no ad.
            if ((index + 1) % AD_EVERY == 0) {
                rows.add(PhotoItem(PhotoItem.TYPE_AD, null))
            }
        }
        photos.value = rows
    }

    override fun onCleared() {
        selectedFolderId.removeObserver(folderObserver)
        super.onCleared()
    }
}
