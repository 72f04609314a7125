/*
 * Stores favourite wallpaper URLs in a single SQLite table that has an auto-increment id and an
 * image text column. addFavorite works as a toggle. It first asks isFavourite, then either inserts
 * the URL or deletes every row holding it through removeFav. It tells the caller through the
 * callback which way it went. favouriteWallpapers reads every row back as a Wallpaper of type
 * ITEM_TYPE_WALLPAPER. Schema changes drop and recreate the table.
 */
package melteno.wallpapers.motivationalquotes.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import melteno.wallpapers.motivationalquotes.model.Wallpaper

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        val sql =
            "CREATE TABLE if not exists $TABLE_NAME ($ID integer PRIMARY KEY autoincrement,$IMAGE text)"
        db.execSQL(sql)
    }

    /**
     * Any version change drops the table and rebuilds it empty, so stored favourites are discarded
     * rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    /**
     * Example: calling twice with the same URL first inserts a row and reports true, then deletes
     * it and reports false. The lookup runs before the insert, so this path never stores a URL
     * twice.
     */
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

    /**
     * Rebuilt from a fresh query on every access, in the cursor's row order because there is no
     * ORDER BY. An empty table yields an empty list.
     */
    val favouriteWallpapers: ArrayList<Wallpaper>
        get() {
            val sql = "SELECT  * FROM $TABLE_NAME"
            val wallpapers =
                ArrayList<Wallpaper>()
            writableDatabase.rawQuery(sql, null)?.run {
                if (this.count > 0) {
                    moveToFirst()
                    // Reads exactly count rows, with moveToNext after each read keeping the cursor
                    // in step with i.
                    for (i in 0 until count) {
                        wallpapers.add(
                            Wallpaper(
                                getString(
                                    getColumnIndex(
                                        IMAGE
                                    )
                                ),
                                ITEM_TYPE_WALLPAPER
                            )
                        )
                        moveToNext()
                    }
                    close()
                }
            }
            return wallpapers
        }

    /**
     * Matches on the URL, so every row holding that URL is removed at once.
     */
    private fun removeFav(model: Wallpaper) {
        writableDatabase.delete(
            TABLE_NAME,
            "$IMAGE = ?",
            arrayOf(model.url)
        )
        writableDatabase.close()
    }

    /**
     * Returns true when the query finds at least one row. A null cursor counts as not favourite.
     * The cursor and the database are closed on both branches.
     */
    fun isFavourite(model: Wallpaper): Boolean {
        val rawQuery = writableDatabase.rawQuery(
            "SELECT  * FROM $TABLE_NAME WHERE $IMAGE = ?",
            arrayOf(model.url)
        )
        @Suppress("UNUSED_ASSIGNMENT") var isFavourite = false
        if (rawQuery != null && rawQuery.count > 0) {
            isFavourite = true
            rawQuery.close()
            writableDatabase.close()
        } else {
            if (rawQuery != null) {
                try {
                    rawQuery.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            writableDatabase.close()
            isFavourite = false
        }
        return isFavourite
    }

    companion object {
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs.
         */
        private const val DATABASE_VERSION = 4
        private const val DATABASE_NAME = "database.db"
        const val TABLE_NAME = "favourite"
        const val ID = "ID"
        const val IMAGE = "IMAGE"
    }
}
