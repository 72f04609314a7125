// Stand-in for the SlidingRootNav drawer library (not served).
package com.yarolegovich.slidingrootnav

import android.view.ViewGroup

interface SlidingRootNav {
    val isMenuOpened: Boolean
    val layout: ViewGroup

    fun openMenu(animated: Boolean)

    fun closeMenu(animated: Boolean)
}
