package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/*
 * The configurations NavigationFlowCollector pushes onto the application's stack for the screens
 * that carry no data of their own.
 */

class MainIE : Config

/** A legal document, by the type its command carries. */
data class Document(val documentId: Int) : Config

data object PrivacyPolicyIE : Config

data object Quiz : Config

data object CategoryIE : Config

data object HomeIE : Config

data object IE : Config

data object ProfileIE : Config

data object MapSelector : Config

data object MenuIE : Config

data object Settings : Config

data object Customization : Config

data object ProductListIE : Config

data object CartIE : Config

data object OrdersIE : Config

data object Profile : Config

data object Content : Config

data object Sign : Config

data object StoriesIE : Config

data object BarcodeScanner : Config

data object Reviews : Config

data object Vacancies : Config

/** The new review form, opened from the reviews screen's add-review button. */
data object NewReview : Config

/** The restaurant events; no screen of the first commit sends it (what opens them is not told). */
data object RestaurantEvents : Config
