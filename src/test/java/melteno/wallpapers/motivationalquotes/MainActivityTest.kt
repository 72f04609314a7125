/*
 * Robolectric tests of MainActivity's navigation. The bottom bar and the drawer switch among the
 * Recent, Categories and Favourite tabs, and a category pushes a grid onto its tab's stack; back
 * and recreation must keep those stacks. allWallpapers is the order in which the grid must list
 * the bundled assets, so tap positions map to it (index 5 is Success/success_1.png).
 */
package melteno.wallpapers.motivationalquotes

import android.content.Intent
import android.widget.TextView
import melteno.wallpapers.motivationalquotes.model.Categories
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.ui.categories.CategoriesAdapter
import melteno.wallpapers.motivationalquotes.ui.categories.CategoriesFragment
import melteno.wallpapers.motivationalquotes.ui.favourite.FavoriteFragment
import melteno.wallpapers.motivationalquotes.ui.recent.RecentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    private val allWallpapers = listOf(
        "Life/life_1.png", "Life/life_2.png", "Motivation/motivation_1.png", "Motivation/motivation_2.png",
        "Motivation/motivation_3.png", "Success/success_1.png", "Success/success_2.png"
    ).map { Wallpaper("file:///android_asset/wallpaper/$it", 0) }

    @Test
    fun startShowsEveryWallpaperOnceAlsoWhenRecreated() {
        val controller = launchMain()
        assertTrue(controller.get().shownFragment() is RecentFragment)
        assertEquals(allWallpapers, grid(controller.get()))
        // recreate runs a full save and restore, so the grid must neither lose nor duplicate
        // wallpapers.
        controller.recreate()
        idle()
        assertEquals(allWallpapers, grid(controller.get()))
    }

    @Test
    fun drawerRowsShowTheTitlesAndSwitchTabs() {
        val activity = launchMain().get()
        activity.binding.menu.performClick()
        assertTrue(activity.viewModel.drawerMenu.isMenuOpened)
        val drawer = activity.drawer()
        assertEquals(
            listOf("Recent", "Categories", "Favourite", "Share", "Rate", "Privacy Policy"),
            (0 until drawer.childCount).map { drawer.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        )
        drawer.tap(1)
        assertTrue(activity.shownFragment() is CategoriesFragment)
        assertFalse(activity.viewModel.drawerMenu.isMenuOpened)
        drawer.tap(2)
        assertTrue(activity.shownFragment() is FavoriteFragment)
        assertEquals(2, activity.binding.bottomBar.itemActiveIndex)
        // Exactly one drawer item carries the selection, at the same index as the bottom bar's
        // active tab.
        assertEquals(listOf(false, false, true, false, false, false), activity.viewModel.mainAdapter.data.map { it.isSelected })
        drawer.tap(0)
        assertTrue(activity.shownFragment() is RecentFragment)
    }

    @Test
    fun drawerShareRateAndPrivacyStartTheirIntents() {
        val activity = launchMain().get()
        val started = shadowOf(activity)
        // Rows 3 to 5 start activities instead of switching tabs: a text share, the Play Store
        // page built from the package name, and the privacy policy string opened as a URL.
        activity.drawer().tap(3)
        val share = started.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.share_content), share.getStringExtra(Intent.EXTRA_TEXT))
        activity.drawer().tap(4)
        assertEquals("https://play.google.com/store/apps/details?id=melteno.wallpapers.motivationalquotes", started.nextStartedActivity.dataString)
        activity.drawer().tap(5)
        assertEquals(activity.getString(R.string.privacy_police), started.nextStartedActivity.dataString)
    }

    @Test
    fun bottomBarSelectsTabsAndHighlightsTheDrawer() {
        val activity = launchMain().get()
        activity.binding.bottomBar.getChildAt(2).performClick()
        assertTrue(activity.shownFragment() is FavoriteFragment)
        assertTrue(activity.viewModel.mainAdapter.data[2].isSelected)
        // The drawer highlight is moved away, then the already active tab is tapped again; the
        // highlight must return to row 2 while the shown fragment stays the same.
        activity.viewModel.setSelectedDrawer(0)
        activity.binding.bottomBar.getChildAt(2).performClick()
        assertTrue(activity.viewModel.mainAdapter.data[2].isSelected)
        assertTrue(activity.shownFragment() is FavoriteFragment)
    }

    @Test
    fun recreatingKeepsTheTabAndItsStack() {
        val controller = launchMain()
        controller.get().binding.bottomBar.getChildAt(1).performClick()
        idle()
        // Category 2 (Success) pushes its grid onto the Categories tab's stack.
        controller.get().shownList().tap(2)
        controller.recreate()
        idle()
        val activity = controller.get()
        assertEquals(1, activity.binding.bottomBar.itemActiveIndex)
        // subList(5, 7) is the two Success wallpapers, so the pushed grid survived recreation.
        assertEquals(allWallpapers.subList(5, 7), grid(activity))
        activity.onBackPressed()
        assertTrue(activity.shownFragment() is CategoriesFragment)
        // 0 stands for a RecentFragment and 1 for any other fragment. After back, the only
        // fragments with views are the hidden Recent root and the Categories root, so the pushed
        // grid is gone and nothing was restored twice.
        assertEquals(listOf(0, 1), activity.supportFragmentManager.fragments.filter { it.view != null }.map { if (it is RecentFragment) 0 else 1 })
    }

    @Test
    fun categoryListsItsWallpapersAndBackReturnsToTheCategories() {
        val activity = launchMain().get()
        activity.binding.bottomBar.getChildAt(1).performClick()
        idle()
        val categories = activity.shownFragment()
        assertEquals(
            listOf("Life", "Motivation", "Success").map {
                // Each category is a top-level asset folder, with that folder's first file as its
                // cover and item type 0.
                Categories(it, "file:///android_asset/wallpaper/$it/${it.lowercase()}_1.png", 0)
            },
            (activity.shownList().adapter as CategoriesAdapter).data
        )
        activity.shownList().tap(1)
        // A category's grid reuses RecentFragment with that folder's wallpapers: Motivation is
        // indices 2 to 4.
        assertTrue(activity.shownFragment() is RecentFragment)
        assertEquals(allWallpapers.subList(2, 5), grid(activity))
        activity.onBackPressed()
        assertEquals(categories, activity.shownFragment())
        assertEquals(listOf(0, 1), activity.supportFragmentManager.fragments.filter { it.view != null }.map { if (it is RecentFragment) 0 else 1 })
        // six or more category folders put an ad row (item type 1) before the sixth
        val adapter = activity.shownList().adapter as CategoriesAdapter
        // After the ad-type item is added and 100 ms of animation runs, the list must lay out one
        // child for every item, ad row included.
        adapter.addData(Categories("", "", 1))
        idle(100)
        assertEquals(adapter.data.size, activity.shownList().childCount)
    }

    @Test
    fun backClosesTheDrawerFirstAndLeavesFromTheRoot() {
        val activity = launchMain().get()
        activity.binding.menu.performClick()
        // The first back only closes the open drawer; the second, at the initial tab's root,
        // finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.viewModel.drawerMenu.isMenuOpened)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
