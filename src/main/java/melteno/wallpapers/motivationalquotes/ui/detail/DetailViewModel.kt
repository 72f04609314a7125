/*
 * Backs the quote detail screen by managing images in the app's external "image_cache" folder and
 * applying them as wallpaper. copyAssets copies a bundled asset into that folder and returns its
 * absolute path, which is the kind of file path that setWallpaperAs takes. setWallpaperAs decodes
 * that file and shows a bottom sheet whose buttons set the home screen, lock screen or both, or
 * hand the bytes to another app. deleteCache empties the same folder, so files copied earlier stop
 * existing after it runs.
 */
package melteno.wallpapers.motivationalquotes.ui.detail

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.data.IDataRepository
import melteno.wallpapers.motivationalquotes.databinding.BottomSheetWallpaperBinding
import melteno.wallpapers.motivationalquotes.utils.getBytesFromFile
import melteno.wallpapers.motivationalquotes.utils.realProgress
import melteno.wallpapers.motivationalquotes.utils.setWallpaperFromOtherApp
import com.beestudio.beecore.beeToast
import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

class DetailViewModel(private val repository: IDataRepository) : ViewModel() {

    /**
     * Returns the absolute path of the copy, or an empty string if anything fails, including a
     * missing external files directory. With filename "quotes/a.jpg", the result ends in
     * "image_cache/a.jpg".
     */
    fun copyAssets(context: Context, filename: String): String {
        val assetManager = context.assets
        return try {
            val inputStream: InputStream = assetManager.open(filename)
            // Only the last path segment is kept, so assets with the same file name in different
            // folders write to the same cache file, and the later copy replaces the earlier one.
            val outFile =
                context.getExternalFilesDir("image_cache")!!.absolutePath + "/" + Uri.parse(filename).lastPathSegment
            val out = FileOutputStream(outFile)
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1, and writes only the bytes actually
            // read in each pass.
            var read: Int = inputStream.read(buffer)
            while (read != -1) {
                out.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }
            inputStream.close()
            out.flush()
            out.close()
            outFile
        } catch (e: Exception) {
            e.message?.let { Log.e("tag", it) }
            ""
        }
    }

    fun setWallpaperAs(context: AppCompatActivity, file: String) {
        val dialog = RoundedBottomSheetDialog(context)
        val binding: BottomSheetWallpaperBinding =
            BottomSheetWallpaperBinding.inflate(context.layoutInflater)
        val wallpaperManager: WallpaperManager =
            WallpaperManager.getInstance(context)
        // Decodes the file once, before any button is pressed, so every handler below shares this
        // one bitmap.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(file)
        binding.home.setOnClickListener {
            dialog.dismiss()
            // Each handler closes the sheet first and then does its work inside the progress
            // block, dismissing that block's dialog when it finishes.
            context.realProgress(1000) { dialogInterface ->
                wallpaperManager.setBitmap(bitmap)
                beeToast(
                    context,
                    context.getString(R.string.wallpaper_set_success),
                    "SUCCESS"
                )
                dialogInterface.dismiss()
            }
        }
        binding.lock.setOnClickListener {
            dialog.dismiss()
            context.realProgress(1000) { dialogInterface ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                    )
                    beeToast(
                        context,
                        context.getString(R.string.wallpaper_set_success),
                        "SUCCESS"
                    )
                    dialogInterface.dismiss()
                } else {
                    beeToast(context, context.getString(R.string.phone_not_support), "FAILED")
                    dialogInterface.dismiss()
                }

            }
        }
        binding.booth.setOnClickListener {
            dialog.dismiss()
            context.realProgress(1000) { dialogInterface ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                    )
                    beeToast(
                        context,
                        context.getString(R.string.wallpaper_set_success),
                        "SUCCESS"
                    )
                    dialogInterface.dismiss()
                } else {
                    beeToast(context, context.getString(R.string.phone_not_support), "FAILED")
                    dialogInterface.dismiss()
                }
            }
        }
        binding.other.setOnClickListener {
            dialog.dismiss()
            context.realProgress(1000) {
                // Sends the raw file bytes instead of the decoded bitmap, under a random UUID name
                // ending in .png.
                setWallpaperFromOtherApp(
                    context,
                    getBytesFromFile(File(file)),
                    UUID.randomUUID().toString() + ".png"
                )
                it.dismiss()
            }
        }

        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    fun deleteCache(context: Context) {
        val outFile =
            context.getExternalFilesDir("image_cache")!!.absolutePath
        val file = File(outFile)
        // When the folder is empty, the loop is skipped. deleteRecursively also removes any
        // subfolders together with their contents.
        if (file.listFiles()!!.isNotEmpty())
            for (f: File in file.listFiles()!!) {
                f.deleteRecursively()
            }
    }

}
