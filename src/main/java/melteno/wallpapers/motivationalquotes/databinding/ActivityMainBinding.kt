/*
 * View binding for activity_main: inflate casts the inflated root to LinearLayout, and the
 * constructor looks up the menu view and the bottom bar by id once, when the binding is built.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import me.ibrahimsn.lib.SmoothBottomBar
import melteno.wallpapers.motivationalquotes.R

class ActivityMainBinding private constructor(override val root: LinearLayout) : ViewBinding {
    val menu: View = root.findViewById(R.id.menu)
    /**
     * Because the field is typed as SmoothBottomBar, the view with this id must be that class, or
     * the assignment throws ClassCastException.
     */
    val bottomBar: SmoothBottomBar = root.findViewById(R.id.bottomBar)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityMainBinding(inflateLayout(inflater, R.layout.activity_main, parent, attachToParent) as LinearLayout)
    }
}
