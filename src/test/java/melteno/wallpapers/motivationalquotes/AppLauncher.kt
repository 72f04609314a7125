/*
 * A single Robolectric run that starts MainActivity through the manifest's App and drains the main
 * looper. It then prints the active bottom-bar tab's label, how many wallpapers the visible
 * fragment's grid holds and the titles of the drawer rows.
 */
package melteno.wallpapers.motivationalquotes

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melteno.wallpapers.motivationalquotes.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The start: Robolectric creates App from the manifest and launches MainActivity; prints what the screen shows.
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idles the main looper so work posted during setup has run before any view is read.
        shadowOf(Looper.getMainLooper()).idle()
        val bar = activity.binding.bottomBar
        val grid = activity.supportFragmentManager.fragments.first { it.isVisible }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        val drawer = activity.viewModel.drawerMenu.layout.findViewById<RecyclerView>(R.id.recyclerView)
        println("Tab: " + (bar.getChildAt(bar.itemActiveIndex) as TextView).text)
        println("Wallpapers in the grid: " + grid.adapter!!.itemCount)
        // Only rows that the drawer list has laid out as children are printed.
        println("Drawer: " + (0 until drawer.childCount).joinToString { drawer.getChildAt(it).findViewById<TextView>(R.id.title).text })
    }
}
