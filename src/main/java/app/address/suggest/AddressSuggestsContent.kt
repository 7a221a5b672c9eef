/*
 * Draws the address suggestion screen from one AddressSuggestsState and sends user actions to the
 * SearchComponent. A loaded state shows a search field with a close button, a status row and a
 * scrolling list of tappable suggestions. A loading state plays the component's animation, and an
 * unavailable state shows only a section header. Query edits go to onQueryChanged, the close icon
 * to goBack, a tap on a suggestion to onSuggestClicked, and the end of the animation to
 * onLoadingFinished. The state is fixed when the object is built, so each instance always draws
 * the state it was given.
 */
package app.address.suggest

import addresses.AddressSuggestsState
import addresses.SuggestsLoaded
import addresses.SuggestsLoading
import addresses.SuggestsUnavailable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import animations.LoadingAnimation
import app.search.SearchComponent
import search.SearchTextField
import app.nutrition.ui.SectionHeader
import theme.contentColor
import theme.iconColor
import pro.arora.mobile.multiplatform.R

class AddressSuggestsContent(
    private val suggestState: AddressSuggestsState,
    private val component: SearchComponent,
) {

    /**
     * The opt-in is needed only because imeNestedScroll, used on the suggestion list, is an
     * experimental layout API. Because the function is an operator, callers use the instance as a
     * composable call, and the given padding wraps every branch.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier.padding(padding)) {
            when (suggestState) {
                is SuggestsLoaded -> {
                    // Kept across recompositions so that the cursor and selection survive while
                    // the user types; it starts empty, and the effect below then fills it in.
                    var searchQueryState by remember { mutableStateOf(TextFieldValue("")) }
                    val searchText = suggestState.searchText
                    // Puts the query held by the state into the text field
                    LaunchedEffect(searchText) {
                        // Places a collapsed cursor after the last character, so for "Main" the
                        // range is 4..4. The effect is keyed on searchText, so it runs again only
                        // when the state's query changes, and local edits are not overwritten on
                        // every recomposition.
                        searchQueryState = TextFieldValue(
                            text = suggestState.searchText,
                            selection = TextRange(suggestState.searchText.length),
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val suggests = suggestState.suggests
                        // The error flag uses the state's searchText, not the field's current
                        // text. With no suggestions, "Baker" (5 characters) is marked as an error,
                        // but "Bake" (4 characters) is not. On each keystroke the local value is
                        // updated first, so the field shows the edit at once, and then only the
                        // plain text is forwarded.
                        SearchTextField(
                            value = searchQueryState,
                            label = component.model.searchLabel,
                            isError = suggests.isEmpty() && searchText.length > 4,
                            onValueChange = {
                                searchQueryState = it
                                component.onQueryChanged(it.text)
                            },
                            false,
                        )
                        // Padding is applied before clickable, so the tappable area is just the 24
                        // dp icon box and excludes its margins.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp, end = 16.dp, bottom = 16.dp)
                                .clickable { component.goBack() }
                                .size(24.dp)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_suggests_close),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = MaterialTheme.colorScheme.iconColor,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One flag switches both the icon tint and the label between the error
                        // colour with errorTitle and the normal colour with title.
                        val hasError = suggestState.hasError
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(24.dp)
                                .align(Alignment.CenterVertically)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_suggests_place),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                tint = if (hasError) {
                                    MaterialTheme.colorScheme.error
                                } else {
                                    MaterialTheme.colorScheme.iconColor
                                },
                            )
                        }
                        val model = component.model
                        Text(
                            text = if (hasError) model.errorTitle else model.title,
                            color = if (hasError) {
                                MaterialTheme.colorScheme.error
                            } else {
                                MaterialTheme.colorScheme.iconColor
                            },
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Fills the space left below the header and scrolls on its own. Every
                    // suggestion is composed at once rather than lazily, which suits short lists.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .imeNestedScroll()
                    ) {
                        // Each row captures its own suggestion, so a tap reports exactly that
                        // entry. The bottom padding sits inside the clickable area, so the gap
                        // below a row also responds to taps.
                        suggestState.suggests.forEach { suggest ->
                            Column(
                                modifier = Modifier
                                    .clickable { component.onSuggestClicked(suggest) }
                                    .padding(bottom = 8.dp)
                            ) {
                                Text(
                                    text = suggest.title,
                                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                                    color = MaterialTheme.colorScheme.contentColor,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                // A subtitle line is drawn only when the suggestion has one, so
                                // rows without it are a single line high.
                                suggest.subtitle?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                                        color = MaterialTheme.colorScheme.contentColor,
                                        fontWeight = FontWeight.Normal,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                }
                            }
                        }
                    }
                }

                is SuggestsLoading -> LoadingAnimation(
                    component.loadingAnimation,
                    onFinished = { component.onLoadingFinished() },
                )

                // Matched without "is", so SuggestsUnavailable is a single object rather than a
                // class of states.
                SuggestsUnavailable -> SectionHeader()
            }
        }
    }
}
