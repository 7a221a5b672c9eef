package util

import com.arkivanov.essenty.lifecycle.Lifecycle

/** The state of two lifecycles followed at once: the one that is less far along. */
fun Lifecycle.State.combineWith(other: Lifecycle.State): Lifecycle.State = minOf(this, other)
