package app.util

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update

/** Replaces the held value with [function] applied to it. */
fun <T : Any> MutableValue<T>.updateStateValue(function: (T) -> T) = update(function)
