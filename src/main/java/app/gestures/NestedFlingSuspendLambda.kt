/*
 * Starts a fling inside a NestedScrollScope. The stored velocity is converted by ScrollLogic and
 * passed to FlingRunner.runFling, together with a ScrollScopeBlock built from the result holder,
 * the logic and the scope. invoke binds the scope to a fresh copy through create and then starts
 * that copy. The label records whether runFling has already been called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.foundation.gestures.NestedScrollScope
import fling.FlingRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.w_2
import scroll.ScrollScopeBlock

/**
 * Runs a fling inside a [NestedScrollScope], starting from the velocity converted by [ScrollLogic].
 */
class NestedFlingSuspendLambda(
    @JvmField val logic: ScrollLogic,
    @JvmField val velocity: Long,
    @JvmField val flingResult: w_2,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val velocity = this.velocity
        val flingResult = this.flingResult
        // Each call gets its own copy, so the label and scope of one run never leak into another
        // run.
        val copy = NestedFlingSuspendLambda(logic, velocity, flingResult, completion as Continuation<Any?>)
        copy.scope = value
        return copy as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as NestedScrollScope, o1 as Continuation<*>) as NestedFlingSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = this.scope as NestedScrollScope
            val logic = this.logic
            val initialVelocity = logic.velocityToFloat(velocity)
            val block = ScrollScopeBlock(flingResult, logic, scope, 6)
            // Set before the call so that a resume after suspension takes the label 1 branch,
            // which only rethrows a failure instead of starting a second fling.
            label = 1
            if (FlingRunner.runFling(initialVelocity, null, block, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
