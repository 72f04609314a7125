/*
 * Holds three executors, one each for disk work, network work and main-thread callbacks, and hands
 * them out through getters so every caller of one instance shares the same threads.
 */
package melteno.wallpapers.motivationalquotes.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {

    /**
     * Disk tasks run one at a time in submission order, while network tasks run up to three at
     * once.
     */
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(THREAD_COUNT),
        MainThreadExecutor()
    )

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    companion object {
        private val THREAD_COUNT = 3
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the task on the main looper, so it runs later even when called from
            // the main thread.
            mainThreadHandler.post(command)
        }
    }

}
