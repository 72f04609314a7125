package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// What the Android build's view binding does for each layout: inflate it, then attach it when asked
internal fun inflateLayout(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View =
    inflater.inflate(layout, parent, false).also { if (attachToParent) parent!!.addView(it) }
