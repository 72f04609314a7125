/*
 * View binding for bottom_sheet_wallpaper: inflate requires a LinearLayout root. The constructor
 * fetches the home, lock, booth, other and cancel views by id as soon as the binding is created.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import melteno.wallpapers.motivationalquotes.R

class BottomSheetWallpaperBinding private constructor(override val root: LinearLayout) : ViewBinding {
    /**
     * These five fields are typed as plain View, so callers can attach click listeners, but
     * anything more specific needs a cast.
     */
    val home: View = root.findViewById(R.id.home)
    val lock: View = root.findViewById(R.id.lock)
    val booth: View = root.findViewById(R.id.booth)
    val other: View = root.findViewById(R.id.other)
    val cancel: View = root.findViewById(R.id.cancel)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            BottomSheetWallpaperBinding(inflateLayout(inflater, R.layout.bottom_sheet_wallpaper, parent, attachToParent) as LinearLayout)
    }
}
