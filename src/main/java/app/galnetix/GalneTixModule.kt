package app.galnetix

import android.app.Activity
import core.galneTix.GalneTix
import core.galneTix.GalneTixImpl
import org.koin.dsl.module

val module = module {
    // Each injection builds a new GalneTix bound to the Activity that Koin resolves.
    factory<GalneTix> {
        GalneTixImpl(get<Activity>())
    }
}
