/*
 * Binds Wallpaper items to a RecyclerView holding two row kinds. The init block ties each view
 * type to its layout, and convert fills a row according to that type. Wallpaper rows show the
 * item's url as an image, and ad rows host a native ad view.
 */
package melteno.wallpapers.motivationalquotes.ui.recent

import android.widget.FrameLayout

import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.ENABLE_NATIVE
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER

import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.ads.AdsHelpers
import com.beestudio.beecore.ads.createAdsView
import com.beestudio.beecore.recyclerviewadapter.BaseMultiItemQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.module.LoadMoreModule
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

class RecentAdapter: BaseMultiItemQuickAdapter<Wallpaper, BaseViewHolder>(), LoadMoreModule {

 init {
    addItemType(ITEM_TYPE_WALLPAPER, R.layout.item_main)
    addItemType(ITEM_TYPE_ADS, R.layout.item_native)
 }

 override fun convert(holder: BaseViewHolder, item: Wallpaper) {
  when(holder.itemViewType){
   ITEM_TYPE_WALLPAPER -> {
    BeeImage().load {
     imageView = holder.getView(R.id.image)
     url = item.url
    }
   }
   ITEM_TYPE_ADS -> {
    // Both conditions must hold, or the ad row keeps its inflated item_native layout with nothing
    // added to it.
    if(AdsHelpers.isNativeLoaded()&&ENABLE_NATIVE){
     val frameNative: FrameLayout = holder.getView(R.id.root)
     context.createAdsView(frameNative)
    }
   }
  }
 }


}
