/*
 * Builds a Localization in which every string is its own dotted path and registers it as the
 * LocalizationProvider in a global Koin. The test then drives Counter, a small StatefulComponent
 * subclass: add updates the state and dispatches the new value as an event. The test collects
 * events on the component's scope and idles the main looper before and after add, so the collector
 * is subscribed before the event is sent and has received it before the asserts. Koin is stopped
 * after each test because startKoin is global.
 */
package component

import android.os.Looper
import app.localization.Localization
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatefulComponentTest {

    // Every string of the localization is its "section.key" path.
    private fun payload(d: SerialDescriptor, path: String): JsonElement = when {
        // The order of the branches matters: STRING, CHAR and BOOLEAN must be matched before the
        // general PrimitiveKind branch, which gives 0 to every numeric kind.
        d.kind == PrimitiveKind.STRING -> JsonPrimitive(path)
        d.kind == PrimitiveKind.CHAR -> JsonPrimitive("_")
        d.kind == PrimitiveKind.BOOLEAN -> JsonPrimitive(false)
        d.kind is PrimitiveKind -> JsonPrimitive(0)
        // Lists decode as empty, and other kinds, such as maps or enums, get null.
        d.kind == StructureKind.LIST -> JsonArray(emptyList())
        // Child paths are joined with dots: from the root path "", the element loadingAnimation
        // gets "loadingAnimation" and its loading field gets "loadingAnimation.loading", the text
        // checked at the end.
        d.kind == StructureKind.CLASS -> JsonObject((0 until d.elementsCount).associate { i ->
            d.getElementName(i) to payload(d.getElementDescriptor(i), "${if (path.isEmpty()) "" else "$path."}${d.getElementName(i)}")
        })
        else -> JsonNull
    }

    /**
     * Starts at state 0.
     */
    private class Counter(context: com.arkivanov.decompose.ComponentContext) : StatefulComponent<Int>(context, 0) {
        /**
         * Reads the current value of the inherited loadingAnimation's animation, which takes its
         * text from the LocalizationProvider.
         */
        val loadingText get() = loadingAnimation.getAnimation().value
        fun add() {
            updateState { this + 1 }
            // The event carries the state just set, so events follow the states one to one.
            dispatch(state.value)
        }
    }

    @After
    fun stop() {
        // Clears the global Koin that the test started, so another test can call startKoin again.
        stopKoin()
    }

    @Test
    fun stateAndEventsFollowTheComponentAndItsLoadingChildReadsTheProvider() {
        val strings = Json.decodeFromJsonElement(Localization.serializer(), payload(Localization.serializer().descriptor, ""))
        startKoin {
            modules(module { single<LocalizationProvider> { object : LocalizationProvider { override val translations = strings } } })
        }
        val lifecycle = LifecycleRegistry().apply { resume() }
        val component = Counter(DefaultComponentContext(lifecycle))
        val events = mutableListOf<Any?>()
        // Collection starts before add, and the looper is idled so the collector is subscribed
        // when the event is dispatched.
        component.scope.launch { component.events.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()

        component.add()
        shadowOf(Looper.getMainLooper()).idle()

        // 0 + 1 gives state 1, and exactly one event with value 1 was seen.
        assertEquals(1, component.state.value)
        assertEquals(listOf<Any?>(1), events)
        // The loading text equals its own path, which shows it came from the registered provider.
        assertEquals("loadingAnimation.loading", (component.loadingText as app.serialization2.LoadingAnimationLocalization).loading)
    }
}
