/*
 * Builds the details component on the Koin modules that StandInModulesTest provides and waits
 * until its state is ContentState. It then compares the tab names with the LocalizationProvider's
 * legal-information strings and compares the tabs' blocks with fixed expected values.
 */
package app.legalinfo.state

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The legal information screen's tabs are the legal texts the store loads (the requisites close the payment tab), the chosen one active. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultLegalInformationDetailsComponentTest : StandInModulesTest() {
    @Test
    fun theTabsAreTheStoresLegalTexts() {
        // The first argument, 1, picks the active tab; the activeTab assertion below ties it to
        // the second, PaymentTab.
        val component = DefaultLegalInformationDetailsComponent(1, DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The content loads asynchronously, so the test polls until the state is ContentState;
        // casting any earlier would fail.
        idleUntil { component.state.value is ContentState }

        val state = component.state.value as ContentState
        // The expected names are read from the Koin LocalizationProvider rather than written out,
        // so the check follows whatever translations the modules load.
        val names = app.koin.get<LocalizationProvider>().translations.legalInformation
        assertEquals(
            listOf(names.publicOffer, names.paymentConditions, names.privacyPolicy),
            listOf((state.tabs[0] as PublicOfferTab).name, (state.tabs[1] as PaymentTab).name, (state.tabs[2] as PoliticsTab).name),
        )
        assertEquals(state.tabs[1], state.activeTab)
        // The payment tab's blocks are its text rows followed by a RulesBlock of label and value
        // rows.
        assertEquals(
            listOf(
                TextRowsBlock(listOf(TextBlock(Title, "Payment rules"), TextBlock(DefaultPrimary, "Cards are paid through the bank's page."))),
                RulesBlock(listOf(listOf(RowBlock("Company", "Restaurant Ltd"), RowBlock("Address", "Main st. 1")))),
            ),
            state.activeTab.blocks,
        )
        // The privacy tab is not active, yet its blocks are filled, so every tab carries its
        // content whether or not it is active.
        assertEquals(
            listOf(TextSection(listOf(TextBlock(Heading, "Personal data"), TextBlock(Subheading, "The phone is kept for orders only.")))),
            state.tabs[2].blocks,
        )
    }
}
