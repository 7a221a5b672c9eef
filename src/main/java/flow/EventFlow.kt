package flow

import app.restaurant4.RestaurantKey
import kotlinx.coroutines.flow.Flow

/**
 * The restaurant-change events as a flow that collectors read through [flow].
 */
class EventFlow(val flow: Flow<RestaurantKey>)
