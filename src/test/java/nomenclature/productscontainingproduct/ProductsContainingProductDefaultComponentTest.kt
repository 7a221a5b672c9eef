package nomenclature.productscontainingproduct

import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import feature.productsContainingProduct.ProductsContainingProductDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The product screen's section of the products that contain the product on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductsContainingProductDefaultComponentTest : StandInModulesTest(listOf(SitesModule.module, DeviceModule.module, appModule, localizationModule, productModule, ProductsContainingProductDependencies.graph)) {
    @Test
    fun showsTheCombosThatHoldTheProduct() {
        // The lifecycle is resumed before the component is built, so the component sees an active
        // lifecycle from construction.
        val component = ProductsContainingProductDefaultComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), "p3")
        idleUntil { component.outputFlow.value is Data }

        val data = component.outputFlow.value as Data
        val texts = koin.get<LocalizationProvider>().translations
        assertEquals(listOf("s1" to "Pizza and drink"), data.products.map { it.id to it.name })
        // single() also fails unless exactly one product was loaded.
        assertEquals(texts.formatPriceSuffixed(600.0), data.products.single().price)
        assertEquals(texts.productsContainingProduct.title, data.title)
    }
}
