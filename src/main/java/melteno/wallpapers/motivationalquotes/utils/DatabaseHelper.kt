package melteno.wallpapers.motivationalquotes.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import melteno.wallpapers.motivationalquotes.model.Wallpaper

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
        val str =
            "CREATE TABLE if not exists $TABLE_NAME ($ID integer PRIMARY KEY autoincrement,$IMAGE text)"
        sqLiteDatabase.execSQL(str)
    }

    override fun onUpgrade(sQLiteDatabase: SQLiteDatabase, i: Int, i2: Int) {
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(sQLiteDatabase)
    }

    fun addFavorite(model: Wallpaper, block: (Boolean) -> Unit) {
        val contentValues = ContentValues()
        contentValues.put(IMAGE, model.url)
        if (!isFavourite(model)) {
            writableDatabase.insert(TABLE_NAME, null, contentValues)
            block(true)
        } else {
            removeFav(model)
            block(false)
        }
    }

    val favouriteWallpapers: ArrayList<Wallpaper>
        get() {
            val str = "SELECT  * FROM $TABLE_NAME"
            val arrayList =
                ArrayList<Wallpaper>()
            val readableDatabase = writableDatabase
            readableDatabase.rawQuery(str, null)?.run {
                if (this.count > 0) {
                    moveToFirst()
                    val intValue = this.count
                    for (i in 0 until intValue) {
                        arrayList.add(
                            Wallpaper(
                                getString(
                                    getColumnIndex(
                                        IMAGE
                                    )
                                ),
                                0
                            )
                        )
                        moveToNext()
                    }
                    close()
                }
            }
            return arrayList
        }

    private fun removeFav(model: Wallpaper) {
        val writableDatabase = writableDatabase
        writableDatabase.delete(
            TABLE_NAME,
            "$IMAGE = ?",
            arrayOf(model.url)
        )
        writableDatabase.close()
    }

    fun isFavourite(model: Wallpaper): Boolean {
        val writableDatabase = writableDatabase
        val rawQuery = writableDatabase.rawQuery(
            "SELECT  * FROM $TABLE_NAME WHERE $IMAGE = ?",
            arrayOf(model.url)
        )
        @Suppress("UNUSED_ASSIGNMENT") var z = false
        if (rawQuery != null && rawQuery.count > 0) {
            z = true
            rawQuery.close()
            writableDatabase.close()
        } else {
            if (rawQuery != null) {
                try {
                    rawQuery.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }

            }
            writableDatabase.close()
            z = false
        }
        return z
    }

    companion object {
        private const val DATABASE_VERSION = 4
        private const val DATABASE_NAME = "database.db"
        const val TABLE_NAME = "favourite"
        const val ID = "ID"
        const val IMAGE = "IMAGE"
    }
}
