/*
 * Renders one row of the order form whose shape follows the profile state observed from the
 * component. A TableSelect state gives a separator and a clickable row that calls onConfirm, plus
 * a slot that shows the table selection list. An UnSelectable state gives a row that does nothing
 * when clicked, and EmptyState draws nothing. The row redraws whenever the observed state changes.
 */
package ellevan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import app.components.Separator
import app.order.ui.ClickableListItem
import dialog.ObserveAsImage
import app.table.EmptyState
import app.table.TableSelect as TableSelectItem
import app.table.UnSelectable as UnSelectableItem

object ElleVanButtons {
    @Composable
    fun Content(
        component: ElleVanComponent,
        leftIcon: ImagePainter,
        rightIcon: ImagePainter,

    ) {
        val profileStateHandler = component.profileState()
        // subscribeAsState turns the component's observable value into Compose state, and the by
        // delegate makes each read follow the latest value.
        val profileState by profileStateHandler.subscribeAsState()
        when (profileState) {

            is TableSelectItem -> {
                Column {
                    Separator(modifier = Modifier.padding(horizontal = 16.dp))
                    // The explicit cast is needed because Kotlin cannot smart-cast a delegated
                    // property, even inside the matching when branch.
                    ClickableListItem.content(
                        component::onConfirm,
                        leftIcon,
                        (profileState as TableSelectItem).text,
                        rightIcon,
                        false,
                        false
                    )
                }
                // The slot shows the table selection list while a table is being picked
                ObserveAsImage(component.selectedTable, component::onBack) {
                    // The selection list is drawn from the child that ObserveAsImage hands to this
                    // lambda.
                    ElleVanSelectList.Content(it)
                }
            }

            is UnSelectableItem -> {
                // This row gets an empty click handler, and its last flag is true where the
                // selectable row passes false.
                ClickableListItem.content(
                    {},
                    leftIcon,
                    (profileState as UnSelectableItem).label,
                    rightIcon,
                    false,
                    true
                )
            }

            // No separator or row is drawn for this state.
            EmptyState -> {}
        }
    }
}
