package melteno.wallpapers.motivationalquotes.ui.categories

import android.widget.ImageView
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Categories
import com.beestudio.beecore.BeeImage
import com.beestudio.beecore.recyclerviewadapter.BaseMultiItemQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

class CategoriesAdapter : BaseMultiItemQuickAdapter<Categories, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_categories)
        addItemType(1, R.layout.item_native)
    }

    override fun convert(holder: BaseViewHolder, item: Categories) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.name, item.name)
                BeeImage().load {
                    imageView = holder.getView<ImageView>(R.id.image)
                    url = item.image
                }
            }
        }
    }
}
