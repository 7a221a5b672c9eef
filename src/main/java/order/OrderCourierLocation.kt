package order

/** The courier location of a tracked order under the name the response mapper uses. */
typealias OrderCourierLocation = app.order2.ScreenState
