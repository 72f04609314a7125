// Stand-in for Google Mobile Ads (not served): a plain ad request.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
