/*
 * Two Context extensions that show a dimmed, non-cancellable spinner and then run a callback on
 * the main thread after a delay given in milliseconds.
 */
package melteno.wallpapers.motivationalquotes.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * Dismisses the spinner before running block, so block runs with no dialog showing.
 */
fun Context.fakeProgress(delay: Long, block: () -> Unit) {
    val hud = KProgressHUD.create(this)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f)
    hud.show()
    Handler(Looper.getMainLooper()).postDelayed({
        hud.dismiss()

        block.invoke()
    }, delay)
}

/**
 * Leaves the spinner showing and passes it to block, which must dismiss it, since the user cannot
 * cancel it.
 */
fun Context.realProgress(delay: Long, block: (KProgressHUD) -> Unit) {
    val hud = KProgressHUD.create(this)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f)

    hud.show()
    Handler(Looper.getMainLooper()).postDelayed({
        block.invoke(hud)
    }, delay)
}
