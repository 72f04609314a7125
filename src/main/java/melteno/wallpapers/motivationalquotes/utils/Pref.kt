package melteno.wallpapers.motivationalquotes.utils

import melteno.wallpapers.motivationalquotes.App

class Pref {
    companion object {
        private val sharedPreferences = App.pref

        fun readString(key: String, s: String): String {
            return sharedPreferences.getString(key, s)!!
        }

        fun readInt(key: String, i: Int): Int {
            return sharedPreferences.getInt(key, i)
        }

        fun readFloat(key: String, f: Float): Float {
            return sharedPreferences.getFloat(key, f)
        }

        fun readBoolean(key: String, z: Boolean): Boolean {
            return sharedPreferences.getBoolean(key, z)
        }

        fun readLong(key: String, l: Long): Long {
            return sharedPreferences.getLong(key, l)
        }

        fun write(key: String, value: Any) {
            when (value) {
                is Boolean -> sharedPreferences.edit().putBoolean(key, value).apply()
                is String -> sharedPreferences.edit().putString(key, value).apply()
                is Float -> sharedPreferences.edit().putFloat(key, value).apply()
                is Int -> sharedPreferences.edit().putInt(key, value).apply()
                is Long -> sharedPreferences.edit().putLong(key, value).apply()
                else -> {
                }
            }
        }
    }
}
