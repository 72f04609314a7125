/*
 * Shows the categories in a one-column grid and keeps it in step with the view model's LiveData.
 * Tapping an item writes that category's name into the shared CATEGORIES_NAME global, then asks
 * the activity's navigator to start a RecentFragment. The global is set before the fragment is
 * started, so it holds the tapped name when the new screen opens.
 */
package melteno.wallpapers.motivationalquotes.ui.categories

import androidx.recyclerview.widget.GridLayoutManager
import melteno.wallpapers.motivationalquotes.databinding.FragmentCategoriesBinding
import melteno.wallpapers.motivationalquotes.ui.base.BaseFragmentBinding
import melteno.wallpapers.motivationalquotes.ui.main.MainActivity
import melteno.wallpapers.motivationalquotes.ui.recent.RecentFragment
import melteno.wallpapers.motivationalquotes.utils.CATEGORIES_NAME
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoriesFragment : BaseFragmentBinding<FragmentCategoriesBinding>() {

    private val viewModel by viewModel<CategoriesViewModel>()
    private var adapters = CategoriesAdapter()

    override fun setupBinding(binding: FragmentCategoriesBinding) {
        super.setupBinding(binding)

        binding.apply {
            recyclerView.apply {
                adapter = adapters
                // A span count of 1 makes the grid lay out like a plain vertical list.
                layoutManager = GridLayoutManager(context, 1)
            }

            adapters.apply {
                // Remember the chosen category and open the list for it
                setOnItemClickListener { _, _, position ->
                    CATEGORIES_NAME = data[position].name
                    (requireActivity() as MainActivity).viewModel.fragmentNavigator.start(
                        RecentFragment.newInstance(
                            true
                        )
                    )
                }
            }

            // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
            // emission replaces the adapter's items with a mutable copy.
            viewModel.getData().observe(viewLifecycleOwner, { adapters.setNewInstance(it.toMutableList()) })
        }
    }

}
