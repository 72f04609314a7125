// Stand-in for the Medusa navigator library (not served).
package com.trendyol.medusalib.navigator

import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction

data class NavigatorConfiguration(
    val initialTabIndex: Int = 0,
    val alwaysExitFromInitial: Boolean = false,
    val defaultNavigatorTransaction: NavigatorTransaction = NavigatorTransaction.SHOW_HIDE
)
