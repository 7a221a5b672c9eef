package arora.multiplatform.components.application.menu.component.stocks

/** Nothing asked for yet: the screen draws nothing. */
data object StocksModelIdle : StocksComponent.Model

/** The stocks are loading: the screen shows the loading view. */
data object StocksModelEmpty : StocksComponent.Model

/** The stocks could not be loaded; [message] is the load's error. */
data class StocksError(val message: String) : StocksComponent.Model
