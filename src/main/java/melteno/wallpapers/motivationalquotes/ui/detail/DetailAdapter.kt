/*
 * Supplies ViewPager pages from the wallpaper list, one page per entry. Ad entries get a view from
 * makeAdsView, and wallpaper entries get an inflated ItemDetailBinding whose image BeeImage loads
 * from the entry's url. instantiateItem adds the page to the container and returns the view itself
 * as the page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package melteno.wallpapers.motivationalquotes.ui.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import melteno.wallpapers.motivationalquotes.databinding.ItemDetailBinding
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.ads.makeAdsView

class DetailAdapter(
    val context: Context,
    val wallpaperModel: ArrayList<Wallpaper>
) : PagerAdapter() {
    override fun getCount(): Int {
        return wallpaperModel.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The identity check works because instantiateItem returns the page view itself rather
        // than the model entry.
        return view === item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = ItemDetailBinding.inflate(layoutInflater, container, false)

        // item type 1 is an ad slot, item type 0 is a wallpaper image
        val view: View =
            if (wallpaperModel[position].itemType == ITEM_TYPE_ADS) context.makeAdsView() else binding.root
        binding.image.visibility =
            if (wallpaperModel[position].itemType == ITEM_TYPE_ADS) View.GONE else View.VISIBLE

        if (wallpaperModel[position].itemType == ITEM_TYPE_WALLPAPER)
            BeeImage().load {
                imageView = binding.image
                url = wallpaperModel[position].url
            }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The cast requires every page, ad views included, to be a FrameLayout, or removal throws
        // ClassCastException.
        container.removeView(any as FrameLayout)
    }
}
