/*
 * Declares the Koin dependency graph: one shared repository and three view models, with each get()
 * resolved by Koin from the parameter type of the constructor.
 */
package melteno.wallpapers.motivationalquotes.di

import melteno.wallpapers.motivationalquotes.data.DataRepository
import melteno.wallpapers.motivationalquotes.data.IDataRepository
import melteno.wallpapers.motivationalquotes.ui.categories.CategoriesViewModel
import melteno.wallpapers.motivationalquotes.ui.detail.DetailViewModel
import melteno.wallpapers.motivationalquotes.ui.recent.RecentViewModel
import melteno.wallpapers.motivationalquotes.utils.AppExecutors
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val allModule = module {

    // factory builds a new AppExecutors on every request instead of sharing one.
    factory { AppExecutors() }

    // Bound to the interface, so every request for IDataRepository receives this one instance.
    single <IDataRepository>{ DataRepository(get()) }

    viewModel { CategoriesViewModel(get()) }

    viewModel { RecentViewModel(get()) }

    viewModel { DetailViewModel(get()) }

}
