package app.di

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap
import modules.KoinSetup
import mvi.utils.Configurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.StandInApp
import testing.chooseRestaurant
import testing.loadSiteConfiguration
import testing.startActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {

    @Test
    fun theAppsModulesStartASessionOverTheApiAndKeepIt() = runBlocking {
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinSetup.appModules)
        }.koin
        val configuration = koin.get<ApplicationApiConfiguration>()
        val server = ApiStandInServer(configuration.apiKey).start()
        try {
            configuration.state.value = server.siteConfig

            assertEquals(SuccessResult(Unit), koin.get<Configurator>().configure())
            assertEquals(server.sessions, listOf(koin.get<SharedPrefsRepository>().getString("userSession")))
            assertEquals(server.sessions.single(), configuration.state.value.session)
        } finally {
            server.stop()
        }
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theAppsModulesBuildEveryDefinitionTheyRegister() {
        // Started globally over the API stand-in, as the app does: some stores are Koin components themselves
        val app = StandInApp(KoinSetup.appModules)
        val built = mutableListOf<Any>()
        try {
            // What the launch and MainActivity do before any screen builds its stores
            chooseRestaurant(app.koin)
            loadSiteConfiguration(app.koin)
            app.koin.declare<Activity>(startActivity(Activity::class.java))
            // Every definition of the app's modules (the stores, repositories and all else that components inject), read from Koin's registry
            val definitions = app.koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            val unresolved = definitions.mapNotNull { definition ->
                runCatching { built += app.koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()?.let { "$definition: ${generateSequence(it) { e -> e.cause }.last()}" }
            }
            assertTrue(definitions.size > 100)
            assertEquals(emptyList<String>(), unresolved)
        } finally {
            // The stores have no shutdown of their own (the app keeps them for its life): their scopes end here
            cancelScopes(built + app.koin.instanceRegistry.instances.values.filter { it.isCreated() }
                .mapNotNull { runCatching { app.koin.get<Any>(it.beanDefinition.primaryType, it.beanDefinition.qualifier) }.getOrNull() })
            app.stop()
        }
    }

    /** Cancels every coroutine scope and job that [roots] hold, and those of the project's objects they hold (not Kotlin objects). */
    private fun cancelScopes(roots: List<Any>) {
        val seen = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        val libraries = Regex("^(java|javax|jdk|sun|kotlin|kotlinx|android|androidx|org\\.koin|io\\.ktor|com\\.arkivanov|org\\.robolectric)\\.")
        fun walk(o: Any) {
            // Not the app-wide objects (NavigationHub ...): their scopes outlive Koin
            if (!seen.add(o) || runCatching { o.javaClass.getField("INSTANCE").get(null) === o }.getOrDefault(false)) return
            when (o) {
                is Job -> o.cancel()
                is CoroutineScope -> o.coroutineContext[Job]?.cancel()
                is Lazy<*> -> if (o.isInitialized()) o.value?.let(::walk)
            }
            if (libraries.containsMatchIn(o.javaClass.name)) return
            generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
                .forEach { field -> runCatching { field.isAccessible = true; field.get(o) }.getOrNull()?.let(::walk) }
        }
        roots.forEach(::walk)
    }
}
