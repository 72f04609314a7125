// Stand-in for the SmoothBottomBar library (not served): its child views are the items; tapping one selects
// it, tapping the active one reselects it.
package me.ibrahimsn.lib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var onItemSelected: (Int) -> Unit = {}
    private var onItemReselected: (Int) -> Unit = {}

    var itemActiveIndex = 0
        set(value) {
            field = value
            for (i in 0 until childCount) getChildAt(i).isSelected = i == value
        }

    /**
     * Items here are child views; the library draws its own items from a menu resource instead.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.isSelected = indexOfChild(child) == itemActiveIndex
        child.setOnClickListener {
            val index = indexOfChild(it)
            if (index == itemActiveIndex) onItemReselected(index) else {
                itemActiveIndex = index
                onItemSelected(index)
            }
        }
    }

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    fun setOnItemReselected(listener: (Int) -> Unit) {
        onItemReselected = listener
    }
}
