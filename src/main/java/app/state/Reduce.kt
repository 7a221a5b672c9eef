package app.state

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.update

/** Replaces the held value with what [reducer] makes of it (the value is the receiver). */
fun <T : Any> MutableValue<T>.reduce(reducer: T.() -> T) = update { it.reducer() }
