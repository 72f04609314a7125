/*
 * Builds wallpaper and category lists from the app's bundled "wallpaper" asset folder, where each
 * subfolder is a category and each file in it is an image. Each method reads the assets as soon as
 * it is called and returns a flow that emits the finished list. Ad placeholder items with empty
 * fields are mixed into the category and full wallpaper lists so the screen can show ads between
 * entries.
 */
package melteno.wallpapers.motivationalquotes.data

import melteno.wallpapers.motivationalquotes.App
import melteno.wallpapers.motivationalquotes.model.Categories
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.AppExecutors
import melteno.wallpapers.motivationalquotes.utils.CATEGORIES_BANNER_POSITION
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import com.beestudio.beecore.ads.AdsHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataRepository(private val appExecutors: AppExecutors) : IDataRepository {

    /**
     * Cleared and refilled on every getWallpaper call, so it only ever holds the latest full
     * listing.
     */
    private val wallpaperData = mutableListOf<Wallpaper>()
    override fun getCategories(): Flow<List<Categories>> {
        val assets = App.instance!!.applicationContext.assets
        val directories = assets.list("wallpaper")!!
        val categoryDataLocal = ArrayList<Categories>()
        for (i in directories.indices) {
            val folderName = directories[i]
            // Each category folder needs at least one file, because the first file listed becomes
            // the category's cover image.
            val imagePath = "file:///android_asset/wallpaper/$folderName/" + assets.list("wallpaper/$folderName")!![0]
            // Adds an ad before every CATEGORIES_BANNER_POSITION-th folder but never before the
            // first; with a value of 4, ads land before folders 4, 8 and so on.
            if (i % CATEGORIES_BANNER_POSITION == 0 && i != 0) {
                categoryDataLocal.add(Categories("", "", ITEM_TYPE_ADS))
            }
            categoryDataLocal.add(Categories(folderName, imagePath, ITEM_TYPE_WALLPAPER))
        }
        return flow { emit(categoryDataLocal) }

    }

    override fun getWallpaper(): Flow<List<Wallpaper>> {
        val result = ArrayList<Wallpaper>()
        val assets = App.instance!!.applicationContext.assets
        val directories = assets.list("wallpaper")!!
        wallpaperData.clear()
        directories.forEach { folder ->
            val assetInFolder = assets.list("wallpaper/$folder")!!
            assetInFolder.forEach { assetName ->
                wallpaperData.add(Wallpaper(("file:///android_asset/wallpaper/$folder/$assetName"), ITEM_TYPE_WALLPAPER))
            }
        }
        val size = wallpaperData.size
        // With 65 wallpapers and a loaded native ad, ads go before items 30 and 60, giving 67
        // entries. The ad check runs once per call, so if no ad is loaded yet, the list has no
        // ads.
        for (i in 0 until size) {
            // placeholder item for a native ad every 30 wallpapers
            if (AdsHelpers.isNativeLoaded() && i % 30 == 0 && i != 0) {
                result.add(Wallpaper("", ITEM_TYPE_ADS))
            }
            result.add(wallpaperData[i])
        }
        return flow { emit(result) }
    }

    /**
     * Takes a folder name as returned by getCategories and lists only its images, with no ad
     * entries.
     */
    override fun getWallpaperFromCategories(categories: String): Flow<List<Wallpaper>> {
        val result = ArrayList<Wallpaper>()
        val assets = App.instance!!.applicationContext.assets
        assets.list("wallpaper/$categories")!!.forEach {
            result.add(Wallpaper(("file:///android_asset/wallpaper/$categories/$it"), ITEM_TYPE_WALLPAPER))
        }

        return flow { emit(result) }
    }


}
