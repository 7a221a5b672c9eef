package app.compose.content

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that writes each collected value into the produced state. kind tells which of the two
 * collecting paths built it (0 in place, 1 after switching context); both store the value.
 */
internal class ScreenState(
    private val producerScope: ProduceStateScope<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        producerScope.value = value
    }
}
