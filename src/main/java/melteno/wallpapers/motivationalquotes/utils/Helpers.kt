package melteno.wallpapers.motivationalquotes.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import melteno.wallpapers.motivationalquotes.R
import com.beestudio.beecore.beeToast
import com.beestudio.beecore.checkPermissions
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The context must be a FragmentActivity. Otherwise the cast throws, the catch block runs and
 * shows the failure message. Nothing is written unless checkPermissions returns true. An existing
 * file named imgName is overwritten.
 */
fun saveImage(
    context: Context,
    byteArray: ByteArray?,
    imgName: String?,
    extension: String?
) {
    try {
        if ((context as FragmentActivity).checkPermissions()) {
            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            val dir = File(path, context.getString(R.string.app_name))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Checked again because mkdirs can fail. If the directory still does not exist, the
            // function returns without writing or showing anything.
            if (dir.exists()) {
                val fileImage =
                    File(dir, imgName)
                val fileOutputStream = FileOutputStream(fileImage)
                fileOutputStream.write(byteArray)
                fileOutputStream.flush()
                fileOutputStream.close()
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, fileImage.name)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileImage.name)
                values.put(MediaStore.Images.Media.DESCRIPTION, "")
                // Whatever string is passed as extension is stored as the MIME type value
                // unchanged.
                values.put(
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    extension
                )
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
                values.put(MediaStore.Images.ImageColumns.DATA, fileImage.absolutePath)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val success = context.getString(R.string.download_success)
                beeToast(context, success, "SUCCESS")
            }
        }
    } catch (e: Exception) {
        // Reached for any failure after the cast, including stream errors and the MediaStore
        // insert.
        val downloadFailed = context.getString(R.string.download_failed)
        beeToast(context, downloadFailed, "SUCCESS")
        e.printStackTrace()
    }
}

/**
 * Reads the whole file into one array sized from file.length(). Files over Int.MAX_VALUE bytes are
 * rejected before allocation. The loop repeats because read may return fewer bytes than requested.
 * Example: a 10-byte file read as 6 then 4 moves offset 0→6→10, and the loop stops.
 */
fun getBytesFromFile(file: File): ByteArray {
    val length = file.length()
    if (length > Int.MAX_VALUE) {
        throw IOException("File is too large!")
    }
    val bytes = ByteArray(length.toInt())
    var offset = 0
    var numRead = 0
    val inputStream: InputStream = FileInputStream(file)
    try {
        while (offset < bytes.size && inputStream.read(bytes, offset, bytes.size - offset).also { numRead = it } >= 0) {
            offset += numRead
        }
    } finally {
        inputStream.close()
    }
    // Reached when read returned -1 before the array filled, such as when the file shrank after
    // its length was taken.
    if (offset < bytes.size) {
        throw IOException("Could not completely read file " + file.name)
    }
    return bytes
}

/**
 * Sizes the buffer from available() and fills it with a single read call before closing the asset
 * stream.
 */
fun getBytesFromAssets(context: Context, filename: String): ByteArray {
    val open = context.assets.open(filename)
    val buffer = ByteArray(open.available())
    open.read(buffer)
    open.close()
    return buffer
}

/**
 * Uses the same folder and the same overwrite behaviour as saveImage, but has no permission check
 * and shows no toast. Failures are only printed.
 */
fun setWallpaperFromOtherApp(
    context: Context,
    bytes: ByteArray?,
    imgName: String?
) {
    try {
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        val dir = File(path, context.getString(R.string.app_name))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (dir.exists()) {
            val fileImage =
                File(dir, imgName)
            val fileOutputStream = FileOutputStream(fileImage)
            fileOutputStream.write(bytes)
            fileOutputStream.flush()
            fileOutputStream.close()
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val intent = Intent(Intent.ACTION_ATTACH_DATA)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(
                Uri.parse("file://" + fileImage.absolutePath),
                "image/*"
            )
            // Passes the type again as a "mimeType" extra, alongside the data type set above.
            intent.putExtra("mimeType", "image/*")
            context.startActivity(Intent.createChooser(intent, "Set as:"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
