/*
 * Binds each drawer Menu row: it sets the icon drawable, the title text and the card color. A
 * selected row gets the primary color and every other row gets the accent background. The
 * highlight changes only when the view model hands over a new list.
 */
package melteno.wallpapers.motivationalquotes.ui.main

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.model.Menu
import com.beestudio.beecore.recyclerviewadapter.BaseQuickAdapter
import com.beestudio.beecore.recyclerviewadapter.viewholder.BaseViewHolder

class MainAdapter : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_menu) {

    override fun convert(holder: BaseViewHolder, item: Menu) {
        holder.setImageDrawable(R.id.icon, ContextCompat.getDrawable(context, item.drawable))
        holder.setText(R.id.title, item.menu)
        holder.getView<CardView>(R.id.card).setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (item.isSelected) R.color.primary_color else R.color.background_accent
            )
        )
    }
}
