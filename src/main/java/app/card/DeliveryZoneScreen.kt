/*
 * Renders the delivery-zone screen from the component's model flow. A loading model or null shows
 * a loading view, an error shows a screen whose retry calls the component, and data shows a title
 * bar, a map, and optional sections for zones, pickup methods and payment methods. A local flag,
 * switched by pointer callbacks on the map, turns off the column's vertical scroll. Each section
 * title uses SectionHeader.
 */
package app.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneData
import arora.multiplatform.components.application.contacts.deliveryZone.ErrorModel
import arora.multiplatform.components.application.contacts.deliveryZone.LoadingModel
import components.item
import app.ui.common.ErrorScreen
import loading.LoadingContent
import map.ZoneMap
import theme.textPrimary
import app.cart2.TitleBar

@Composable
fun DeliveryZoneContent(component: DeliveryZoneComponentImpl) {
    // collectAsState makes the composable recompose whenever the flow emits a new model.
    val modelState = component.modelStateFlow.collectAsState().value
    // Despite its name, this flag only tracks map touches, not data loading; remember keeps it
    // across recompositions.
    var loading by remember { mutableStateOf(false) }

    val localizedStrings = component.localizedStrings
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState(), enabled = !loading),
    ) {
        when (modelState) {
            is DeliveryZoneData -> {
                TitleBar(
                    title = localizedStrings.title,
                    onBackPress = component::onBack,
                    hasShadow = false,
                    backgroundColor = MaterialTheme.colorScheme.background
                )
                Column(modifier = Modifier.padding(bottom = 16.dp)) {
                    // Screen scrolling is turned off while the map is being touched
                    ZoneMap(
                        component.deliveryZonesOnMapComponent,
                        Modifier.pointerActivity(
                            onPointerStart = { loading = true },
                            onPointerEnd = { loading = false }
                        )
                    )
                    // Zones may be null; both null and an empty list skip the header and all
                    // blocks.
                    modelState.zones?.takeIf { it.isNotEmpty() }?.let { zones ->
                        SectionHeader(title = localizedStrings.subtitle)
                        // Each colorHex gets a "#" prefix and goes to Android's parseColor, which
                        // throws IllegalArgumentException on unparseable input; for example
                        // "FF0000" becomes "#FF0000", opaque red.
                        zones.forEach { zone ->
                            TitledBlock(
                                title = zone.title,
                                color = Color(android.graphics.Color.parseColor("#${zone.colorHex}")),
                                composition = zone.composition
                            )
                        }
                    }
                    // These lists are read without a null check, and a header is drawn only when
                    // its list has at least one entry.
                    if (modelState.orderPickupMethods.isNotEmpty()) {
                        SectionHeader(title = localizedStrings.methodsForReceivingOrder)
                        modelState.orderPickupMethods.forEach { method ->
                            item(
                                title = method.title,
                                image = method.image,
                                composition = method.composition
                            )
                        }
                    }
                    if (modelState.paymentMethods.isNotEmpty()) {
                        SectionHeader(title = localizedStrings.paymentMethods)
                        modelState.paymentMethods.forEach { method ->
                            item(
                                title = method.title,
                                image = method.image,
                                composition = method.composition
                            )
                        }
                    }
                }
            }

            is ErrorModel -> {
                ErrorScreen(modelState.message, onRetry = { component.retry() })
            }

            // Null shares the loading branch, so the loading view also shows while the flow holds
            // no model yet.
            LoadingModel, null -> {
                LoadingContent()
            }
        }
    }
}

@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String) {
    // Appends 16dp padding on every side after any caller modifier.
    Text(
        modifier = modifier.padding(16.dp),
        text = title,
        color = MaterialTheme.colorScheme.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyLarge,
    )
}
