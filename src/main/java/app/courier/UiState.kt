package app.courier

/** The courier-on-map child's state: the map's content and the tracking stage. */
data class UiState(
    val visible: CourierMapState,
    val stage: DeliveryStage,
) {
    companion object {
        /** The start: no map, tracking not ended. */
        val Hidden = UiState(CourierMapState.Hidden, DeliveryStage.TRACKING)
    }
}
