package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** No part of the content is selected. */
object NoSelection

/** The selection of a selectable container, as Compose state (NoSelection when nothing is selected). */
class SelectionHolder(val state: MutableState<Any> = mutableStateOf(NoSelection))
