/*
 * Base fragment that builds its binding in onCreateView through the library's inflateBinding and
 * returns the binding's root. Once the view exists, onViewCreated calls setupBinding and then
 * onStarted, both of which subclasses may override.
 */
package melteno.wallpapers.motivationalquotes.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.beestudio.beecore.base.inflateBinding

abstract class BaseFragmentBinding<B : ViewBinding> : Fragment() {

    /**
     * This is lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding(binding)
        onStarted(savedInstanceState)
    }

    open fun setupBinding(binding: B) {}

    open fun onStarted(savedInstanceState: Bundle?) {}
}
