/*
 * Reads the favourite wallpapers from the local database helper for the favourites view model.
 */
package melteno.wallpapers.motivationalquotes.ui.favourite

import android.app.Application
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.DatabaseHelper

class FavouriteRepository(private val app: Application) {

    /**
     * The helper is lazy, so it is only built on the first getData call.
     */
    private val databaseHelper by lazy { DatabaseHelper(app.applicationContext) }

    fun getData(): List<Wallpaper> =
            databaseHelper.favouriteWallpapers

}
