/*
 * AndroidViewModel base that holds a nullable repository of type R, which stays null until a
 * caller assigns it.
 */
package melteno.wallpapers.motivationalquotes.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel<R>(app: Application) : AndroidViewModel(app) {
    var repository: R? = null
}
