package app.sites

import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The API configuration of the app's site: the site's key, and the address that requests go to
 * (the site's domain over https) as state that the session and restaurant choices update later.
 */
object SitesModule {
    val module: Module = module {
        // One configuration is shared, so an address or session set on it reaches every request.
        single {
            // The site that SiteConstants fixes for this build.
            val site = PizzaSite.VIVAT
            ApplicationApiConfiguration(site.apiKey, MutableStateFlow(SiteConfig("https", site.domain)))
        }
    }
}
