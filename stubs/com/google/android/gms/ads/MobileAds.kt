// Stand-in for Google Mobile Ads (not served): a plain ad stand-in, no ad is ever loaded.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) = listener()
}
