/*
 * View binding for item_detail: inflate casts the inflated root to FrameLayout, and the
 * constructor looks up the single ImageView with the image id.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import melteno.wallpapers.motivationalquotes.R

class ItemDetailBinding private constructor(override val root: FrameLayout) : ViewBinding {
    val image: ImageView = root.findViewById(R.id.image)

    companion object {
        // A root of any other view type makes the cast in inflate throw ClassCastException.
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ItemDetailBinding(inflateLayout(inflater, R.layout.item_detail, parent, attachToParent) as FrameLayout)
    }
}
