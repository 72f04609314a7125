/*
 * Wraps Firebase Remote Config in RxJava. syncRC applies the fetch settings and runs
 * fetchAndActivate, and each get chains that sync before it reads a key's string value. A
 * non-empty value is parsed with Gson into the given Type, and an empty value yields null.
 */
package melteno.wallpapers.motivationalquotes

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

object FirebaseRemoteConfigUtils {

    fun getRC(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getRC(defaultResId: Int) = getRC().apply {
        setDefaultsAsync(defaultResId)
    }


    /**
     * fromAction completes once the settings call is issued, without waiting for its Task. The
     * 1-second minimum interval lets almost every sync fetch from the server.
     */
    private fun initRC() = Completable.fromAction {
        getRC().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build()
        )
    }

    /**
     * Bridges the Task callbacks to Rx; the isDisposed checks stop events from reaching a disposed
     * subscriber.
     */
    private fun fetchAndActivate(): Completable = Completable.create { emitter ->
        getRC().fetchAndActivate()
            .addOnFailureListener {
                if (!emitter.isDisposed)
                    emitter.onError(it)
            }
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // completes only after a successful fetch; failures go through the failure listener
                    if (!emitter.isDisposed)
                        emitter.onComplete()
                }
            }
    }

    /**
     * Both run at the same time, and errors are held until both finish. The empty doOnError only
     * observes, so a failed fetch still makes syncRC error, and get then errors without reading.
     */
    fun syncRC(): Completable = Completable.mergeArrayDelayError(
        initRC().doOnError {},
        fetchAndActivate().doOnError {}
    )

    @JvmStatic
    fun <T> get(key: String, type: Type, defaultResId: Int): Single<T?> = syncRC()
        .andThen(Single.fromCallable {
            // The defaults come from the XML resource before the read. A Gson parse exception
            // becomes the Single's error and is printed by doOnError.
            val dataJsonString: String = getRC(defaultResId).getString(key)
            if (dataJsonString.isNotEmpty())
                return@fromCallable Gson().fromJson<T>(dataJsonString, type)
            else
                return@fromCallable null
        }).doOnError { it.printStackTrace() }

    @JvmStatic
    fun <T> get(key: String, type: Type): Single<T?> = syncRC()
        .andThen(Single.fromCallable {
            // This reads only the activated or previously set values, with no resource defaults
            // applied.
            val dataJsonString:String = getRC().getString(key)
            if (dataJsonString.isNotEmpty())
                return@fromCallable Gson().fromJson<T>(dataJsonString, type)
            else
                return@fromCallable null
        }).doOnError { it.printStackTrace() }
}
