// Stand-in for the app's interstitial ads: a plain ad stand-in, there is no ad to show, so it is closed at once.
package melteno.wallpapers.motivationalquotes.ads

object AdmobAds {
    fun showFullAds(onClosed: (() -> Unit)?) {
        onClosed?.invoke()
    }
}
