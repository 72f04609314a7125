// Stand-in for the beecore helper library's activity base with a view model of the given class.
package com.beestudio.beecore.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : ViewModel, B : ViewBinding>(private val viewModelClass: Class<VM>) : BaseActivityBinding<B>() {

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
}
