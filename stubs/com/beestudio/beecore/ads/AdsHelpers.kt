// Stand-in for the beecore helper library's native ads: a plain ad stand-in, no ad is ever loaded.
package com.beestudio.beecore.ads

import android.content.Context
import android.widget.FrameLayout

object AdsHelpers {
    fun isNativeLoaded() = false
}

fun Context.makeAdsView() = FrameLayout(this)

// no native ad is loaded, so the frame stays empty
fun Context.createAdsView(frame: FrameLayout) {}
