/*
 * Gives static, typed access to the app-wide SharedPreferences in App.pref, captured once when the
 * companion object is first used. Each read returns its defaultValue when the key is absent. write
 * picks the matching put method from the runtime type of value and saves with apply(), so the disk
 * write happens asynchronously.
 */
package melteno.wallpapers.motivationalquotes.utils

import melteno.wallpapers.motivationalquotes.App

class Pref {
    companion object {
        private val sharedPreferences = App.pref

        fun readString(key: String, defaultValue: String): String {
            return sharedPreferences.getString(key, defaultValue)!!
        }

        fun readInt(key: String, defaultValue: Int): Int {
            return sharedPreferences.getInt(key, defaultValue)
        }

        fun readFloat(key: String, defaultValue: Float): Float {
            return sharedPreferences.getFloat(key, defaultValue)
        }

        fun readBoolean(key: String, defaultValue: Boolean): Boolean {
            return sharedPreferences.getBoolean(key, defaultValue)
        }

        fun readLong(key: String, defaultValue: Long): Long {
            return sharedPreferences.getLong(key, defaultValue)
        }

        /**
         * Any other type, such as Double or a Set, falls into the empty branch and is silently not
         * stored. Each call opens its own editor, so several writes are not batched together.
         */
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
