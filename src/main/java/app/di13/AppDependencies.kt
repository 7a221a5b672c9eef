/*
 * Packs three unrelated roles into one class, and which constructor runs decides what each untyped
 * field holds and which members work. The second constructor serves the Galvenor module
 * interfaces: most properties come from a SerializerHost and a MonitoringComponent, and three
 * managers are built lazily on first read. The third drives navigation: dispatchEvent reduces an
 * event into a new NavState, writes it to childStack, republishes the children value and screen
 * callback, and notifies the NavigationListener and the event callback. The first only turns
 * nullable settings into empty or default values.
 */
package app.di13

import android.accounts.Account
import app.collection.AttributeMap
import app.di9.EmojiState
import app.inapp.InAppMessageManagerImpl
import app.galvenor.internal.RequestPermissionManagerImpl
import app.galvenor.internal.UserVisitManagerImpl
import cloud.galvenor.mobile_sdk.di.modules.ApiModule
import cloud.galvenor.mobile_sdk.di.modules.AppContextModule
import cloud.galvenor.mobile_sdk.di.modules.DataModule
import cloud.galvenor.mobile_sdk.di.modules.DomainModule
import cloud.galvenor.mobile_sdk.di.modules.MonitoringModule
import cloud.galvenor.mobile_sdk.di.modules.PresentationModule
import cloud.galvenor.mobile_sdk.inapp.data.managers.SessionStorageManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.PermissionManager
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.interactors.CallbackInteractor
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppGeoRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.InAppSegmentationRepository
import cloud.galvenor.mobile_sdk.inapp.domain.interfaces.repositories.MobileConfigRepository
import cloud.galvenor.mobile_sdk.inapp.presentation.ActivityManager
import cloud.galvenor.mobile_sdk.inapp.presentation.ClipboardManager
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppMessageManager
import cloud.galvenor.mobile_sdk.inapp.presentation.GalvenorNotificationManager
import cloud.galvenor.mobile_sdk.managers.RequestPermissionManager
import cloud.galvenor.mobile_sdk.managers.UserVisitManager
import cloud.galvenor.mobile_sdk.monitoring.domain.interfaces.MonitoringRepository
import cloud.galvenor.mobile_sdk.utils.i_2
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.k_2
import com.arkivanov.decompose.value.MutableValue
import com.google.firebase.messaging.s_2
import com.google.gson.h
import calvovia.NoOptions
import util.unsigned.NavigationListener
import java.util.Collections

// One holder used in three roles: client settings, Galvenor module set, and children navigator.
internal class AppDependencies : PresentationModule,
    ApiModule,
    DataModule,
    DomainModule,
    MonitoringModule,
    AppContextModule {

    /**
     * All eight fields are untyped because each constructor stores different things in them. The
     * module getters cast to what the second constructor stores, and dispatchEvent and
     * onNavStateChanged cast to what the third stores, so those members only work on an instance
     * built the matching way.
     */
    private val serializerHost: Any?

    private val callbackComponent: Any?

    private val monitoringComponent: Any?

    private val decomposeFactory: Any?

    private val callbackAlarmDispatcher: Any?

    private val handleDeepLinkUseCase: Any?

    private val firebaseMessagingServiceProvider: Any?

    private var messagingModelFactory: Any? = null

    constructor(
        account: Account?,
        accountSet: Set<*>?,
        userAttributes: AttributeMap?,
        appId: String?,
        apiKey: String?,
        calvoVia: NoOptions?
    ) {
        // A null userAttributes is treated as an empty map, which is the only map that lets this
        // constructor finish.
        val attributeMap: Map<*, *> = userAttributes ?: Collections.emptyMap<Any, Any>()
        this.serializerHost = account
        // A null accountSet becomes an empty set; otherwise the field keeps an unmodifiable view
        // over the caller's set, not a copy.
        this.callbackComponent =
            if (accountSet == null) Collections.emptySet<Any>() else Collections.unmodifiableSet(accountSet)
        this.decomposeFactory = attributeMap
        this.callbackAlarmDispatcher = appId
        this.handleDeepLinkUseCase = apiKey
        // A null calvoVia falls back to NoOptions.DEFAULT, so this field is never null after the
        // first constructor.
        this.firebaseMessagingServiceProvider = calvoVia ?: NoOptions.DEFAULT

        // The HashSet copies the account set, so monitoringComponent below is a snapshot that
        // later changes to accountSet do not reach.
        val attrSet = HashSet<Any?>(this.callbackComponent as Collection<*>)
        val iterator = attributeMap.values.iterator()
        if (iterator.hasNext()) {
            // No optional settings type is available here, so any entry fails the cast.
            iterator.next()!!
            throw ClassCastException()
        }
        // Reached only when the attribute map is empty, so this set always holds exactly the
        // accountSet entries.
        this.monitoringComponent = Collections.unmodifiableSet(attrSet)
    }

    constructor(
        parentComponent: s_2,
        serializerHost: SerializerHost,
        callbackComponent: s_2,
        monitoringComponent: MonitoringComponent,
        decomposeFactory: EmojiState
    ) {
        this.serializerHost = serializerHost
        this.callbackComponent = callbackComponent
        this.monitoringComponent = monitoringComponent
        this.decomposeFactory = decomposeFactory
        // Each lazy uses Kotlin's default synchronized mode, so its value is built once, on first
        // read, even when several threads read it.
        this.callbackAlarmDispatcher = lazy(LazyInitializer(this, 3))
        // This Lazy backs inAppMessageManager, the next one backs clipboardManager and
        // messagingModelFactory's backs activityManager.
        this.handleDeepLinkUseCase = lazy(LazyInitializer(this, 2))
        this.firebaseMessagingServiceProvider = lazy(LazyInitializer(this, 1))
        this.messagingModelFactory = lazy(LazyInitializer(this, 0))
    }

    constructor(
        childStack: k_2,
        childFactory: (NavState<*>, List<*>) -> Any,
        reducer: (NavState<*>, Any) -> NavState<*>,
        initialConfig: NavigationListener,
        initialState: (Any, NavState<*>, NavState<*>) -> Unit,
        screenFactory: (NavState<*>) -> (() -> Unit)?
    ) {
        // childStack, reducer, listener and the two callbacks are kept for dispatchEvent and
        // onNavStateChanged to cast back and call on each event.
        this.serializerHost = childStack
        this.callbackComponent = childFactory
        this.monitoringComponent = reducer
        this.decomposeFactory = initialConfig
        this.callbackAlarmDispatcher = initialState
        this.handleDeepLinkUseCase = screenFactory

        // The children value starts from the stack's current state and list and is held in a
        // MutableValue, so observers see every later replacement made by onNavStateChanged.
        this.firebaseMessagingServiceProvider = MutableValue(childFactory(childStack.b, childStack.a()))

        // The screen callback for the starting state is computed once here; it is recomputed on
        // each state change.
        val invoke = screenFactory(childStack.b)
        this.messagingModelFactory = invoke

        // The first notification passes null as the old state because nothing preceded it; the
        // flag is true only when the current state has a screen callback.
        initialConfig.onStateChanged(childStack.b, null, invoke != null)
    }

    override val callbackInteractor: CallbackInteractor
        get() = (callbackComponent as s_2).B()

    override val inAppMessageManager: InAppMessageManager
        get() = (handleDeepLinkUseCase as Lazy<*>).value as InAppMessageManagerImpl

    override val clipboardManager: ClipboardManager
        get() = (firebaseMessagingServiceProvider as Lazy<*>).value as ClipboardManager

    /**
     * Each read builds a new RequestPermissionManagerImpl, so callers do not share one instance.
     */
    override val requestPermissionManager: RequestPermissionManager
        get() = RequestPermissionManagerImpl()

    override val activityManager: ActivityManager
        get() = (messagingModelFactory as Lazy<*>).value as ActivityManager

    /**
     * Like requestPermissionManager, every read returns a new UserVisitManagerImpl.
     */
    override val userVisitManager: UserVisitManager
        get() = UserVisitManagerImpl()

    /**
     * This and the following SerializerHost-backed members re-cast the field on each read and
     * return whatever the host holds at that moment.
     */
    override val mobileConfigRepository: MobileConfigRepository
        get() = (serializerHost as SerializerHost).mobileConfigRepository

    override val sessionStorageManager: SessionStorageManager
        get() = (serializerHost as SerializerHost).sessionStorageManager

    override fun g(): i_2 = (serializerHost as SerializerHost).g()

    override val permissionManager: PermissionManager
        get() = (serializerHost as SerializerHost).permissionManager

    override val gson: h
        get() = (serializerHost as SerializerHost).gson

    override val galvenorNotificationManager: GalvenorNotificationManager
        get() = (serializerHost as SerializerHost).galvenorNotificationManager

    override val inAppGeoRepository: InAppGeoRepository
        get() = (serializerHost as SerializerHost).inAppGeoRepository

    override val inAppSegmentationRepository: InAppSegmentationRepository
        get() = (serializerHost as SerializerHost).inAppSegmentationRepository

    /**
     * Only the monitoring repository comes from the separate MonitoringComponent.
     */
    override val monitoringRepository: MonitoringRepository
        get() = (monitoringComponent as MonitoringComponent).monitoringRepository

    @Suppress("UNCHECKED_CAST")
    private fun onNavStateChanged(current: NavState<*>, old: NavState<*>) {
        // Replaces the stored screen callback with the one for the new state, or null when the
        // screen factory returns none.
        messagingModelFactory = (handleDeepLinkUseCase as (NavState<*>) -> Any?)(current) as (() -> Unit)?

        val children = (serializerHost as k_2).a()

        // The children value is rebuilt from the new state and the stack's list, then assigned to
        // the MutableValue so its subscribers get the new children.
        val newState = (callbackComponent as (NavState<*>, List<*>) -> Any)(current, children)
        (firebaseMessagingServiceProvider as MutableValue<Any>).value = newState
        (decomposeFactory as NavigationListener).onStateChanged(current, old, messagingModelFactory != null)
    }

    /**
     * Applies one navigation event: reduce, store, refresh derived values, then report. For
     * example, with state S1 and event E, the reducer returns S2; the stack gets S2's children and
     * S2, observers see S2's children, and the last callback receives (E, S2, S1).
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchEvent(event: Any) {
        val childStack = this.serializerHost as k_2
        val oldState: NavState<*> = childStack.b
        // The reducer gets the state as it was before this event, which is kept in oldState so the
        // listener and callback can see both states.
        val newState = (this.monitoringComponent as (NavState<*>, Any) -> NavState<*>)(oldState, event)
        // Both stack updates run before onNavStateChanged, so its read of the stack's list happens
        // after them.
        childStack.b(newState.children)
        childStack.b = newState
        // The listener is notified before the event callback, and both get the same new and old
        // states.
        this.onNavStateChanged(newState, oldState)
        (this.callbackAlarmDispatcher as (Any, NavState<*>, NavState<*>) -> Unit)(event, newState, oldState)
    }
}
