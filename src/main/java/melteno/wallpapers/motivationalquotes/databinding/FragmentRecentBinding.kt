/*
 * Binds the fragment_recent layout: inflate inflates it through inflateLayout, casts the root to
 * FrameLayout and passes it to the private constructor. The constructor looks up the list, the
 * empty-state view and the floating button once, so the binding's views are fixed from the moment
 * it is built.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import melteno.wallpapers.motivationalquotes.R

class FragmentRecentBinding private constructor(override val root: FrameLayout) : ViewBinding {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val noDataLayout: View = root.findViewById(R.id.noDataLayout)
    val floatingTop: ExtendedFloatingActionButton = root.findViewById(R.id.floatingTop)

    companion object {
        // @JvmOverloads also gives Java callers the one- and two-argument forms of inflate.
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentRecentBinding(inflateLayout(inflater, R.layout.fragment_recent, parent, attachToParent) as FrameLayout)
    }
}
