/*
 * Builds the list of JPEG images for the gallery by querying the shared MediaStore images table on
 * the IO dispatcher, filtering the rows and posting the remaining file paths to a LiveData read
 * through getImages. loadImages runs on a main-thread scope. After its first query it registers a
 * callback on the external images URI through ContentObserverUtil, and that callback calls
 * loadImages again. onCleared unregisters that observer and cancels the scope, which ends any
 * query still running.
 */
package com.mc.cpyr.module_photo.fragment

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.base.app.AppHolder
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_camera.image.CameraLogger
import com.mc.cpyr.module_photo.adapter.ListPhotoItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoViewModel : BaseViewModel() {
    /**
     * SupervisorJob keeps one failed load from cancelling the whole scope, so later loadImages
     * calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val app = AppHolder.getContext()
    private val images = MutableLiveData<List<ListPhotoItem>>()

    private var observer: ContentObserver? = null


    /**
     * Returns local midnight of the given day as epoch seconds, the unit MediaStore uses for
     * DATE_ADDED; a null parse result becomes 0.
     */
    private fun parseDateSeconds(day: Int, month: Int, year: Int): Long {
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
        val time: Date? = simpleDateFormat.parse("$day.$month.$year")
        return TimeUnit.MILLISECONDS.toSeconds(time?.time ?: 0)
    }


    override fun onCleared() {
        observer?.let { app.contentResolver.unregisterContentObserver(it) }
        scope.cancel()
    }

    /**
     * 加载图片
     */
    fun loadImages() {
        scope.launch {
            val images = queryImages()
            this@PhotoViewModel.images.postValue(images)
            // The check means only one observer is registered per ViewModel; each reload triggered
            // by the observer passes through here again and would otherwise add another.
            if (observer == null) {
                observer = ContentObserverUtil.observe(
                    app.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) {
                    loadImages()
                }
            }
        }
    }

    /**
     * 获取所有图片
     */
    private suspend fun queryImages(): List<ListPhotoItem> {
        val mLimitImages = mutableListOf<ListPhotoItem>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA,//文件地址
                MediaStore.Images.Media.SIZE//文件大小
            )


            // Keeps only rows added on or after a fixed cutoff day whose MIME type is image/jpeg,
            // so other formats such as PNG never appear.
            val selection = "${MediaStore.Images.Media.DATE_ADDED} >= ?" + " and mime_type = ?"

            val selectionArgs = arrayOf(
                parseDateSeconds(22, 10, 2008).toString(),
                "image/jpeg"
            )

            // Sort the images by date added in descending order
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED}  DESC"

            app.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val displayNameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

                VLog.d("Found ${cursor.count} images")
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val displayName = cursor.getString(displayNameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    val itemSize = cursor.getString(sizeColumn)
                    CameraLogger.logger.d("itemSize = $itemSize")
                    // The size is read as text; rows with no size or under 1000 bytes are skipped,
                    // e.g. 812 is dropped while 2048 is kept.
                    if (itemSize.isNullOrEmpty() || itemSize.toLong() < 1000) {
                        continue
                    }
                    val path = cursor.getString(dataColumn)
                    if (path.isNullOrEmpty()) {
                        continue
                    }
                    CameraLogger.logger.d("path = $path")
                    // Drops rows whose index entry points to a file that is no longer on disk;
                    // kept items stay in the newest-first order of the query.
                    if (File(path).exists()) {
                        mLimitImages.add(ListPhotoItem(path))
                    } else {
                        continue
                    }

                }
            }
        }

        VLog.d("found ${mLimitImages.size} images")

        return mLimitImages
    }


    fun getImages(): LiveData<List<ListPhotoItem>> = images
}
