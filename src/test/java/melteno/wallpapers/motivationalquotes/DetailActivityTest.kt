/*
 * Robolectric tests of the wallpaper detail screen, reached the way a user reaches it: openDetail
 * launches MainActivity, taps a grid cell and builds DetailActivity from the intent that tap
 * started. Results are checked outside the activity: the latest toast, the favourites that
 * DatabaseHelper stores, the file under Pictures and its MediaStore row, and the bitmaps that
 * Robolectric's WallpaperManager shadow keeps per flag. chooseOnSheet drives the whole
 * set-wallpaper flow, crop result included.
 */
package melteno.wallpapers.motivationalquotes

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.yalantis.ucrop.UCropActivity
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.ui.detail.DetailActivity
import melteno.wallpapers.motivationalquotes.utils.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class DetailActivityTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    // taps a wallpaper in the all-wallpapers grid and opens the detail screen with the intent that the tap starts
    private fun openDetail(position: Int): DetailActivity {
        val main = launchMain().get()
        main.shownList().tap(position)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Granted on the application's shadow, so later permission checks in the same test pass.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun tapOpensTheDetailOnTheWallpaperWithTheFollowingOnes() {
        val detail = openDetail(4)
        val pages = detail.detailAdapter.wallpaperModel.map { it.url.substringAfterLast('/') }
        // Position 4 is motivation_3.png in the all-wallpapers grid; the pager holds it and the
        // two wallpapers after it, to the end of the list.
        assertEquals(listOf("motivation_3.png", "success_1.png", "success_2.png"), pages)
        assertEquals(pages[0], detail.model.url.substringAfterLast('/'))
        // Paging to index 2 must move model to that page's wallpaper.
        detail.binding.imagePager.currentItem = 2
        assertEquals("success_2.png", detail.model.url.substringAfterLast('/'))
        detail.binding.back.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun heartAddsThenRemovesTheFavourite() {
        val detail = openDetail(0)
        // Any drawable other than a ColorDrawable, or no drawable, reads as null, meaning not a
        // favourite; opaque red means a favourite.
        val heart = { (detail.binding.favImage.drawable as? ColorDrawable)?.color }
        assertNull(heart())
        detail.binding.favourite.performClick()
        assertEquals(app.getString(R.string.added_favourite), toast())
        assertEquals(0xFFFF0000.toInt(), heart())
        // A fresh DatabaseHelper reads back what was stored, not what the screen holds.
        assertEquals(listOf(detail.model), DatabaseHelper(app).favouriteWallpapers)
        detail.binding.favourite.performClick()
        assertEquals(app.getString(R.string.remove_favourite), toast())
        assertNull(heart())
        assertEquals(emptyList<Wallpaper>(), DatabaseHelper(app).favouriteWallpapers)
    }

    @Test
    fun favouritesTabShowsTheEmptyStateThenTheStoredOnes() {
        val main = launchMain()
        main.get().binding.bottomBar.getChildAt(2).performClick()
        val noData = { main.get().shownFragment().requireView().findViewById<View>(R.id.noDataLayout).visibility }
        assertEquals(View.VISIBLE, noData())
        val detail = openDetail(1)
        detail.binding.favourite.performClick()
        // The favourite was added on the detail screen, so the main activity is paused and resumed
        // before the list is checked again.
        main.pause().resume()
        idle()
        assertEquals(View.GONE, noData())
        main.get().shownList().tap(0)
        // With one favourite stored, the DETAIL_OBJECT list is exactly that wallpaper.
        val opened = shadowOf(main.get()).nextStartedActivity.getParcelableArrayListExtra<Wallpaper>("DETAIL_OBJECT")
        assertEquals(listOf(detail.model), opened)
    }

    @Test
    fun downloadWritesTheFileOnlyWithThePermission() {
        val detail = openDetail(5)
        // Position 5 is success_1.png, which is saved under the app's folder in the public
        // Pictures directory with the asset's name.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Motivational Quotes Wallpapers/success_1.png")
        detail.binding.download.performClick()
        val hud = ShadowDialog.getLatestDialog()
        assertTrue(hud.isShowing)
        // A second of idling lets the delayed download step run. Without the permission the dialog
        // closes, no file is written and the activity requests WRITE_EXTERNAL_STORAGE.
        idle(1000)
        assertFalse(hud.isShowing)
        assertFalse(file.exists())
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(detail).lastRequestedPermission.requestedPermissions.single())
        grantStorage()
        detail.binding.download.performClick()
        idle(1000)
        assertTrue(file.readBytes().contentEquals(app.assets.open("wallpaper/Success/success_1.png").readBytes()))
        assertEquals(app.getString(R.string.download_success), toast())
        // The saved file is also registered through one MediaStore insert whose DATA column is the
        // file's path.
        val row = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertEquals(file.absolutePath, row.contentValues.getAsString(MediaStore.Images.ImageColumns.DATA))
    }

    // set wallpaper: progress, crop, then the bottom sheet; a choice returns after its own progress
    private fun chooseOnSheet(detail: DetailActivity, choice: Int) {
        detail.binding.setWallpaper.performClick()
        idle(1000)
        // The crop screen is started for a result. Robolectric does not deliver results between
        // activities, so the crop activity's RESULT_OK and its intent are passed back by hand.
        val crop = shadowOf(detail).nextStartedActivityForResult
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropped).resultCode)
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropped).resultIntent)
        idle(1000)
        // The sheet is the latest dialog; a choice must close it before its own progress runs.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(choice).performClick()
        assertFalse(sheet.isShowing)
        idle(1000)
    }

    @Test
    fun setWallpaperChoicesDoWhatTheCodeSays() {
        grantStorage()
        val detail = openDetail(0)
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        chooseOnSheet(detail, R.id.cancel)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        chooseOnSheet(detail, R.id.lock)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(app.getString(R.string.wallpaper_set_success), toast())
        chooseOnSheet(detail, R.id.booth)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // booth sets both flags from one bitmap: assertSame requires the same object, not an equal
        // one.
        assertSame(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM), wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // home is checked only by its toast, because booth has already set the system bitmap.
        chooseOnSheet(detail, R.id.home)
        assertEquals(app.getString(R.string.wallpaper_set_success), toast())
        // other sets nothing directly; it hands the image to a chooser that wraps
        // ACTION_ATTACH_DATA.
        chooseOnSheet(detail, R.id.other)
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_ATTACH_DATA, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
