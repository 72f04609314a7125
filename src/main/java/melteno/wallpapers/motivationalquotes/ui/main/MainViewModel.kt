/*
 * Owns the main screen's navigation state: a multi-stack fragment navigator for the three tabs and
 * a sliding drawer whose menu list mirrors the current tab. The activity must call setupFragment
 * and setupDrawerMenu first, since every other method uses the lateinit navigator, drawer and
 * adapter. Tab changes go through switchTab, which moves the navigator and then rebuilds the
 * drawer list so the highlight follows. Repository lists supply both the fragment factories and
 * the menu rows.
 */
package melteno.wallpapers.motivationalquotes.ui.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.ui.base.BaseViewModel
import melteno.wallpapers.motivationalquotes.utils.MENU_CATEGORIES
import melteno.wallpapers.motivationalquotes.utils.MENU_FAVOURITE
import melteno.wallpapers.motivationalquotes.utils.MENU_PRIVACY_POLICE
import melteno.wallpapers.motivationalquotes.utils.MENU_RATE
import melteno.wallpapers.motivationalquotes.utils.MENU_RECENT
import melteno.wallpapers.motivationalquotes.utils.MENU_SHARE
import com.beestudio.beecore.startBrowser
import com.beestudio.beecore.startShareApp
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.Navigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

class MainViewModel(val app:Application):BaseViewModel<MainRepository>(app) {

    init {
        repository = MainRepository()
    }

    fun setupFragment(
        supportFragmentManager: FragmentManager,
        savedInstanceState: Bundle?,
        block: (position: Int) -> Unit
    ) {
        // Tab stacks come from the repository's factories in order, and the configuration starts
        // on tab 0 and swaps tabs by showing and hiding fragments.
        fragmentNavigator = MultipleStackNavigator(
            supportFragmentManager,
            R.id.container,
            repository!!.getFragment(),
            object : Navigator.NavigatorListener {
                override fun onTabChanged(tabIndex: Int) {
                    block(tabIndex)
                }

            },
            NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
        )
        // With a non-null bundle, this restores the stacks saved by the activity's
        // onSaveInstanceState.
        fragmentNavigator.initialize(savedInstanceState)
    }

    lateinit var drawerMenu : SlidingRootNav
    lateinit var fragmentNavigator: MultipleStackNavigator

    fun setupDrawerMenu(activity:Activity,savedInstanceState: Bundle?,block: (position: Int) -> Unit){
        // The drawer is injected around the activity's content and restores its open or closed
        // state from the bundle.
        drawerMenu = SlidingRootNavBuilder(activity)
            .withMenuOpened(false)
            .withMenuLayout(R.layout.drawer_menu)
            .withSavedState(savedInstanceState)
            .inject()
        val recyclerView = drawerMenu.layout.findViewById<RecyclerView>(R.id.recyclerView)
        mainAdapter = MainAdapter()
        mainAdapter.apply {
            // The first list always highlights the recent entry, because getMenu() defaults to
            // position 0.
            setNewInstance(repository!!.getMenu()) }

        recyclerView.adapter = mainAdapter
        // A one-column grid, so the menu shows as a single vertical list.
        recyclerView.layoutManager = GridLayoutManager(activity,1)
        mainAdapter.setOnItemClickListener { _, _, position ->
            val data = mainAdapter.data[position]
            // The first three entries sync the bottom bar through block and then switch tab. Rate,
            // privacy and share open another app and leave the tab and highlight as they are.
            when (data.menu){
                MENU_RECENT -> {
                    block(0)
                    switchTab(0)
                }
                MENU_CATEGORIES -> {
                    block(1)
                    switchTab(1)
                }
                MENU_FAVOURITE -> {
                    block(2)
                    switchTab(2)
                }
                MENU_RATE -> {
                    // Builds a store page address from the app's package name.
                    activity.startBrowser("https://play.google.com/store/apps/details?id=${activity.packageName}")
                }
                MENU_PRIVACY_POLICE -> {
                    activity.startBrowser(activity.getString(R.string.privacy_police))
                }
                MENU_SHARE -> {
                    activity.startShareApp(activity.getString(R.string.share_content))
                }
            }
            // Runs after every item, whatever it did, so the drawer closes once the choice is
            // made.
            drawerMenu.closeMenu(true)
        }
    }

    fun setSelectedDrawer(position: Int) {
        // Replaces the whole list rather than flipping flags, so every row is rebound with the new
        // selection.
        mainAdapter.setNewInstance(repository!!.getMenu(position))
    }
    lateinit var mainAdapter: MainAdapter


    /**
     * Switches the navigator first, then updates the drawer highlight, so both always show the
     * same tab.
     */
    internal fun switchTab(position: Int) {
        fragmentNavigator.switchTab(position)
        setSelectedDrawer(position)
    }

}
