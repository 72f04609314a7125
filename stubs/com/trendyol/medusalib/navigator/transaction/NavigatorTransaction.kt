// Stand-in for the Medusa navigator library (not served): how a tab's fragments are swapped.
package com.trendyol.medusalib.navigator.transaction

enum class NavigatorTransaction { SHOW_HIDE }
