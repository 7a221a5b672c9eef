package com.google.firebase.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.CountdownPoller

/**
 * The resend-code countdown (the project's own class under a short name): [c] starts counting [b]
 * seconds down in [scope] through CountdownPoller, which reports each second left to [onTick] and
 * the end to [onFinish]; [g] is the running job, which callers cancel to stop it.
 */
class a_2(
    @JvmField var b: Int,
    private val scope: CoroutineScope,
    internal val onTick: (Int) -> Unit,
    internal val onFinish: () -> Unit,
    // Handed in by the store with the others; nothing in the countdown calls it.
    internal val onRetry: (Int) -> Unit,
) {
    @JvmField
    var g: Job? = null

    fun c() {
        g = scope.launch { CountdownPoller(this@a_2).run() }
    }
}
