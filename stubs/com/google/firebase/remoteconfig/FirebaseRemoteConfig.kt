// Stand-in for Firebase Remote Config (not served): a local config with defaults from an XML resource or a map;
// there is no server here, so fetchAndActivate completes with nothing new.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var configSettings: FirebaseRemoteConfigSettings? = null

    /**
     * This stub stores the settings but never reads them, so fetch timeout and minimum fetch
     * interval have no effect, unlike Firebase, which applies them to fetches.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) = Task<Void>().also { configSettings = settings }

    // <defaultsMap><entry><key>…</key><value>…</value></entry></defaultsMap>
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") defaults[key] = parser.text
            }
        }
        return Task()
    }

    fun setDefaultsAsync(defaults: Map<String, Any>) = Task<Void>().also {
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
    }

    fun fetchAndActivate() = Task<Boolean>()

    fun getString(key: String) = defaults[key] ?: ""

    companion object {
        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = remoteConfig
    }
}
