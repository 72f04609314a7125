/*
 * Declares a read contract for categories and wallpapers, each delivered as a Flow that emits
 * whole lists.
 */
package melteno.wallpapers.motivationalquotes.data

import melteno.wallpapers.motivationalquotes.model.Categories
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import kotlinx.coroutines.flow.Flow

interface IDataRepository {
    fun getCategories(): Flow<List<Categories>>

    fun getWallpaper(): Flow<List<Wallpaper>>

    /**
     * Takes the category as a plain String, not a Categories object.
     */
    fun getWallpaperFromCategories(categories: String): Flow<List<Wallpaper>>

}
