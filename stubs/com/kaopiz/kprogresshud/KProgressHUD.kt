// Stand-in for the KProgressHUD library (not served): a dialog with a spinning progress bar.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

class KProgressHUD private constructor(context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private val dialog = Dialog(context).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
    }

    // SPIN_INDETERMINATE is the platform's spinning progress bar, which keeps its own pace
    fun setStyle(style: Style) = this

    fun setAnimationSpeed(scale: Int) = this

    fun setCancellable(cancellable: Boolean) = apply { dialog.setCancelable(cancellable) }

    fun setDimAmount(dimAmount: Float) = apply { dialog.window!!.setDimAmount(dimAmount) }

    fun show() = apply { dialog.show() }

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun create(context: Context) = KProgressHUD(context)
    }
}
