package O

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Short name of Compose's snapshot mutable state (value and mutation policy): reads and writes go
 * to a real snapshot state, so composables that read it recompose when it changes.
 */
class b0_2(value: Any?, policy: SnapshotMutationPolicy<Any?>) :
    MutableState<Any?> by mutableStateOf(value, policy)
