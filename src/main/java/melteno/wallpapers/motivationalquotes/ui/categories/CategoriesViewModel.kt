/*
 * Passes the repository's category stream to the UI as LiveData.
 */
package melteno.wallpapers.motivationalquotes.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import melteno.wallpapers.motivationalquotes.data.IDataRepository
import melteno.wallpapers.motivationalquotes.model.Categories

class CategoriesViewModel(private val dataRepository: IDataRepository) : ViewModel() {

    /**
     * Every call builds a new LiveData, so each caller starts its own collection of the repository
     * stream.
     */
    fun getData(): LiveData<List<Categories>> {
        return dataRepository.getCategories().asLiveData()
    }

}
