/*
 * View binding for fragment_categories, whose layout root is itself a RecyclerView; inflate casts
 * the inflated root to that type.
 */
package melteno.wallpapers.motivationalquotes.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import melteno.wallpapers.motivationalquotes.R

class FragmentCategoriesBinding private constructor(override val root: RecyclerView) : ViewBinding {
    /**
     * findViewById also checks the view it is called on. If the root carries this id, the field is
     * the root itself; otherwise it is a child with that id.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentCategoriesBinding(inflateLayout(inflater, R.layout.fragment_categories, parent, attachToParent) as RecyclerView)
    }
}
