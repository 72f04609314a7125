/*
 * An immutable menu entry that holds a drawable resource id, a label and a selection flag.
 */
package melteno.wallpapers.motivationalquotes.model

import androidx.annotation.DrawableRes

data class Menu(@DrawableRes val drawable: Int, val menu: String, val isSelected: Boolean)
