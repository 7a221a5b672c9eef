/*
 * Renders a points screen from a component's state flow, choosing between a progress bar, an error
 * view and a data layout on each emitted state. In the data case, texts come from the component's
 * config, while the points value and dish list come from the state itself. Dishes appear as
 * product cards in two horizontal rows inside one vertically scrolling column. Every error action
 * and card action is wired back to the same component through wrapper objects that take an integer
 * argument.
 */
package app.bravilin.ui

import calvaTra.CabinetScreens
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cabinet.points.DishesPointsLambda
import app.cart2.TitleBar
import app.delivery4.getPrimaryColor
import app.dishes.ui.ProductCard
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinData
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinError
import arora.multiplatform.components.application.cabinet.components.braviLin.LoadingModel
import error.ErrorView
import progress.ProgressBar

@Composable
fun braviLinContent(coreComponentContext: BraviLinComponentImpl) {
    // collectAsState recomposes this function whenever the flow emits, so the shown branch always
    // follows the latest state.
    val stateValue by coreComponentContext.stateFlow.collectAsState()
    // Binding the subject to a local lets the BraviLinData branch smart-cast it and read points
    // and dishes directly.
    when (val state = stateValue) {
        // Matched by equality rather than with is, so this branch is taken only for that exact
        // LoadingModel object.
        LoadingModel -> {
            ProgressBar()
        }

        is BraviLinError -> {
            // The error branch reads errorModel from the component, not from the BraviLinError
            // state, and passes the fixed value 2 to DishesPointsLambda.
            ErrorView(
                model = coreComponentContext.errorModel,
                onAction = DishesPointsLambda(coreComponentContext, 2)
            )
        }

        is BraviLinData -> {
            // config supplies every label on this screen: the title, the points caption and both
            // section headers.
            val model = coreComponentContext.config
            val colorScheme = MaterialTheme.colorScheme
            // The whole screen scrolls vertically, and each dish row inside it scrolls
            // horizontally on its own.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(colorScheme.background)
            ) {
                // The back action is a bound reference, so it always calls onBack on the same
                // component instance that this function received.
                TitleBar(
                    title = model.title,
                    onBack = coreComponentContext::onBack,
                    showDivider = false,
                    backgroundColor = colorScheme.background,
                )
                // Bottom alignment lines up the bottom edges of the caption and the larger points
                // number beside it.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 20.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The caption takes its color from getPrimaryColor, while the number uses
                    // colorScheme.primary directly.
                    Text(
                        text = model.yourPoints,
                        color = colorScheme.getPrimaryColor(),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // A null points value falls back to pointsPlaceholder, so this slot always
                    // shows some text.
                    Text(
                        text = state.points ?: state.pointsPlaceholder,
                        color = colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier.padding(start = 6.dp),
                    )
                }
                // The fixed 127dp height keeps the sections below at the same offset whatever
                // renderTitle draws.
                Box(
                    modifier = Modifier.height(127.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CabinetScreens.renderTitle(model)
                }
                // Built once and shared by both section headers, so the two headers stay in the
                // same style.
                val sectionStyle = TextStyle(
                    color = colorScheme.getPrimaryColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The upper section lists only dishes the points reach; the lower section lists
                // every dish, so a reachable dish appears in both rows.
                val list = state.dishes.filter { it.isEnoughPoints }

                // When no dish is reachable, the header and the row are both left out rather than
                // shown empty.
                if (list.isNotEmpty()) {
                    Text(
                        text = model.availableDishes,
                        modifier = Modifier.padding(start = 21.dp, top = 20.dp, bottom = 16.dp),
                        style = sectionStyle,
                    )
                    // Each row gets its own remembered scroll state, so scrolling one row does not
                    // move the other.
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
                        list.forEach {

                            // Both price visibility and whether adding is enabled come from the
                            // dish's flags. In this row every dish has isEnoughPoints set, so
                            // addEnabled is always true here.
                            ProductCard(
                                image = it.image,
                                title = it.name,
                                description = it.composition,
                                price = it.pricePoints,
                                priceVisible = it.notEnoughPoints,
                                addEnabled = it.isEnoughPoints,
                                count = it.count,
                                showRemove = it.removed,
                                onDecrement = DishesPointsInc(coreComponentContext, it, 0),
                                onIncrement = DishesPointsInc(coreComponentContext, it, 1),
                                forPoints = true,
                                onAdd = DishesPointsInc(coreComponentContext, it, 2),
                            )
                        }
                    }
                }

                // The reachable list is a subset of dishes, so an empty dish list leaves only the
                // points header and the title box on screen.
                if (state.dishes.isNotEmpty()) {
                    Text(
                        text = model.allDishes,
                        modifier = Modifier.padding(start = 21.dp, top = 20.dp, bottom = 16.dp),
                        style = sectionStyle,
                    )
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState())
                            .padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
                    ) {
                        // For example, with dish A reachable and dish B not, the upper row shows
                        // only A and this row shows A then B.
                        state.dishes.forEach {

                            // Same fields as the upper card, but passing 3, 4 and 5 instead of 0,
                            // 1 and 2. A tap on the same dish therefore reaches DishesPointsInc
                            // with a different value depending on the row it was made in.
                            ProductCard(
                                image = it.image,
                                title = it.name,
                                description = it.composition,
                                price = it.pricePoints,
                                count = it.count,
                                showRemove = it.removed,
                                priceVisible = it.notEnoughPoints,
                                addEnabled = it.isEnoughPoints,
                                onDecrement = DishesPointsInc(coreComponentContext, it, 3),
                                onIncrement = DishesPointsInc(coreComponentContext, it, 4),
                                forPoints = true,
                                onAdd = DishesPointsInc(coreComponentContext, it, 5),
                            )
                        }
                    }
                }
            }
        }
    }

}
