package melteno.wallpapers.motivationalquotes

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import melteno.wallpapers.motivationalquotes.di.allModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {
    companion object {

        var instance: App? = null

        fun getInstance(): Application = instance as App

        lateinit var pref:SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        pref=PreferenceManager.getDefaultSharedPreferences(this)
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(listOf(allModule))
        }
    }
}
