package catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ordering.ui.CardContent

/**
 * A found product's card in the search sheets: its name with the [price] as badge, "category >
 * subcategory" and the [composition], laid out by CardContent; a tap runs [onClick]. The card
 * has no image of its own ([id] names the product), so CardContent's image shows none.
 */
@Composable
fun ProductCard(
    id: String,
    name: String,
    price: String?,
    onClick: () -> Unit,
    composition: String?,
    category: String?,
    subCategory: String?,
) {
    val content = CardContent("", name, subCategory.orEmpty(), category.orEmpty(), composition, price)
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().height(96.dp).padding(horizontal = 16.dp, vertical = 4.dp)) {
        with(content) { invoke() }
    }
}
