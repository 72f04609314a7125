// Stand-in for Google Mobile Ads' banner view (not served): a plain ad stand-in that stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Does nothing, unlike Mobile Ads, whose loadAd fetches a banner.
     */
    fun loadAd(request: AdRequest) {}
}
