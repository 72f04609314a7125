// Stand-in for the beecore helper library's activity base: sets the binding of its type argument as content.
package com.beestudio.beecore.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivityBinding<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        setupBinding(binding)
    }

    open fun setupBinding(binding: B) {}
}
