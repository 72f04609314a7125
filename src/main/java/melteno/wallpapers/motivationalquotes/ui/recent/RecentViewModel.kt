/*
 * Hands wallpaper lists from the repository to the UI as LiveData, picking either the full list or
 * one filtered by a fixed category set.
 */
package melteno.wallpapers.motivationalquotes.ui.recent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import melteno.wallpapers.motivationalquotes.data.IDataRepository
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.CATEGORIES_NAME

import kotlinx.coroutines.flow.Flow

class RecentViewModel(private val repository: IDataRepository): ViewModel() {

    private var wallpaperData: Flow<List<Wallpaper>>? = null
    private var canLoadData: Int = 0
    private var canLoadIndex: Int = 0

    /**
     * Each call wraps a new repository Flow with asLiveData, so the Flow is collected only while
     * the returned LiveData has active observers. isCategories defaults to false.
     */
    fun getWallpaper(isCategories: Boolean = false): LiveData<List<Wallpaper>> {
        return if (isCategories){
            // The filter is always the CATEGORIES_NAME constant; callers cannot pass another
            // category.
            repository.getWallpaperFromCategories(CATEGORIES_NAME).asLiveData()
        } else {
            repository.getWallpaper().asLiveData()
        }

    }
}
