// Stand-in for the beecore helper library's image loader: hands on to Glide.
package com.beestudio.beecore

import android.widget.ImageView
import com.bumptech.glide.Glide

class BeeImage {
    var imageView: ImageView? = null
    var url: String? = null

    fun load(block: BeeImage.() -> Unit) {
        block()
        val view = imageView!!
        Glide.with(view).load(url).into(view)
    }
}
