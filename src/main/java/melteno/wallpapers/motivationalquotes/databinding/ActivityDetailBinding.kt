/*
 * Hand-written view binding for activity_detail: inflate inflates the layout and casts its root to
 * FrameLayout. The constructor then looks up the pager, the back, download, favourite and
 * set-wallpaper views and the favourite ImageView by id, one lookup each. If the root is any other
 * view type, the cast throws ClassCastException.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import melteno.wallpapers.motivationalquotes.R

class ActivityDetailBinding private constructor(override val root: FrameLayout) : ViewBinding {
    val imagePager: ViewPager = root.findViewById(R.id.imagePager)
    val back: View = root.findViewById(R.id.back)
    val download: View = root.findViewById(R.id.download)
    val favourite: View = root.findViewById(R.id.favourite)
    val favImage: ImageView = root.findViewById(R.id.favImage)
    val setWallpaper: View = root.findViewById(R.id.setWallpaper)

    companion object {
        // With the default arguments only the inflater is needed, and the view is inflated with no
        // parent and is not attached.
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityDetailBinding(inflateLayout(inflater, R.layout.activity_detail, parent, attachToParent) as FrameLayout)
    }
}
