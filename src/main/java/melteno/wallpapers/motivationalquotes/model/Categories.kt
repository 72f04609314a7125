/*
 * An immutable category entry that holds a name, an image string and an adapter item type.
 */
package melteno.wallpapers.motivationalquotes.model

import com.beestudio.beecore.recyclerviewadapter.entity.MultiItemEntity

data class Categories(val name: String, val image: String, override val itemType: Int) : MultiItemEntity
