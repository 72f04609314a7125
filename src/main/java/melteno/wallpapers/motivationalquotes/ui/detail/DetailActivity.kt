/*
 * Shows a swipeable pager of the wallpapers passed in through the intent, and lets the user set,
 * download or favourite the one on screen. The `model` field holds the wallpaper of the current
 * page and is reassigned on every page change, so the download, crop and favourite actions all act
 * on it. Setting a wallpaper copies the asset out through the view model and opens UCrop on it.
 * `onActivityResult` then hands the cropped file back to the view model. A banner ad loads in
 * `onCreate`, and `AdmobAds.showFullAds` is called when leaving through the back button or back
 * press.
 */
package melteno.wallpapers.motivationalquotes.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import melteno.wallpapers.motivationalquotes.R
import melteno.wallpapers.motivationalquotes.ads.AdmobAds
import melteno.wallpapers.motivationalquotes.databinding.ActivityDetailBinding
import melteno.wallpapers.motivationalquotes.model.Wallpaper
import melteno.wallpapers.motivationalquotes.utils.DatabaseHelper
import melteno.wallpapers.motivationalquotes.utils.fakeProgress
import melteno.wallpapers.motivationalquotes.utils.getBytesFromAssets
import melteno.wallpapers.motivationalquotes.utils.saveImage
import com.beestudio.beecore.base.BaseActivityBinding
import com.beestudio.beecore.beeLogger
import com.beestudio.beecore.checkPermissions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.yalantis.ucrop.UCrop
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivity : BaseActivityBinding<ActivityDetailBinding>() {

    internal lateinit var detailAdapter: DetailAdapter
    internal val databaseHelper: DatabaseHelper by lazy { DatabaseHelper(this) }
    /**
     * Assigned in setupBindingImpl before the pager listener is attached, so later actions find it
     * initialised.
     */
    lateinit var model: Wallpaper
    private val viewModel: DetailViewModel by viewModel()
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBindingImpl()

        MobileAds.initialize(this) {}

        adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun setupBindingImpl() {

        // The intent must carry a non-null list under "DETAIL_OBJECT", otherwise the `!!` throws.
        val list = intent.getParcelableArrayListExtra<Wallpaper>("DETAIL_OBJECT")
        detailAdapter = DetailAdapter(this, list!!)
        val imagePager = binding.imagePager
        // The pager has no adapter yet, so currentItem is 0 here; an empty list would throw on
        // this index.
        model = detailAdapter.wallpaperModel[binding.imagePager.currentItem]
        checkWallpaperIsFavourite(binding.imagePager.currentItem)

        imagePager.adapter = detailAdapter
        imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Takes the model from currentItem, while the favourite check below uses the
                // `position` argument.
                model = detailAdapter.wallpaperModel[binding.imagePager.currentItem]
                checkWallpaperIsFavourite(position)
            }

        })

        binding.back.setOnClickListener {
            finish()
            // The activity finishes first, and the ad call follows with a null argument.
            AdmobAds.showFullAds(null)
        }

        binding.setWallpaper.setOnClickListener {
            fakeProgress(1000) {
                // Cropping starts only when checkPermissions returns true; otherwise the tap ends
                // here.
                if (checkPermissions())
                    openCropWallpaper()
            }
        }

        binding.download.setOnClickListener {
            fakeProgress(1000) {
                downloadWallpaper()
            }
        }

        binding.favourite.setOnClickListener(FavouriteClickListener(this))
    }

    override fun onBackPressed() {
        AdmobAds.showFullAds(null)
        super.onBackPressed()
    }

    internal fun downloadWallpaper() {
        if (Uri.parse(model.url).lastPathSegment!!.endsWith("png")) {
            val bytes =
                getBytesFromAssets(this, model.url.replace("file:///android_asset/", ""))
            saveImage(this, bytes, Uri.parse(model.url).lastPathSegment, "image/png")
        } else if (Uri.parse(model.url).lastPathSegment!!.endsWith("jpg")) {
            val bytes =
                getBytesFromAssets(this, model.url.replace("file:///android_asset/", ""))
            saveImage(this, bytes, Uri.parse(model.url).lastPathSegment, "image/jpg")
        } else if (Uri.parse(model.url).lastPathSegment!!.endsWith("gif")) {
            val bytes =
                getBytesFromAssets(this, model.url.replace("file:///android_asset/", ""))
            saveImage(this, bytes, Uri.parse(model.url).lastPathSegment, "image/gif")
        }
    }

    internal fun openCropWallpaper() {
        val imageUri =
            Uri.fromFile(
                File(
                    viewModel.copyAssets(
                        this,
                        model.url.replace("file:///android_asset/", "")
                    )
                )
            )
        beeLogger(model.url)
        // The crop output always goes to the same image.png under the app's "image_cropped"
        // external files directory, so each crop replaces the last. A null directory makes the
        // `!!` throw.
        val destinationUri = Uri.fromFile(
            File(
                StringBuilder().run {
                    append(getExternalFilesDir("image_cropped")!!.absolutePath)
                    append("/image.png")
                    toString()
                }
            )
        )

        UCrop.of(imageUri, destinationUri)
            .start(this)
    }

    /**
     * Looks up the wallpaper at `position` in the database and switches the heart icon to match.
     */
    internal fun checkWallpaperIsFavourite(position: Int) {
        changeFavouriteImage(
            databaseHelper.isFavourite(
                detailAdapter.wallpaperModel[position]
            )
        )
    }

    internal fun changeFavouriteImage(isFavourite: Boolean) {
        if (isFavourite) {
            binding.favImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_favourite_fill
                )
            )
        } else {
            binding.favImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_favourite
                )
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled crops and results for other requests.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            fakeProgress(1000) {
                val resultUri = UCrop.getOutput(data!!)
                // The cache is cleared before the cropped file is applied as wallpaper.
                viewModel.deleteCache(this)
                viewModel.setWallpaperAs(
                    this,
                    resultUri.toString().replace("file:///", "")
                )
            }
        }
    }

}
