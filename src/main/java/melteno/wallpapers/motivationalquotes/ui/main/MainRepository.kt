/*
 * Supplies the fixed content of the main screen: the tab fragment factories and the drawer menu
 * entries. Tab indices in both lists line up: 0 is recent, 1 is categories and 2 is favourite.
 */
package melteno.wallpapers.motivationalquotes.ui.main

import androidx.fragment.app.Fragment
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Menu
import melteno.wallpapers.motivationalquotes.ui.categories.CategoriesFragment
import melteno.wallpapers.motivationalquotes.ui.favourite.FavoriteFragment
import melteno.wallpapers.motivationalquotes.ui.recent.RecentFragment
import melteno.wallpapers.motivationalquotes.utils.MENU_CATEGORIES
import melteno.wallpapers.motivationalquotes.utils.MENU_FAVOURITE
import melteno.wallpapers.motivationalquotes.utils.MENU_PRIVACY_POLICE
import melteno.wallpapers.motivationalquotes.utils.MENU_RATE
import melteno.wallpapers.motivationalquotes.utils.MENU_RECENT
import melteno.wallpapers.motivationalquotes.utils.MENU_SHARE

class MainRepository {
    /**
     * Lambdas, not instances, so the navigator creates each root fragment only when it needs one;
     * list order sets the tab index.
     */
    fun getFragment(): MutableList<() -> Fragment> =
        mutableListOf({ RecentFragment.newInstance(false) }, { CategoriesFragment() }, { FavoriteFragment() })

    /**
     * Builds a fresh list of six entries and marks only the one at position as selected. For
     * example, getMenu(2) selects favourite, and a position outside 0..5 selects none.
     */
    fun getMenu(position: Int = 0): MutableList<Menu> = arrayListOf(
        Menu(R.drawable.ic_recent,MENU_RECENT,position == 0),
        Menu(R.drawable.ic_categories,MENU_CATEGORIES,position == 1),
        Menu(R.drawable.ic_favourite,MENU_FAVOURITE,position == 2),
        Menu(R.drawable.ic_share,MENU_SHARE,position == 3),
        Menu(R.drawable.ic_rate,MENU_RATE,position == 4),
        Menu(R.drawable.ic_privacy,MENU_PRIVACY_POLICE,position == 5)
    )
}
