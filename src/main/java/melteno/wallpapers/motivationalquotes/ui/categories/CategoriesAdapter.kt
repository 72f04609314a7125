/*
 * Shows Categories items in a recycler list with two view types. Both types are registered in init
 * before any binding, so each view type maps to its layout. convert then fills in only the
 * category rows.
 */
package melteno.wallpapers.motivationalquotes.ui.categories

import android.widget.ImageView
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Categories
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.recyclerviewadapter.BaseMultiItemQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

class CategoriesAdapter : BaseMultiItemQuickAdapter<Categories, BaseViewHolder>() {
    init {
        addItemType(ITEM_TYPE_WALLPAPER, R.layout.item_categories)
        // Ad rows inflate the native layout, but convert has no branch for this type, so nothing
        // is bound to them here.
        addItemType(ITEM_TYPE_ADS, R.layout.item_native)
    }

    override fun convert(holder: BaseViewHolder, item: Categories) {
        when (holder.itemViewType) {
            ITEM_TYPE_WALLPAPER -> {
                // Category rows show the item's name as text and load its image URL into the row's
                // image view.
                holder.setText(R.id.name, item.name)
                BeeImage().load {
                    imageView = holder.getView<ImageView>(R.id.image)
                    url = item.image
                }
            }
        }
    }
}
