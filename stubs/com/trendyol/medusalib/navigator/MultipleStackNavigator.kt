// Stand-in for the Medusa navigator library (not served): one fragment stack per tab on the FragmentManager,
// the fragments of other tabs and below the top hidden (SHOW_HIDE). The stacks hold fragment tags, so that
// after a recreation the fragments that the FragmentManager restores are reused.
package com.trendyol.medusalib.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.UUID

class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProvider: List<() -> Fragment>,
    private val navigatorListener: Navigator.NavigatorListener? = null,
    private val navigatorConfiguration: NavigatorConfiguration = NavigatorConfiguration()
) {
    private val tabStacks = List(rootFragmentProvider.size) { ArrayList<String>() }
    private var currentTab = navigatorConfiguration.initialTabIndex

    fun initialize(savedState: Bundle?) {
        if (savedState?.containsKey(KEY_CURRENT_TAB) != true) {
            transaction { add(it, rootFragmentProvider[currentTab]()) }
            return
        }
        currentTab = savedState.getInt(KEY_CURRENT_TAB)
        tabStacks.forEachIndexed { tab, stack -> stack.addAll(savedState.getStringArrayList(KEY_STACK + tab)!!) }
        navigatorListener?.onTabChanged(currentTab)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_TAB, currentTab)
        tabStacks.forEachIndexed { tab, stack -> outState.putStringArrayList(KEY_STACK + tab, stack) }
    }

    fun switchTab(tabIndex: Int) {
        if (tabIndex == currentTab) return
        transaction {
            hideTop(it)
            currentTab = tabIndex
            val top = topFragment()
            if (top == null) add(it, rootFragmentProvider[tabIndex]()) else it.show(top)
        }
        navigatorListener?.onTabChanged(tabIndex)
    }

    fun start(fragment: Fragment) = transaction {
        hideTop(it)
        add(it, fragment)
    }

    fun canGoBack() = tabStacks[currentTab].size > 1 || currentTab != navigatorConfiguration.initialTabIndex

    // pops the current tab's stack; from another tab's root, back returns to the initial tab
    fun goBack() {
        val stack = tabStacks[currentTab]
        if (stack.size <= 1) return switchTab(navigatorConfiguration.initialTabIndex)
        transaction {
            it.remove(fragmentManager.findFragmentByTag(stack.removeAt(stack.lastIndex))!!)
            it.show(topFragment()!!)
        }
    }

    private fun topFragment() = tabStacks[currentTab].lastOrNull()?.let { fragmentManager.findFragmentByTag(it) }

    private fun hideTop(transaction: FragmentTransaction) {
        topFragment()?.let { transaction.hide(it) }
    }

    private fun add(transaction: FragmentTransaction, fragment: Fragment) {
        val tag = UUID.randomUUID().toString()
        transaction.add(containerId, fragment, tag)
        tabStacks[currentTab].add(tag)
    }

    private fun transaction(block: (FragmentTransaction) -> Unit) {
        val transaction = fragmentManager.beginTransaction()
        block(transaction)
        transaction.commitNow()
    }

    companion object {
        private const val KEY_CURRENT_TAB = "medusa_current_tab"
        private const val KEY_STACK = "medusa_stack_"
    }
}
