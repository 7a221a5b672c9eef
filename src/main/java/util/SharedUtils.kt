package util

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Task helpers of the analytics start and the push SDK's preferences, which the application sets
 * once.
 */
object SharedUtils {
    @JvmStatic
    var preferences: SharedPreferences? = null

    /**
     * Runs the callable on the executor; the task completes with its result or its exception. A
     * null executor throws, as Tasks.call does.
     */
    @JvmStatic
    fun <T> call(executor: Executor?, callable: Callable<T>): Task<T> = Tasks.call(executor!!, callable)

    /** A task that has already failed with the exception. */
    @JvmStatic
    fun <T> forException(exception: Exception): Task<T> = Tasks.forException(exception)
}
