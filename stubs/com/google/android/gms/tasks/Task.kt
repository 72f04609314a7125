// Stand-in for Play services' Task (not served): the Remote Config stand-in has no server, so every task has completed.
package com.google.android.gms.tasks

class Task<T> {
    val isSuccessful = true

    fun addOnCompleteListener(listener: (Task<T>) -> Unit) = apply { listener(this) }

    fun addOnFailureListener(listener: (Exception) -> Unit) = this
}
