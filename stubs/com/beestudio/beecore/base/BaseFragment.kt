// Stand-in for the beecore helper library's fragment base: binding of its type argument, view model of the given class.
package com.beestudio.beecore.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : ViewModel, B : ViewBinding>(private val viewModelClass: Class<VM>) : Fragment() {

    lateinit var binding: B

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        setupBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onStarted(savedInstanceState)
    }

    open fun setupBinding(binding: B) {}

    open fun onStarted(savedInstanceState: Bundle?) {}
}
