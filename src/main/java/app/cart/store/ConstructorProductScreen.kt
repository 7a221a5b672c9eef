package app.cart.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart2.TitleBar
import app.components.PrimaryButton
import app.modifier.groups.ModifierGroups
import app.option.select.OptionSelectorBar
import ingredients.IngredientPicker
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import feature.nomenclature.product.store.ProductData
import nomenclature.constructor.Constructor
import unnamed.ErrorResult
import unnamed.ProductSelection

/**
 * The constructor product's screen (its compiled form is lost): the name, the options, the
 * modifier groups and the add button with the price of what it adds. It starts the component
 * once (its compiled callbacks' first case); before the product is loaded it draws the title only.
 */
@Composable
fun ConstructorProductScreen(component: ProductDetailsComponent) {
    LaunchedEffect(component) { component.startLifecycle() }
    val state by component.stateAlias.subscribeAsState()
    val texts = component.getLocalizationProvider().translations
    Column(Modifier.fillMaxSize()) {
        val selection = state as? ProductSelection
        TitleBar(
            title = selection?.customName ?: selection?.name.orEmpty(),
            onBackPress = component::navigateBack,
            hasShadow = false,
            backgroundColor = MaterialTheme.colorScheme.background,
        )
        (state as? ErrorResult)?.let { Text(it.message, Modifier.padding(16.dp)) }
        if (selection == null) return@Column
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            selection.baseProduct.composition?.let { Text(it, Modifier.padding(16.dp)) }
            // The options under their group keys, as the product screen shows them.
            val product = (component.productStore.state.value as? ProductData)?.product as? Constructor
            val options = product?.uiOptions(texts).orEmpty().groupBy { it.relatedKey }
            val activeOption = selection.activeOption
            // Several option keys: a selector bar; one key: its options in one list.
            if (options.size > 1 && activeOption != null) {
                OptionSelectorBar(options, component::selectOption, activeOption, Modifier.padding(bottom = 16.dp))
            } else if (options.size == 1 && activeOption != null) {
                IngredientPicker(options.values.flatten(), activeOption, component::selectOption, Modifier.padding(bottom = 16.dp))
            }
            if (selection.baseProduct.modifiersGroups.isNotEmpty()) {
                Text(selection.addIngredientsLabel, Modifier.padding(horizontal = 16.dp))
                ModifierGroups(
                    selection.baseProduct.modifiersGroups,
                    selection.activeModifiers,
                    component::addItem,
                    component::removeItem,
                    selection.inStopListLabel,
                    "",
                )
            }
        }
        PrimaryButton(
            modifier = Modifier.padding(16.dp).height(48.dp).fillMaxWidth(),
            onClick = component::addToCart,
            enabled = selection.addToCartButtonEnabled,
        ) {
            Text(selection.addToCartLabel + " " + selection.priceForUi)
        }
    }
}
