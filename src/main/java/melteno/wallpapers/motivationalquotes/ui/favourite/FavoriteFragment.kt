/*
 * Shows the saved favourite wallpapers in a three-column grid and opens the detail screen when one
 * is tapped. On each resume it reads the list from the view model, shows the empty-state layout if
 * needed, hands the list to the adapter, and then rebuilds the grid's layout manager, animation
 * wrapper and scroll listener. A floating button jumps back to the first item; it appears while
 * scrolling down and hides while scrolling up.
 */
package melteno.wallpapers.motivationalquotes.ui.favourite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melteno.wallpapers.motivationalquotes.databinding.FragmentRecentBinding
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.ui.detail.DetailActivity
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import melteno.wallpapers.motivationalquotes.utils.MAX_DETAIL_IMAGES
import com.beestudio.beecore.beeLogger
import com.beestudio.beecore.base.BaseFragment
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class FavoriteFragment : BaseFragment<FavouriteViewModel, FragmentRecentBinding>(FavouriteViewModel::class.java) {

    private val favouriteAdapter = FavouriteAdapter()

    override fun onStarted(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so favourites added or removed elsewhere show up when the
        // user returns. The data is set before the grid is configured.
        setupObservers()
        setupRecyclerView()
    }

    override fun setupBinding(binding: FragmentRecentBinding) {
        super.setupBinding(binding)
        // The floating button scrolls the grid back to position 0.
        binding.floatingTop.setOnClickListener {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun setupObservers() {
        val data = viewModel.getData()
        binding.noDataLayout.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        setRecyclerViewData(data)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Span sizes are out of 3 columns: a wallpaper takes one cell, so three share a row;
            // an ad takes two; any other view type fills the whole row.
            layoutManager = GridLayoutManager(requireContext(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                            when (favouriteAdapter.getItemViewType(position)) {
                                ITEM_TYPE_WALLPAPER -> 1
                                ITEM_TYPE_ADS -> 2
                                else -> 3
                            }
                }
            }
            adapter = ScaleInAnimationAdapter(favouriteAdapter).apply {
                setDuration(1000)
                // False makes items animate every time they are bound, not only the first time
                // they appear.
                setFirstOnly(false)
                setInterpolator(OvershootInterpolator())
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the list is moving toward later items.
                    if (dy > 0) {
                        if (!binding.floatingTop.isShown) binding.floatingTop.show()
                    } else if (dy < 0) {
                        if (binding.floatingTop.isShown) binding.floatingTop.hide()
                    }
                }
            })

        }
    }

    private fun setRecyclerViewData(data: List<Wallpaper>) {
        favouriteAdapter.apply {
            setNewInstance(data.toMutableList())
            // The click handler captures the list passed in here, so taps index into the data from
            // the latest resume.
            setOnItemClickListener { _, _, position ->
                // Pass at most 500 wallpapers starting at the tapped one to the detail screen
                var last = position + MAX_DETAIL_IMAGES
                // subList returns a view, so the items are copied into an ArrayList, which is the
                // type putParcelableArrayList takes.
                val sublistObject = ArrayList<Wallpaper>()
                if (data.size <= last) last = data.size
                sublistObject.addAll(data.subList(position, last))
                beeLogger(data.subList(position, last).size)
                val context: Context = requireActivity()
                val bundle = Bundle()
                // The list travels under the key DETAIL_OBJECT, so any reader has to use the same
                // key.
                bundle.putParcelableArrayList("DETAIL_OBJECT", sublistObject)
                val intent = Intent(context, DetailActivity::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

}
