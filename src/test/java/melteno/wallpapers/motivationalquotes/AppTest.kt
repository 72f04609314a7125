package melteno.wallpapers.motivationalquotes

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.adapters.AnimationAdapter
import melteno.wallpapers.motivationalquotes.ui.recent.RecentAdapter
import melteno.wallpapers.motivationalquotes.ui.main.MainActivity
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// What the tests share: the app started by Robolectric from the manifest, and taps on its lists.
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    // Koin and the view model factory are kept in statics, which outlive the test's App in Robolectric
    @After
    fun stopApp() {
        stopKoin()
        // Clearing the cached factory makes the next test's view models use its new App instead of
        // the finished one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup() runs create, start, resume and visible; the idle then lets posted work finish.
     */
    fun launchMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * Advances the main looper's clock by millis and runs what falls due; 0 runs only what is due
     * now.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * single fails when no fragment or more than one is visible, so a tab switch that leaves two
     * shown is caught.
     */
    fun MainActivity.shownFragment(): Fragment = supportFragmentManager.fragments.single { it.isVisible }

    fun MainActivity.shownList(): RecyclerView = shownFragment().requireView().findViewById(R.id.recyclerView)

    // the wallpapers that the shown grid lists
    fun grid(activity: MainActivity) = ((activity.shownList().adapter as AnimationAdapter).wrappedAdapter as RecentAdapter).data

    fun MainActivity.drawer(): RecyclerView = viewModel.drawerMenu.layout.findViewById(R.id.recyclerView)

    fun RecyclerView.tap(position: Int) {
        // Robolectric runs no layout pass here, so the list is measured and laid out by hand at
        // 1080 by 8000. Without it no view holder exists and the !! below throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        // A position outside the 8000-pixel frame has no holder, and the !! throws.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Clicks may post their work, so the looper runs before the caller checks the result.
        idle()
    }
}
