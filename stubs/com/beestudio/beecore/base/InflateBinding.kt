// Stand-in for the beecore helper library: inflates the view binding named by a base class's type argument.
package com.beestudio.beecore.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <B : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup? = null): B =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        .filterIsInstance<Class<*>>().first { ViewBinding::class.java.isAssignableFrom(it) }
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as B
