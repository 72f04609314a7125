// Stand-in for the SlidingRootNav drawer library (not served): puts the menu layout behind the activity's
// content; opening the menu slides the content aside.
package com.yarolegovich.slidingrootnav

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SlidingRootNavBuilder(private val activity: Activity) {
    private var menuLayoutRes = 0
    private var menuOpened = false

    fun withMenuOpened(opened: Boolean) = apply { menuOpened = opened }

    fun withMenuLayout(layoutRes: Int) = apply { menuLayoutRes = layoutRes }

    // the stand-in keeps no menu state across a recreation: the menu starts as withMenuOpened says
    fun withSavedState(state: Bundle?) = this

    fun inject(): SlidingRootNav {
        val contentParent = activity.findViewById<ViewGroup>(android.R.id.content)
        val content = contentParent.getChildAt(0)
        contentParent.removeView(content)
        val layout = SlidingRootNavLayout(activity, activity.layoutInflater.inflate(menuLayoutRes, contentParent, false), content)
        contentParent.addView(layout)
        if (menuOpened) layout.openMenu(false) else layout.closeMenu(false)
        return layout
    }
}

class SlidingRootNavLayout(context: Context, private val menu: View, private val content: View) : FrameLayout(context), SlidingRootNav {
    override var isMenuOpened = false
        private set
    override val layout get() = this

    init {
        addView(menu)
        addView(content)
    }

    override fun openMenu(animated: Boolean) = slide(true, menu.width.toFloat(), animated)

    override fun closeMenu(animated: Boolean) = slide(false, 0f, animated)

    private fun slide(opened: Boolean, translationX: Float, animated: Boolean) {
        isMenuOpened = opened
        menu.visibility = if (opened) VISIBLE else INVISIBLE
        if (animated) content.animate().translationX(translationX) else content.translationX = translationX
    }
}
