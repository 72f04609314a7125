/*
 * Hosts the app's main screen: it starts the mobile ads SDK, then has MainViewModel build the tab
 * navigator and the sliding drawer, and keeps the bottom bar's active item in step through the
 * callbacks it passes in. Bottom bar taps drive the navigator and the drawer highlight, and the
 * back key closes the drawer before it walks back through the tab stacks.
 */
package melteno.wallpapers.motivationalquotes.ui.main

import android.os.Bundle
import com.beestudio.beecore.base.BaseActivity
import com.google.android.gms.ads.MobileAds
import melteno.wallpapers.motivationalquotes.databinding.ActivityMainBinding

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this) {}
        // Must run before any tab switch or back press, because those use the view model's
        // lateinit navigator and drawer; the callback moves the bottom bar whenever the navigator
        // changes tab.
        viewModel.setupFragment(supportFragmentManager,savedInstanceState,{
            binding.bottomBar.itemActiveIndex = it
        })
        // A drawer item for a tab moves the bottom bar through this callback, since that change
        // does not come from the bar itself.
        viewModel.setupDrawerMenu(this, savedInstanceState) {
            binding.bottomBar.itemActiveIndex = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The navigator writes its stacks into outState, and initialize() in setupFragment reads
        // them back after the activity is recreated.
        viewModel.fragmentNavigator.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun setupBinding(binding: ActivityMainBinding) {
        super.setupBinding(binding)
        binding.menu.setOnClickListener {
            viewModel.drawerMenu.openMenu(true)
        }
        binding.bottomBar.apply {
            // Selecting a tab and tapping it again do the same thing: switch to that tab and
            // highlight the matching drawer row.
            setOnItemSelected {
                viewModel.fragmentNavigator.switchTab(it)
                viewModel.setSelectedDrawer(it)
            }
            setOnItemReselected {
                viewModel.fragmentNavigator.switchTab(it)
                viewModel.setSelectedDrawer(it)
            }
        }
    }

    override fun onBackPressed() {
        // Checked in order: an open drawer is closed first, then the current tab stack is popped,
        // and only when neither applies does the default back handling run.
        when {
            viewModel.drawerMenu.isMenuOpened -> {
                viewModel.drawerMenu.closeMenu(true)
            }
            viewModel.fragmentNavigator.canGoBack() -> {
                viewModel.fragmentNavigator.goBack()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
