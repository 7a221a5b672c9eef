package arora.multiplatform.components.application.menu.component.stocks.details

/**
 * A found stock as its details screen draws it: the header image, the title and the subtitle over
 * the description; a stock with a [promocode] shows it (copied on tap, labelled [promocodeLabel])
 * and the button [buttonText] that applies it to the cart.
 */
data class StockDetailsData(
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val promocode: String?,
    val promocodeLabel: String,
    val description: String?,
    val buttonText: String,
) : StockDetailsComponent.Model

/** The stocks could not be loaded; the screen offers a retry. */
data class StockDetailsError(val message: String) : StockDetailsComponent.Model

/** The stocks are not loaded yet: the screen draws nothing. */
data object StockDetailsIdle : StockDetailsComponent.Model

/** The restaurant's stocks hold no stock of this id (ended, or another restaurant's). */
data object StockDetailsUnavailable : StockDetailsComponent.Model
