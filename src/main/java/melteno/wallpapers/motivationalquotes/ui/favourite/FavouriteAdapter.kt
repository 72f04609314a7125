/*
 * Binds favourite rows for the grid. Wallpaper rows use the item_main layout and load the item's
 * url into its image view; ad rows use item_native and only write a log line. Each row's view type
 * picks both its layout and its span in the fragment's grid.
 */
package melteno.wallpapers.motivationalquotes.ui.favourite

import android.util.Log
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.recyclerviewadapter.BaseMultiItemQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.module.LoadMoreModule
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

/**
 * The adapter starts with no data; the fragment supplies the list through setNewInstance.
 */
class FavouriteAdapter : BaseMultiItemQuickAdapter<Wallpaper, BaseViewHolder>(null), LoadMoreModule {

    init {
        addItemType(ITEM_TYPE_WALLPAPER, R.layout.item_main)
        addItemType(ITEM_TYPE_ADS, R.layout.item_native)
    }

    override fun convert(holder: BaseViewHolder, item: Wallpaper) {
        when (holder.itemViewType) {
            ITEM_TYPE_WALLPAPER -> {
                BeeImage().load {
                    imageView = holder.getView(R.id.image)
                    url = item.url
                }
            }
            ITEM_TYPE_ADS -> {
                Log.e("ABENK : ", "ini iklan")
            }
        }
    }

}
