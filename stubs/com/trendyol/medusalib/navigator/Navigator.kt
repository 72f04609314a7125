// Stand-in for the Medusa navigator library (not served).
package com.trendyol.medusalib.navigator

interface Navigator {
    interface NavigatorListener {
        fun onTabChanged(tabIndex: Int)
    }
}
