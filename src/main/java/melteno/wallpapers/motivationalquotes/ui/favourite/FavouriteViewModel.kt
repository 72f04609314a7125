/*
 * Exposes favourite wallpapers by creating a FavouriteRepository on construction and returning its
 * list unchanged.
 */
package melteno.wallpapers.motivationalquotes.ui.favourite

import android.app.Application
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.ui.base.BaseViewModel

class FavouriteViewModel(app: Application) : BaseViewModel<FavouriteRepository>(app) {

    init {
        // Assigned during construction, so the non-null assertion in getData holds afterwards.
        repository = FavouriteRepository(app)
    }

    fun getData(): List<Wallpaper> =
            repository!!.getData()

}
