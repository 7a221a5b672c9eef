/*
 * Draws a recipe's detail screen as one vertically scrolled column, with an optional bar pinned
 * over its bottom edge. A fixed-height hero image moves at half the scroll speed, and a rounded
 * sheet below it overlaps it by 30.dp and stacks the recipe's sections. All data is read from
 * ScreenState and the localization, while user actions go to ProductDetailsComponent, and
 * navigation goes through its productContainingComponent. Whether the description is empty decides
 * where the add action lives: inline at the end of the sheet, or in a bottom bar picked by recipe
 * type. The caller's states carry the sheet's measured width out and the selected modifier tab in.
 */
package app.recipe.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import app.components.BackButton
import app.components.PrimaryButton
import app.image.NetworkImage
import ingredients.IngredientPicker
import app.modifier.ModifierRow
import app.modifier.groups.ModifierGroups
import app.nutrition.ui.NutritionSummary
import app.option.select.OptionSelectorBar
import app.product.IngredientProductRow
import app.product.ScreenState
import app.product.canBeFavorite
import app.product.image
import app.product.inStopList
import app.product.isAddEnabled
import app.product.notice
import app.product.options
import app.product.recipeType
import app.product.removableIngredients
import app.product.stickers
import app.product.title
import app.product.weightLabel
import app.product.ProductDetailsComponent
import app.theme.shadowColor
import theme.textPrimary
import app.theme.textSecondary
import app.theme.textTertiary
import app.ui.label.NoticeLabel
import app.ui.modifier.coloredShadow
import app.ui.text.DescriptionText
import app.ui.text.htmlToAnnotatedString
import app.product.RecipeType
import nomenclature.productscontainingproduct.Data
import app.ui.composables.ProductBottomBar
import pro.arora.mobile.multiplatform.R

/**
 * Written as an extension on BoxWithConstraintsScope so it can read maxHeight for the sheet's
 * minimum height and align the bottom bar. The caller owns all three states: the scroll state also
 * drives the header parallax, measuredWidth is overwritten on every layout pass, and selectedTab
 * is only read here.
 */
@Composable
fun BoxWithConstraintsScope.RecipeDetailContent(
    lazyListState: ScrollState,
    item: ScreenState,
    viewModel: ProductDetailsComponent,
    isFavorite: Boolean,
    measuredWidth: MutableFloatState,
    selectedTab: MutableState<String>,
) {
    // Sets both the hero box height and the sheet's minimum height, so changing it moves both. For
    // example, with maxHeight 800.dp the sheet is at least 800 - 330 = 470.dp tall.
    val headerHeight = 330.dp
    // Prices, weights and texts of the screen come from the app's localization.
    val texts = viewModel.localizationProvider.translations
    // The non-null assertion throws if the state has no localization yet, so this content must
    // only be composed once it is loaded.
    val labels = item.localization!!

    // Hero and sheet scroll together, and the same state's value is halved to shift the header.
    // Scrolled 200 px, the image moves down 100 px and so appears to scroll at half speed.
    Column(modifier = Modifier.verticalScroll(lazyListState)) {
        // Hero section
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(headerHeight)
                .graphicsLayer { translationY = lazyListState.value / 2f }
        ) {
            // Crop scales the image to cover its bounds and trims whatever overflows.
            NetworkImage(
                item.image,
                "",
                Modifier.fillMaxWidth(),
                ContentScale.Crop,
            )
            // Back button and sticker row share a column inset 16.dp from the top-left corner of
            // the hero.
            Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp)) {
                BackButton(onClick = { viewModel.onBackClicked() })

                // Ingredient stickers
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 16.dp)
                ) {
                    // Each sticker is offset 20.dp more than the one before, while each is 32.dp
                    // wide, so neighbours overlap by 12.dp. A null sticker list draws none.
                    item.stickers?.forEachIndexed { index, sticker ->
                        NetworkImage(
                            sticker.image(),
                            sticker.title,
                            Modifier
                                .size(32.dp)
                                .offset(x = (index * 20).dp),
                        )
                    }
                }
            }

            val inactiveIconRes = if (isFavorite) R.drawable.ic_favorite_off_alt else R.drawable.ic_favorite_off
            val activeIconRes = if (isFavorite) R.drawable.ic_favorite_on_alt else R.drawable.ic_favorite_on
            // The toggle is drawn only for products that can be favorited; otherwise the hero
            // shows no favorite control at all.
            if (item.canBeFavorite) {
                // zIndex 1 draws the toggle above the image and the sticker column. Clipping
                // before clickable keeps the touch ripple circular, and the click passes the
                // current isFavorite so the component can choose which way to switch.
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable { viewModel.onFavoriteClick(isFavorite) }
                ) {
                    Image(
                        painter = painterResource(if (isFavorite) activeIconRes else inactiveIconRes),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }

        // The footer is the description block, with the add button under it.
        val footerText = item.description
        // The sheet. The negative offset pulls it 30.dp up over the header's bottom edge. With no
        // description, 110.dp of bottom padding keeps the last section clear of the overlaid
        // bottom bar. The minimum height lets the footer's weighted spacer push the button to the
        // screen's bottom.
        Column(
            modifier = Modifier
                .padding(bottom = if (!footerText.isNullOrEmpty()) 0.dp else 110.dp)
                .offset(y = (-30).dp)
                .heightIn(min = this@RecipeDetailContent.maxHeight - headerHeight)
                .fillMaxWidth()
                .coloredShadow(MaterialTheme.colorScheme.shadowColor, 0.1f, 26.dp, 10.dp, (-10).dp)
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                )
                .onGloballyPositioned { coordinates ->
                    measuredWidth.floatValue = coordinates.size.width.toFloat()
                }
        ) {
            // Title
            Text(
                text = item.title,
                modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            // Name in parentheses
            // The loaded product has one name and no HTML subtitle: neither block draws.
            val secondName: String? = null
            val subtitleHtml: String? = null
            // Both values are null literals, so this block and the subtitle below are skipped on
            // every composition.
            if (!secondName.isNullOrEmpty()) {
                Text(
                    text = "(" + secondName!! + ")",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // Subtitle
            subtitleHtml?.let { subtitle ->
                Text(
                    text = htmlToAnnotatedString(subtitle),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The assertion below is needed because notice is an extension property, which Kotlin
            // cannot smart-cast after the null check.
            if (!item.notice.isNullOrEmpty()) {
                NoticeLabel(
                    item.notice!!,
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                )
            }

            // Nutrition is shown only when macros exist. Each value is passed as its toString form
            // beside the matching localized label.
            item.macros?.let { nutrition ->
                NutritionSummary(
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    nutrition.energy.toString(),
                    nutrition.proteins.toString(),
                    nutrition.fats.toString(),
                    nutrition.carbohydrates.toString(),
                    labels.productMacros.calories,
                    labels.productMacros.proteins,
                    labels.productMacros.fats,
                    labels.productMacros.carbs,
                )
            }

            // Set products — ingredients view
            if (item.recipeType == RecipeType.INGREDIENTS) {
                // Only recipes of the INGREDIENTS type list their set products, under a localized
                // heading.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = labels.productDefault.setProductsTitle,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = MaterialTheme.colorScheme.textSecondary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // An empty set product list leaves only the heading.
                    item.setProducts.forEach { setProduct ->
                        val title = setProduct.title
                        val price = setProduct.price
                        val image = setProduct.image
                        val composition = setProduct.composition

                        // Tapping a row navigates to that set product by its apiType and id.
                        IngredientProductRow(
                            title,
                            price,
                            image,
                            composition,
                            { viewModel.productContainingComponent.navigateToProduct(setProduct.apiType, setProduct.id) },
                            labels.productDefault.setButtonLabel,
                        )
                    }
                }
            }

            // Product options
            if (!item.options(texts).isNullOrEmpty()) {
                // The number of option keys picks the control. More than one key shows
                // OptionSelectorBar over the whole map, and exactly one shows IngredientPicker
                // over the flattened values. For example, keys size and dough give the selector
                // bar. With no active option neither draws.
                item.options(texts)?.let { productOptions ->
                    val selectedOption = item.activeOption
                    if (productOptions.keys.size > 1) {
                        if (selectedOption != null) {
                            OptionSelectorBar(
                                productOptions,
                                viewModel::setOptions,
                                selectedOption,
                                Modifier.padding(bottom = 16.dp),
                            )
                        }
                    } else if (productOptions.keys.size == 1) {
                        // With a single key, flatten turns its one value list into the picker's
                        // items.
                        if (selectedOption != null) {
                            IngredientPicker(
                                productOptions.values.flatten(),
                                selectedOption,
                                viewModel::setOptions,
                                Modifier.padding(bottom = 16.dp),
                            )
                        }
                    }
                }
            }

            // Recipe status section
            val status = viewModel.productContainingComponent.outputFlow.value
            // Recommendations appear only while the output holds Data. Any other output leaves the
            // section out entirely.
            if (status is Data) {
                Text(
                    text = status.title,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // rememberScrollState keeps this row's horizontal position across recompositions,
                // separate from the screen's vertical scroll.
                Row(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    // Only the first card gets a 16.dp start margin and only the last a 16.dp end
                    // margin. With three products, index 0 gets the start and index 2 the end, and
                    // a single product gets both.
                    status.products.forEachIndexed { index, product ->
                        RecommendedProductCard(
                            Modifier.padding(
                                start = if (index == 0) 16.dp else 0.dp,
                                end = if (index == status.products.lastIndex) 16.dp else 0.dp,
                            ),
                            product.image,
                            product.name,
                            product.price,
                            status.buttonLabel,
                            false,
                            { viewModel.productContainingComponent.navigateToProduct(product.apiType, product.id) },
                        )
                    }
                }
            }

            // Modifier groups
            val modifierGroups = item.modifiersGroups
            // The heading is shared by both ways of drawing the modifier groups below.
            if (!modifierGroups.isNullOrEmpty()) {
                Text(
                    text = texts.productConstructor.addIngredientsLabel,
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The groups are drawn as named tabs (ModifierGroups) only when every group has a
            // name to title its tab. If any group has a null or empty name, every group falls
            // back to flat per-modifier rows, and ModifierGroups is not used for any of them.
            if (!modifierGroups.isNullOrEmpty()) {
                // A single group without a name switches every group to per-modifier rows
                if (modifierGroups.any { it.name.isNullOrEmpty() }) {
                    // Flat path: each modifier of each group becomes its own row, in group order.
                    modifierGroups.forEach { group ->
                        group.modifiers.forEach { uiModifier ->
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                            ) {
                                // Counts are limited to this group's id, so the same modifier
                                // chosen in another group is not counted here. An unselected
                                // modifier gets 0.
                                val groupSelection = item.activeModifiers.filterKeys { it.groupId == group.id }
                                val count = groupSelection.getOrDefault(uiModifier, 0)
                                // A group with no ingredientsMax passes 0 as the limit.
                                ModifierRow(
                                    uiModifier,
                                    count,
                                    group.ingredientsMax ?: 0,
                                    labels.productDefault.inStopListLabel,
                                    viewModel::removeProduct,
                                    viewModel::addProduct,
                                    false,
                                )
                            }
                        }
                    }
                } else {
                    // The tabbed view receives the full selection map and the caller's selected
                    // tab value. This content never writes that value.
                    ModifierGroups(
                        modifierGroups,
                        item.activeModifiers,
                        viewModel::addProduct,
                        viewModel::removeProduct,
                        labels.productDefault.inStopListLabel,
                        selectedTab.value,
                    )
                }
            }

            // Removable ingredients
            if (item.recipeType == RecipeType.REMOVABLE_INGREDIENTS &&
                item.removableIngredients.isNotEmpty()
            ) {
                // Every removable ingredient is listed; the ones taken out are struck through.
                IngredientPicker(
                    labels.productDefault.removableIngredientsLabel,
                    item.removableIngredients,
                    item.selectedRemovableIngredients,
                    { viewModel.removeIngredient(it) },
                    { viewModel.restoreIngredient(it) },
                )
            }

            if (!footerText.isNullOrEmpty()) {
                // Inside the minimum-height sheet, the weighted spacer takes the leftover height.
                // On a short recipe this pushes the description and button to the bottom of the
                // screen.
                Spacer(modifier = Modifier.weight(1f))
                Column {
                    val description = item.description
                    if (!description.isNullOrEmpty()) {
                        // A stop-list notice is shown only on this inline path, above the
                        // description.
                        if (item.inStopList) {
                            NoticeLabel(
                                labels.productDefault.inStopListLabel,
                                Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            )
                        }
                        // No localization holds a heading for the description.
                        Text(
                            text = "",
                            modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        DescriptionText(
                            Modifier.padding(start = 16.dp, bottom = 16.dp),
                            description,
                            MaterialTheme.colorScheme.textTertiary,
                        )
                    }
                    // The button calls onConfirm and stays disabled while isAddEnabled is false.
                    PrimaryButton(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .height(48.dp)
                            .fillMaxWidth(),
                        onClick = viewModel::onConfirm,
                        enabled = item.isAddEnabled,
                    ) {
                        // The button carries the price of what it adds, option and modifiers included.
                        Text(text = labels.productDefault.addToCart + " " + texts.formatPriceSuffixed(item.totalPrice))
                    }
                }
            }
        }
    }

    // The bar is drawn after the scrolling column inside the same BoxWithConstraints scope, so it
    // sits on top of it, pinned to the bottom center.
    if (item.description.isNullOrEmpty()) {
        if (item.recipeType == RecipeType.INGREDIENTS) {
            // For INGREDIENTS recipes, the second argument tells the bar whether detailProduct is
            // null. The price and weight label come from the same localization formatting as the
            // rest of the screen.
            IngredientsBottomBar(
                Modifier.align(Alignment.BottomCenter),
                item.detailProduct == null,
                texts.formatPriceSuffixed(item.totalPrice),
                // The state holds no undiscounted set price, discount, volume, bonus or time.
                null,
                "",
                item.weightLabel(texts),
                null,
                null,
                "",
                labels.productDefault.addToCart,
                { viewModel.onConfirm() },
            )
        } else {
            // Other recipe types get a quantity stepper whose minus and plus call decreaseQuantity
            // and increaseQuantity. The current item.quantity is shown beside the add button.
            ProductBottomBar(
                Modifier.align(Alignment.BottomCenter),
                texts.formatPriceSuffixed(item.totalPrice),
                item.weightLabel(texts),
                null,
                null,
                // The stepper sets how many units the add button puts in the cart.
                item.quantity,
                labels.productDefault.addToCart,
                false,
                { viewModel.decreaseQuantity() },
                { viewModel.increaseQuantity() },
                { viewModel.onConfirm() },
            )
        }
    }
}
