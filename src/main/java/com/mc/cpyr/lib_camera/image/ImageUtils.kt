/*
 * Converts, downloads, reorients and saves images. Bitmaps travel as Base64 JPEG text, and remote
 * files or bitmaps come through a client made by OkHttpClientFactory. Camera captures get their
 * rotation undone and are mirrored for the front lens. downloadFile is asynchronous and reports
 * through its callback on OkHttp's callback thread, while downloadBitmap blocks in execute on
 * whatever thread resumes it. saveToGallery picks a folder from RomUtils and getGalleryFolderName,
 * then writes on Dispatchers.IO, either straight to a file below Android 10 or through MediaStore
 * from Android 10 on.
 */
package com.mc.cpyr.lib_camera.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.camera.core.CameraSelector
import app.device.rom.utils.RomUtils
import com.dn.vi.app.cm.OkHttpClientFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object ImageUtils {
    /**
     * Prefers an existing DCIM/camera, then DCIM/Camera. Otherwise it returns an empty name, so
     * the caller's path is DCIM itself.
     */
    private fun getGalleryFolderName(): String {
        //查看DCIM下是否有Camera文件夹
        val cameraFile = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
        if (cameraFile.exists()) {
            //如果DCIM/camera文件夹存在
            if (File(cameraFile, "camera").exists()) {
                //小写的camera文件夹存在则保存到DCIM/camera
                return "camera"
            } else if (File(cameraFile, "Camera").exists()) {
                //如果DCIM/Camera文件夹存在
                return "Camera"
            }
        }
        //如果DCIM/camera和DCIM/Camera文件夹都不存在,直接存到DCIM
        return ""

    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    fun decodeBase64ToBitmap(base64: String): Bitmap? {
        val decode: ByteArray = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    /**
     * A null bitmap writes nothing, so the result is the encoding of an empty array.
     * Base64.DEFAULT wraps the output with line breaks, which decodeBase64ToBitmap accepts.
     */
    fun encodeBitmapToBase64(bitmap: Bitmap?): String {
        return ByteArrayOutputStream().use { byteArrayOutputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            byteArrayOutputStream.flush()
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Deletes any existing file at savePath before the request is enqueued. Progress is reported
     * as a percentage of the content length, with isDone true when the bytes read equal it; an
     * unknown length (-1) reports 0 until the stream ends, then 100 and done. A failed request
     * reports progress -1, not done.
     */
    fun downloadFile(url: String, savePath: String, block: (progress: Int, isDone: Boolean) -> Unit) {
        val request = Request.Builder().url(url).build()
        val call = OkHttpClientFactory.INSTANCE.createClient(false, false).newCall(request)
        //记录读取长度
        var len = 0
        //用来存储获取到的数据
        val buf = ByteArray(2048)
        // The old file is removed before the request starts, so outputStream later creates a fresh
        // file rather than mixing in stale bytes.
        val f = File(savePath)
        if (f.exists()) f.delete()
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                CameraLogger.logger.debug("开始下载文件")
                //获取响应的输入流
                val inputStream = response.body()?.byteStream()
                //获取要下载的文件的总长度(contentLength)
                val contentLength = response.body()?.contentLength()
                //对读取到的文件写入文件
                response.use { f.outputStream().use { fos ->
                    //记录读取总长度
                    var sum = 0
                    //判断是否读到末尾
                    while (inputStream?.read(buf).also {
                            // len keeps the count from this read so that write and sum use the
                            // same number; a read of -1 at end of stream ends the loop.
                            len = it ?: 0
                        } != -1) {
                        fos.write(buf, 0, len)
                        sum += len
                        //返回当前的进度
                        if (contentLength != null && (sum == contentLength.toInt())) {
                            //下载完成时sum==contentLength
                            CameraLogger.logger.debug("下载完成")
                            // For example, a contentLength of 4096 read in two 2048-byte chunks
                            // reaches sum 4096 on the second chunk and reports 100 with isDone
                            // true.
                            block(((sum.toFloat() / contentLength!!) * 100).toInt(), true)
                        } else {
                            // For example, 2048 of 8192 bytes gives 25. A length of -1 fails the
                            // positive check, so 0 is reported until the stream ends.
                            block(if (contentLength!! > 0) ((sum.toFloat() / contentLength) * 100).toInt() else 0, false)
                        }
                    }
                    fos.flush()
                    // sum is never -1, so the equality check above never fires for an unknown
                    // length; this line is the only completion signal in that case.
                    if (contentLength == -1L) block(100, true)
                    CameraLogger.logger.debug("contentLength = $contentLength, sum = $sum")
                } }
            }

            override fun onFailure(call: Call, e: IOException) {
                CameraLogger.logger.debug("文件下载失败")
                block(-1, false)
            }
        })
    }

    /**
     * The call runs synchronously, and no dispatcher switch happens here. use closes the response
     * after decoding, and decodeStream yields null for data it cannot decode.
     */
    suspend fun downloadBitmap(url: String): Bitmap? {
        val request = Request.Builder().url(url).build()
        val call = OkHttpClientFactory.INSTANCE.createClient(false, false).newCall(request)
        return call.execute().use {
            CameraLogger.logger.debug("开始下载图片")
            val bitmap = BitmapFactory.decodeStream(it.body()?.byteStream())
            CameraLogger.logger.debug("图片下载完成")
            return@use  bitmap
        }
    }

    fun getRotatedBitmap(file: File?, rotationDegrees: Int, lensFacing: Int): Bitmap? {
        if (file?.exists() == true) {
            val bm: Bitmap
            val matrix = Matrix()
            // The angle is negated. For example, a rotationDegrees of 90 is applied as -90.
            val degrees = -rotationDegrees.toFloat()
            matrix.postRotate(degrees)
            if (lensFacing != CameraSelector.LENS_FACING_FRONT) {
                bm = BitmapFactory.decodeFile(file.path)
            } else { // Front camera, mirror the bitmap
                // postScale comes after the rotation, so the horizontal flip acts on the already
                // turned picture.
                matrix.postScale(-1f, 1f)
                bm = BitmapFactory.decodeFile(file.path)
            }
            // With filter true the matrix is applied with smoothing, and the result takes the
            // rotated size. For example, a 90-degree turn swaps width and height.
            return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        }
        return null
    }

    /**
     * Shrinks by 0.8 per step until both sides are at most 2000. For example, 4000x3000 becomes
     * 2048x1536 after 3 steps, then 1638x1228 after 4. The matrix scales the whole picture to that
     * size before turning it.
     */
    fun loadScaledBitmap(file: File?, rotationDegrees: Int, lensFacing: Int): Bitmap? {
        if (file?.exists() == true) {
            val matrix = Matrix()
            matrix.postRotate(-rotationDegrees.toFloat())
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                matrix.postScale(-1f, 1f)
            }
            val bitmap = BitmapFactory.decodeFile(file.path)
            var w = bitmap.width
            var h = bitmap.height
            while (h > 2000 || w > 2000) {
                h = (h * 0.8f).toInt()
                w = (w * 0.8f).toInt()
            }

            // preScale puts the shrink before the rotation and mirror already in the matrix. For
            // example, 4000 to 1638 gives a factor of about 0.41.
            matrix.preScale(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return null
    }

    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val name = "Mhds_${System.currentTimeMillis()}"
        val fileNames: String
        // Both branches give the same timestamped name, and only the folder differs. When
        // useScreenshotsDir is true the folder is Pictures/Screenshots; otherwise it is DCIM plus
        // the result of getGalleryFolderName.
        val dir: String = if (RomUtils.useScreenshotsDir()) {
            fileNames = "$name.jpg"
            "${Environment.DIRECTORY_PICTURES}${File.separator}Screenshots"
        } else {
            fileNames = "$name.jpg"
            "${Environment.DIRECTORY_DCIM}${File.separator}${getGalleryFolderName()}"
        }
        //生成图片路径
        val path = File(Environment.getExternalStorageDirectory().absolutePath, dir)
        // The result of mkdirs is not checked. A missing folder would surface as an exception from
        // outputStream in the pre-Q branch.
        if (!path.exists()) {
            path.mkdirs()//文件夹不存在的时候,创建目录,在手机上
        }
        val imageFile = File(path, fileNames)//设置路径
        CameraLogger.logger.debug("imageFile = $imageFile")
        return withContext(Dispatchers.IO) {
            // Below Q the image goes to the path built above, and the scan broadcast lets the
            // gallery index it. From Q on that path is not used, and MediaStore places the file
            // under DCIM/ by RELATIVE_PATH.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {//android 10以下
                CameraLogger.logger.debug("android 10以下 = $imageFile")
                imageFile.outputStream().use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)))
                true
            } else {//android10及以上
                ContentValues().let { values ->
                    values.put(MediaStore.Images.Media.DESCRIPTION, "This is se tu")
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileNames)
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    values.put(MediaStore.Images.Media.TITLE, "Image.jpg")
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/")
                    //insert into MediaStore
                    val external: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    // A null insert means the entry could not be created, so the result is false.
                    // Otherwise the result is true once the JPEG has been written into the entry's
                    // stream.
                    if (external != null) {
                        //write the image into the inserted MediaStore entry
                        context.contentResolver.openOutputStream(external).use { outputStream -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}
