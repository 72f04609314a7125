/*
 * A wallpaper URL paired with its adapter item type, made Parcelable so it can be put into Bundles
 * and Intents.
 */
package melteno.wallpapers.motivationalquotes.model

import android.os.Parcel
import android.os.Parcelable
import com.beestudio.beecore.recyclerviewadapter.entity.MultiItemEntity

data class Wallpaper(val url: String, override val itemType: Int) : MultiItemEntity, Parcelable {

    /**
     * The write order must match createFromParcel: url first, then itemType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Wallpaper> {
        /**
         * The !! throws NullPointerException if the parcel holds a null string where the url was
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = Wallpaper(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Wallpaper>(size)
    }
}
