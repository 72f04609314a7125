/*
 * Shows wallpapers in a three-column grid with a scale-in animation and opens a detail screen when
 * one is tapped. A Boolean passed through newInstance selects which list the view model returns.
 * Each emitted list replaces the adapter's data and re-arms the click handler with that list. A
 * floating button appears while scrolling down, hides when scrolling up and scrolls back to the
 * top when tapped.
 */
package melteno.wallpapers.motivationalquotes.ui.recent

import android.content.Intent
import android.os.Bundle
import android.view.animation.OvershootInterpolator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

import melteno.wallpapers.motivationalquotes.ads.AdmobAds
import melteno.wallpapers.motivationalquotes.databinding.FragmentRecentBinding
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.ui.base.BaseFragmentBinding
import melteno.wallpapers.motivationalquotes.ui.detail.DetailActivity
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_ADS
import melteno.wallpapers.motivationalquotes.utils.ITEM_TYPE_WALLPAPER
import melteno.wallpapers.motivationalquotes.utils.MAX_DETAIL_IMAGES

import com.beestudio.beecore.beeLogger

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class RecentFragment: BaseFragmentBinding<FragmentRecentBinding>() {

    private val viewModel: RecentViewModel by viewModel()
    private val recentAdapter = RecentAdapter()

    companion object {
        // Create the fragment through this method, because setupObservers reads the flag with
        // requireArguments, which throws if no arguments were set.
        fun newInstance(isCategories: Boolean): RecentFragment {
            val fragment = RecentFragment()
            val bundle = Bundle()
            bundle.putBoolean("RECENT_OBJECT", isCategories)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onStarted(savedInstanceState: Bundle?) {
        setupObservers()
        setupRecyclerView()
    }

    override fun setupBinding(binding: FragmentRecentBinding) {
        super.setupBinding(binding)
            binding.floatingTop.setOnClickListener { binding.recyclerView.smoothScrollToPosition(0) }
    }

    private fun setupObservers() = with(viewModel){
        // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        getWallpaper(requireArguments().getBoolean("RECENT_OBJECT")).observe(viewLifecycleOwner, {
            setRecyclerViewData(it)
        })
    }

    private fun setupRecyclerView() = with(binding.recyclerView){
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            // Wallpapers take one of the three columns, ads take two, and any other view type
            // spans the whole row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return when(recentAdapter.getItemViewType(position)){
                        ITEM_TYPE_WALLPAPER -> 1
                        ITEM_TYPE_ADS -> 2
                        else -> 3
                    }
                }
            }
        layoutManager = gridLayoutManager
        adapter = ScaleInAnimationAdapter(recentAdapter).apply {
            setDuration(1000)
            // With firstOnly false, the wrapper animates items every time they are bound, not only
            // when they first appear.
            setFirstOnly(false)
            setInterpolator(OvershootInterpolator())
        }
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the list moves toward later items, and the isShown checks
                // keep the button from being shown or hidden twice.
                if (dy > 0 && !binding.floatingTop.isShown) {
                    binding.floatingTop.show()
                } else if (dy < 0 && binding.floatingTop.isShown) {
                    binding.floatingTop.hide()
                }
            }
        })
    }

    private fun setRecyclerViewData(data: List<Wallpaper>){
        recentAdapter.setNewInstance(data as MutableList<Wallpaper>)
            recentAdapter.loadMoreModule.let { loadMoreModule ->
                recentAdapter.setOnItemClickListener { adapter, view, position ->
                    // hand at most 500 wallpapers, starting at the clicked one, to the detail screen
                    val size = if (data.size >= position + MAX_DETAIL_IMAGES) position + MAX_DETAIL_IMAGES else data.size

                    // size caps the slice end at data.size. With 10 items, a tap at position 4 and
                    // a limit above 6, size is 10 and items 4 to 9 are copied into mData.
                    val mData = ArrayList<Wallpaper>()
                    mData.addAll(data.subList(position, size))

                    beeLogger(data.subList(position, size).size)

                    val activity = requireActivity()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("DETAIL_OBJECT", mData)
                    val intent = Intent(activity, DetailActivity::class.java)
                    // Setting flags to 0 clears any flags, so DetailActivity starts with default
                    // launch behaviour.
                    intent.flags = 0
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    AdmobAds.showFullAds(null)
                }
            }
    }
}
