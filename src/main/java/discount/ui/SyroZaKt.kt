/*
 * Renders the component's product section from its subscribed state. Nothing is drawn when the
 * model is disabled. An enabled model fills a padded surface column with the product list and,
 * when the model asks for it, a replace confirmation dialog. User actions go straight back to the
 * component through method references, and each state change recomposes this content.
 */
package discount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.products.ProductList
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaDisabled
import arora.multiplatform.components.application.menu.component.syroZa.Enabled
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.birthday.gift.ReplaceDialog
import shape.ContainerShapes

@Composable
fun SyroZaContent(
    component: SyroZaComponent,
) {
    // subscribeAsState turns the component's state value into Compose State, so each new model
    // triggers recomposition and re-evaluates this branch.
    when (val model = component.state.subscribeAsState().value) {
        is SyroZaDisabled -> Unit
        is Enabled -> {
            Column(
                modifier = Modifier.padding(vertical = 20.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = ContainerShapes.DEFAULT,
                    )
                    .padding(vertical = 20.dp)
            ) {
                ProductList(
                    state = model,
                    onAddToCartClick = component::addToCart,
                    onOpenProduct = component::openItem,
                )
                // Shown only while the model flag is set. Its texts come from the component's
                // strings, and both of its buttons call back into the component.
                if (model.showReplaceDialog) {
                    ReplaceDialog(
                        title = component.strings.syroZaDialogTitle,
                        description = component.strings.dialogInfo,
                        cancelText = component.strings.cancelBtn,
                        replaceText = component.strings.confirmBtn,
                        onReplace = component::confirmReplace,
                        onDismiss = component::dismissReplaceDialog,
                    )
                }
            }
        }
    }
}
