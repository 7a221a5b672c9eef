/*
 * Builds ExecutorDispatcher instances from the Firebase component container, using an integer type
 * code to pick which qualified Executor to fetch. create maps the code to a concurrency qualifier
 * annotation, looks up the Executor registered under that qualifier and wraps it. The companion
 * keeps one shared factory per code.
 */
package app.executors

import app.coroutines3.ExecutorDispatcher
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor

class ExecutorFactory(val type: Int) : ComponentFactory<ExecutorDispatcher> {
    override fun create(container: ComponentContainer): ExecutorDispatcher {
        // Codes 0 to 2 pick fixed qualifiers; any other value, such as 3 or -1, falls back to
        // UiThread.
        val executorType = when (type) {
            0 -> Background::class.java
            1 -> Lightweight::class.java
            2 -> Blocking::class.java
            else -> UiThread::class.java
        }
        val executor = container.get(Qualified(executorType, Executor::class.java)) as Executor
        return ExecutorDispatcher(executor)
    }

    companion object {
        val background = ExecutorFactory(0)
        val lightweight = ExecutorFactory(1)
        val blocking = ExecutorFactory(2)
        val uiThread = ExecutorFactory(3)
    }
}
