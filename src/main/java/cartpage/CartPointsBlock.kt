/*
 * Renders the cart's points section from a component. It reads fixed texts from the component's
 * state and subscribes to its model value. From the model it draws either the points column or an
 * error line. It then subscribes separately to the write-off slot and shows that slot's child in a
 * dialog while one is active.
 */
package cartpage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ixnorel.IxnoRelScreen
import arora.multiplatform.components.application.cart.points.CartPointsComponent
import arora.multiplatform.components.application.cart.points.CartPointsData
import arora.multiplatform.components.application.cart.points.CartPointsError
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cart's points block: the balance and what may be paid with points, the button that opens
 * the write-off dialog, or why points can't be used; the dialog while it is open.
 */
@Composable
fun CartPointsBlock(component: CartPointsComponent) {
    // The texts are read directly, not through subscribeAsState like the model and the slot below.
    val texts = component.state
    // Models other than CartPointsData and CartPointsError fall to the else branch and draw
    // nothing.
    when (val model = component.models.subscribeAsState().value) {
        is CartPointsData -> Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text(texts.title, fontWeight = FontWeight.Bold)
            // When points can't be used, only the notice shows, and the button exists only in the
            // enabled branch.
            if (model.stateEnabled) {
                // An empty subtitle is skipped, so no blank text takes space.
                if (model.subtitle.isNotEmpty()) Text(model.subtitle, style = MaterialTheme.typography.bodySmall)
                // The button calls resetState, and the dialog below appears only once the
                // write-off slot has an active child.
                TextButton(onClick = component::resetState) { Text(texts.openSlotButton) }
            } else {
                Text(texts.stateNotEnabled, style = MaterialTheme.typography.bodySmall)
            }
        }
        is CartPointsError -> Text(model.message, Modifier.padding(16.dp, 8.dp), color = MaterialTheme.colorScheme.error)
        else -> Unit
    }
    // The dialog doesn't depend on the model branch above, so it can show over an error too.
    // Dismissing calls the child's cancel, and a null child draws nothing.
    component.ixnoRel().subscribeAsState().value.child?.instance?.let { writeOff ->
        Dialog(onDismissRequest = writeOff::cancel) { IxnoRelScreen(writeOff) }
    }
}
