package ui.actions

import androidx.compose.runtime.Composable
import app.dishes.ui.CabinetBlockErrorText
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoError
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The top purchased block's error: the message the top purchased store failed with.
 */
@Composable
fun RalmeNoErrorContent(component: RalmeNoComponent) {
    val error = component.stateFlow.subscribeAsState().value as? RalmeNoError ?: return
    CabinetBlockErrorText(error.message)
}
