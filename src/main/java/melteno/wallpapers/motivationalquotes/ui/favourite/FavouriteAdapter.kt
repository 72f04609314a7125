package melteno.wallpapers.motivationalquotes.ui.favourite

import android.util.Log
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.recyclerviewadapter.BaseMultiItemQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.module.LoadMoreModule
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

class FavouriteAdapter : BaseMultiItemQuickAdapter<Wallpaper, BaseViewHolder>(null), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_main)
        addItemType(1, R.layout.item_native)
    }

    override fun convert(holder: BaseViewHolder, item: Wallpaper) {
        when (holder.itemViewType) {
            0 -> {
                BeeImage().load {
                    imageView = holder.getView(R.id.image)
                    url = item.url
                }
            }
            1 -> {
                Log.e("ABENK : ", "ini iklan")
            }
        }
    }

}
