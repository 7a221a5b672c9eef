/*
 * Builds small product-screen pieces in Compose, from a round icon button and a product card to an
 * auto-focused search field, next to two plain helpers for random numbers and for clearing a
 * selection. Colors are read from MaterialTheme and the theme's extension colors during
 * composition. Callers supply all data and callbacks. The only state kept here is the focus
 * requester remembered inside the search field.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.syroza.AggregatorItem
import components.AppCard
import selection.NoSelection
import selection.SelectionHolder
import theme.primaryTextColor
import theme.secondaryTextColor
import kotlin.random.Random

object ProductComposables {

    @Composable
    @JvmStatic
    fun iconButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        elevation: Dp = 4.dp,
        color: Color = MaterialTheme.colorScheme.primaryTextColor(),
        iconRes: Int = 2131230816
    ) {
        val shape = CircleShape
        // Modifier order matters here. Clip comes before background and clickable, so both the
        // fill and the touch ripple stay inside the circle. The end padding comes after clickable,
        // so it narrows only the icon area, which moves the icon's centre 1 dp left of the 32 dp
        // box's centre.
        Box(
            modifier = modifier
                .shadow(elevation, shape)
                .clip(shape)
                .width(32.dp)
                .height(32.dp)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .clickable { onClick() }
                .padding(end = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(painterResource(iconRes), contentDescription = "", tint = color)
        }
    }

    @Composable
    @JvmStatic
    fun drawOverlay(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
        // The Spacer has no content and takes its size only from modifier, and onDraw gets a
        // DrawScope sized to that spacer.
        Spacer(modifier.drawBehind(onDraw))
    }

    @Composable
    @JvmStatic
    fun productCard(
        modifier: Modifier,
        product: AggregatorItem,
        selected: Boolean,
        addToCart: (AggregatorItem) -> Unit,
        onOpenProduct: (AggregatorItem) -> Unit
    ) {
        // The same 6 dp sets both the side padding and the card's default elevation.
        val padding = 6.dp
        AppCard(
            // The solid border CartComposables.borderModifier appends (that file is listed).
            modifier = modifier
                .padding(horizontal = padding)
                .height(128.dp)
                .border(1.dp, MaterialTheme.colorScheme.surface, MaterialTheme.shapes.medium),
            elevation = CardDefaults.cardElevation(defaultElevation = padding),
            color = MaterialTheme.colorScheme.background,
            onClick = { onOpenProduct(product) },
            content = { ProductCardContent(product, addToCart) }
        )
    }

    @Composable
    @JvmStatic
    fun searchField(
        value: TextFieldValue,
        searchPlaceholder: String,
        isError: Boolean,
        onValueChange: (TextFieldValue) -> Unit,
        singleLine: Boolean = true
    ) {
        // remember keeps one requester across recompositions, and LaunchedEffect(Unit) runs once
        // when the field enters composition, so focus is requested only on first show.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Keep the cursor at the end of the text
        val length = value.text.length
        // Any selection in value is replaced by a collapsed range at the text end, so "abc" is
        // shown with TextRange(3, 3). onValueChange still receives the field's own new value,
        // including the selection the user made.
        TextField(
            value = value.copy(selection = TextRange(length, length)),
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                .fillMaxWidth(0.9f)
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.bodyLarge,
            placeholder = {
                Text(searchPlaceholder)
            },
            leadingIcon = {
                Icon(Icons.Default.Search, contentDescription = null)
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = singleLine,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.primaryTextColor(),
                disabledTextColor = MaterialTheme.colorScheme.primaryTextColor(),
                disabledContainerColor = MaterialTheme.colorScheme.surface,
                cursorColor = MaterialTheme.colorScheme.secondary,
                errorCursorColor = MaterialTheme.colorScheme.secondaryTextColor(),
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedIndicatorColor = MaterialTheme.colorScheme.error,
                focusedLabelColor = MaterialTheme.colorScheme.secondaryTextColor(),
                disabledTrailingIconColor = MaterialTheme.colorScheme.secondaryTextColor(),
                unfocusedTrailingIconColor = MaterialTheme.colorScheme.secondaryTextColor()
            )
        )
    }

    /**
     * Returns a value in the inclusive range, including ranges that end at Int.MAX_VALUE. The
     * values are drawn from the given random source.
     */
    @JvmStatic
    fun nextIntInRange(random: Random, range: IntRange): Int {
        // An empty range such as 5..4 throws here before anything is drawn from random.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val first = range.first
        val last = range.last
        // Random.nextInt(from, until) excludes until, so last + 1 is used only while it cannot
        // overflow.
        return if (last < Int.MAX_VALUE) {
            random.nextInt(first, last + 1)
        } else if (first > Int.MIN_VALUE) {
            // When last is Int.MAX_VALUE, the range shifts down by one and back up. For
            // 5..Int.MAX_VALUE, nextInt(4, Int.MAX_VALUE) yields 4 through MAX_VALUE - 1, and
            // adding 1 gives 5 through MAX_VALUE.
            random.nextInt(first - 1, last) + 1
        } else {
            // Only the full Int range reaches here, and plain nextInt already covers it.
            random.nextInt()
        }
    }

    @JvmStatic
    fun clearSelection(compoundSelection: SelectionHolder) {
        // Writing NoSelection replaces whatever selection the holder kept.
        compoundSelection.state.value = NoSelection
    }
}
