package app.geo

/** What a placemark on the map stands for; a map keeps one placemark per type. */
sealed class PlacemarkType {
    /** The courier on the way. */
    data object Courier : PlacemarkType()

    /** Where the order goes. */
    data object To : PlacemarkType()
}

/** The placemark drawn centred on its point. */
data object PlacemarkTypeA : PlacemarkType()

/** The pin placemark. */
data object PlacemarkTypeB : PlacemarkType()
