package root

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow

/**
 * The app's root component: the stack of screens opened from the start.
 */
interface RootComponent {
    val stack: Value<ChildStack<*, RootChild>>

    /** Messages to show as snackbars over the screens. */
    val snackbarMessages: Flow<String>
}
