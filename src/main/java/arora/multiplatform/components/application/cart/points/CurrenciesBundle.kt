package arora.multiplatform.components.application.cart.points

import app.localization.Localization
import cart.localization.IxnoRelLocalization
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The texts that amounts of points are written with: the points word forms and the price format. */
class CurrenciesBundle(val localization: Localization) {
    companion object : KoinComponent {
        // Built on each read, so texts the API fetched later are used.
        val Instance: CurrenciesBundle
            get() = CurrenciesBundle(get<LocalizationProvider>().translations)
    }
}

/** Picks the points word for a count by its last one or two digits, as the app's other plural texts do. */
class PluralsUtil(private val count: Long) {
    fun getForm(bundle: CurrenciesBundle): String {
        val forms = bundle.localization.cartPoints
        return when {
            // 11..19 take the five-form, before 11 could match the one-form
            count % 100 in 11..19 -> forms.pointsFive
            count % 10 == 1L -> forms.pointsOne
            count % 10 in 2..4 -> forms.pointsTwo
            else -> forms.pointsFive
        }
    }
}

/** The amount in the app's price format with the points sign, as the other price texts. */
fun Long.toDisplayString(bundle: CurrenciesBundle): String =
    bundle.localization.formatPricePrefixed(toDouble())

/** The write-off dialog's error for an amount above what may be written off: the text, then the amount. */
fun IxnoRelLocalization.maxPointsErrorWrap(points: Double): String =
    "$error ${points.toLong().toDisplayString(CurrenciesBundle.Instance)}"
