/*
 * Handles taps on the detail screen's favourite control by passing the activity's current model to
 * databaseHelper.addFavorite. The callback's boolean updates the favourite icon, then shows a
 * success toast when true or a warning toast when false.
 */
package melteno.wallpapers.motivationalquotes.ui.detail

import android.view.View
import melteno.wallpapers.motivationalquotes.R
import com.beestudio.beecore.beeToast

internal class FavouriteClickListener(private val activity: DetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.databaseHelper.addFavorite(activity.model) { state: Boolean ->
            activity.changeFavouriteImage(state)
            if (state) beeToast(
                activity,
                activity.getString(R.string.added_favourite),
                "SUCCESS"
            ) else beeToast(
                activity,
                activity.getString(R.string.remove_favourite),
                "WARNING"
            )
        }
    }
}
