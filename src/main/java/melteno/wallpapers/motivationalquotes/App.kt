/*
 * Application subclass that, when the process starts, stores itself and the default
 * SharedPreferences in companion fields, fills the menu label globals from string resources, and
 * then starts Koin with allModule. Everything is set in onCreate, so these globals are only usable
 * after the framework has created the Application.
 */
package melteno.wallpapers.motivationalquotes

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import melteno.wallpapers.motivationalquotes.di.allModule
import melteno.wallpapers.motivationalquotes.utils.MENU_CATEGORIES
import melteno.wallpapers.motivationalquotes.utils.MENU_FAVOURITE
import melteno.wallpapers.motivationalquotes.utils.MENU_PRIVACY_POLICE
import melteno.wallpapers.motivationalquotes.utils.MENU_RATE
import melteno.wallpapers.motivationalquotes.utils.MENU_RECENT
import melteno.wallpapers.motivationalquotes.utils.MENU_SHARE
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {
    companion object {

        var instance: App? = null

        /**
         * The cast throws if this is called before onCreate has assigned instance.
         */
        fun getInstance(): Application = instance as App

        /**
         * lateinit, so reading it before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pref:SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        pref=PreferenceManager.getDefaultSharedPreferences(this)
        // Labels come from resources, which need a Context, so they cannot be set before onCreate.
        MENU_RECENT = getString(R.string.menu_recent)
        MENU_CATEGORIES = getString(R.string.menu_categories)
        MENU_FAVOURITE = getString(R.string.menu_favourite)
        MENU_SHARE = getString(R.string.menu_share)
        MENU_RATE = getString(R.string.menu_rate)
        MENU_PRIVACY_POLICE = getString(R.string.menu_privacy_police)
        // Koin starts last, after the preferences and menu globals are already filled.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(listOf(allModule))
        }
    }
}
