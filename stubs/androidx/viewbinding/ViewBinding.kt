// Stand-in for androidx.viewbinding.ViewBinding (not served): the type that the generated bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
