/*
 * Runs the app's single screen: it drives a fragment manager and its own lifecycle registry from
 * the platform callbacks, then builds and shows the root component. Each callback forwards to the
 * base class, reports a lifecycle event, and moves the fragment manager to a numbered state. The
 * numbers are 1 on create, 4 and then 5 on start, 7 on post-resume, 5 on pause and 4 on stop.
 * onCreate asks for notification permission and restores the saved state keeper. It takes an
 * instance keeper from a ViewModel, puts an AppComponentContext into AppRoot.holder and sets the
 * composable content. The activity is in Koin only between onCreate and onDestroy.
 */
package pro.arora.mobile.multiplatform

import android.app.Activity
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.activity.e_2
import androidx.activity.k_2
import androidx.activity.result.b_2
import androidx.activity.v_2
import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
import androidx.core.app.ActivityCompat.RequestPermissionsRequestCodeValidator
import androidx.fragment.app.J
import androidx.fragment.app.N_2
import androidx.fragment.app.W_2
import androidx.fragment.app.r_2
import androidx.fragment.app.x_2
import androidx.fragment.app.y_2
import androidx.fragment.app.z_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.l
import androidx.lifecycle.p_2

import back.BackEventDispatcher
import back.BackPressedCallbackAdapter

import com.google.firebase.messaging.s_2

import component.AppComponentContext

import composable.ComposableContent

import content.ActivityContent

import extras.EmptyCreationExtras

import factory.KeeperViewModelFactory

import helper.ContextListeners

import holder.ComponentHolder
import holder.ComponentReference

import insets.WindowInsetsSetup

import io.appmetrica.analytics.impl.Mo

import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.concurrent.CopyOnWriteArraySet

import keeper.ParcelableState
import keeper.SavedState
import keeper.SavedStateKeeper
import keeper.SavedStateKeeperProvider

import kotlin.Lazy
import kotlinx.serialization.DeserializationStrategy

import provider.LifecycleStateProvider

import registry.StateRegistry

import root.AppContent
import root.AppRoot

import serial.ByteArrayDecoder

import kotlinx.serialization.builtins.serializer

import supplier.StateSupplier

import app.viewmodel2.InstanceKeeperViewModel

@Suppress("DEPRECATION")
class MainActivity : k_2, OnRequestPermissionsResultCallback, RequestPermissionsRequestCodeValidator {
    companion object Helpers {
        // Moves every fragment (and its nested fragments) that is at least STARTED down to the given state.
        @JvmStatic
        fun markState(fragmentManager: N_2, state: l): Boolean {
            // Becomes true whenever this pass moves any fragment, view owner or nested fragment
            // down, so the loop in onStop repeats until a full pass finds nothing still at least
            // STARTED.
            var hadStartedFragments: Boolean = false
            for (element in fragmentManager.c.R()) {
                val fragment = element as x_2? ?: continue
                // Nested fragments, reached through fragment.i(), are visited only when
                // fragment.u?.e is non-null.
                if (fragment.u?.e != null) {
                    hadStartedFragments = hadStartedFragments or markState(fragment.i(), state)
                }
                val viewLifecycleOwner: W_2? = fragment.Z
                if (viewLifecycleOwner != null) {
                    // g() is called on the view owner before its state is read.
                    viewLifecycleOwner.g()
                    if (viewLifecycleOwner.d.c.isAtLeast(l.STARTED)) {
                        fragment.Z.d.g(state)
                        hadStartedFragments = true
                    }
                }
                // The fragment's own lifecycle is checked separately from its view's, so a
                // fragment whose view was already lowered can still count as moved.
                if (fragment.Y.c.isAtLeast(l.STARTED)) {
                    fragment.Y.g(state)
                    hadStartedFragments = true
                }
            }
            return hadStartedFragments
        }
    }

    /**
     * Set true in onResume and false in onPause; dump only prints it.
     */
    var resumed: Boolean = false
    /**
     * Stays false until the first onStart, which then moves the fragment manager to state 4
     * exactly once.
     */
    var created: Boolean = false
    /**
     * Starts true because nothing has started yet; onStart clears it and onStop sets it.
     */
    var stopped: Boolean = true
    val hostController: r_2
    val lifecycleRegistry: p_2
    // This activity in Koin from onCreate to onDestroy.
    private val activityModule = module { single<Activity> { this@MainActivity } }

    /**
     * The fields must be assigned before anything reads hostController, so the lifecycle provider
     * and listeners are registered only after they exist.
     */
    constructor() : super() {
        val hostCallbacks = z_2(this)
        hostController = r_2(hostCallbacks)
        lifecycleRegistry = p_2(this)

        (d_2.c_2 as StateRegistry).registerProvider("android:support:lifecycle", LifecycleStateProvider(3, this))

        h(y_2(this, 0))

        val listener = y_2(this, 1)
        l_2.add(listener)

        // The listener runs at once if a context is already present, and is then added to the set
        // so later contexts reach it as well.
        val contextListener = e_2(this, 1)
        val contextHelper: ContextListeners = this.b_3
        val context = contextHelper.context as k_2?
        if (context != null) {
            contextListener.a(context)
        }
        (contextHelper.listeners as CopyOnWriteArraySet<Any>).add(contextListener)
    }

    final override fun dump(prefix: String, fileDescriptor: FileDescriptor?, printWriter: PrintWriter, args: Array<out String>?) {
        super.dump(prefix, fileDescriptor, printWriter, args)

        // For some first arguments the method returns right after super.dump without printing its
        // own state. Examples are "--translation" from API 31 and "--contentcapture" from API 29;
        // "--autofill" returns on every level. "--translation" on API 30 falls through and prints.
        if (args != null && args.isNotEmpty()) {
            when (args[0]) {
                "--translation" -> if (Build.VERSION.SDK_INT >= 31) return
                "--dump-dumpable", "--list-dumpables" -> if (Build.VERSION.SDK_INT >= 33) return
                "--contentcapture" -> if (Build.VERSION.SDK_INT >= 29) return
                "--autofill" -> return
            }
        }

        printWriter.print(prefix)

        printWriter.print("Local FragmentActivity ")
        printWriter.print(Integer.toHexString(System.identityHashCode(this)))
        printWriter.println(" State:")
        val innerPrefix: String = "${prefix}  "
        printWriter.print(innerPrefix)
        printWriter.print("mCreated=")
        printWriter.print(created)
        printWriter.print(" mResumed=")
        printWriter.print(resumed)
        printWriter.print(" mStopped=")
        printWriter.print(stopped)

        // The state registry is dumped only once the activity is attached to an application.
        if (application != null) {
            StateRegistry.of(this).dump(innerPrefix, printWriter)
        }

        (hostController.a as z_2).d
                .w(prefix, fileDescriptor, printWriter, args)
    }

    val supportFragmentManager: N_2
        get() = (hostController.a as z_2).d

    /**
     * super.onCreate runs before the ON_CREATE event so that base setup, including restored state,
     * comes first.
     */
    fun dispatchCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_CREATE)

        val fragmentManager = (hostController.a as z_2).d
        // These three flags are cleared before every forward move (here, onStart and
        // onPostResume). onStop instead sets J and P.g true before moving down.
        fragmentManager.I = false
        fragmentManager.J = false
        fragmentManager.P.g = false
        fragmentManager.u(1)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // hostController.a() is called before the base class handles the result;
        // onRequestPermissionsResult, onResume, onStart and onStateNotSaved do the same.
        hostController.a()
        super.onActivityResult(requestCode, resultCode, data)
    }

    final override fun onCreate(bundle: Bundle?) {
        dispatchCreate(bundle)

        // The screen is locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Register the notification permission request before the activity is started.
        val contract = J(2)
        val resultCallback = Mo(2)
        val registry = i
        // An incrementing counter makes each registration key unique, for example "activity_rq#0"
        // and then "activity_rq#1".
        val key = "activity_rq#" + h_2.getAndIncrement()
        val lifecycle = a
        // Registration must happen before STARTED. onCreate runs before onStart, so this check
        // passes here.
        if (lifecycle.c.isAtLeast(l.STARTED)) {
            throw IllegalStateException(
                    "LifecycleOwner $this is attempting to register while current state is ${lifecycle.c}. LifecycleOwners must call register before they are STARTED.",
            )
        }
        registry.d(key)
        val lifecycleContainers = registry.c
        // An existing container for the key is reused; otherwise a new one is bound to this
        // activity's lifecycle.
        var container = lifecycleContainers.get(key) as androidx.activity.result.d?
        if (container == null) {
            container = androidx.activity.result.d(lifecycle)
        }
        val observer = b_2(registry, key, resultCallback, contract)
        container.a.a(observer)
        container.b.add(observer)
        lifecycleContainers.put(key, container)

        // The request is launched only when the permission check returns a nonzero result.
        if (androidx.core.content.a_2.a(applicationContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            val requestCode = registry.b.get(key)
                    ?: throw IllegalStateException(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract $contract and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().",
                    )
            val intValue = (requestCode as Number).toInt()
            val launchedKeys = registry.d
            // The key is marked as launched before the call and unmarked if the call throws, so a
            // failed launch leaves no stale key.
            launchedKeys.add(key)
            try {
                registry.b(intValue, contract, "android.permission.POST_NOTIFICATIONS")
            } catch (e: Exception) {
                launchedKeys.remove(key)
                throw e
            }
        }

        val activityWindow: Window = window
        WindowInsetsSetup.setDecorFits(activityWindow, false)

        val rootHolder: ComponentHolder = AppRoot.holder
        val stateSupplier = StateSupplier(1)

        val backPressedDispatcher: v_2 = this.a()
        val backDispatcher = BackEventDispatcher()
        // Back presses from the activity's dispatcher reach backDispatcher through the adapter;
        // backDispatcher is then handed to the component context.
        backPressedDispatcher.b(BackPressedCallbackAdapter(backDispatcher))

        // Restore the serialized state keeper state, if any.
        val stateRegistry = d_2.c_2 as StateRegistry
        val savedBundle = stateRegistry.consumeRestoredState("STATE_KEEPER_STATE")
        var savedState: SavedState? = null
        if (savedBundle != null) {
            val strategy: DeserializationStrategy<SavedState> = SavedState.serializer()
            val classLoader = savedBundle.classLoader
            // The bundle's class loader is switched so the parcelable can be built, and the
            // finally block restores the old loader even if reading fails.
            val parcelable = try {
                savedBundle.classLoader = ParcelableState::class.java.classLoader
                savedBundle.getParcelable<Parcelable>("STATE_KEEPER_STATE") as ParcelableState?
            } finally {
                savedBundle.classLoader = classLoader
            }
            var restored: Any? = null
            if (parcelable != null) {
                // A value that is already in memory is used as is. Otherwise the lazily held bytes
                // are decoded with the SavedState serializer, and null bytes give null.
                restored = parcelable.value
                if (restored == null) {
                    val bytes = (parcelable.serializedValue as Lazy<*>).value as ByteArray?
                    restored = if (bytes != null) ByteArrayDecoder.decode(bytes, strategy) else null
                }
            }
            val restoredState = restored as SavedState?
            if (restoredState != null) {
                savedState = restoredState
            }
        }
        // The keeper gets the restored state, or null when nothing was saved or nothing could be
        // read.
        val stateKeeper = SavedStateKeeper(savedState)
        // Registering a provider under the same key lets the keeper's state be written back the
        // next time state is saved.
        stateRegistry.registerProvider("STATE_KEEPER_STATE", SavedStateKeeperProvider(stateSupplier, stateKeeper))

        val markerSerializer = String.serializer()
        // The marker is read and then registered again, so every later save includes it and a
        // recreated activity finds it non-null.
        val marker = stateKeeper.consume("DefaultComponentContext_state_marker", markerSerializer) as String?
        stateKeeper.register("DefaultComponentContext_state_marker", markerSerializer, StateSupplier(2))

        val componentLifecycle = com.arkivanov.essenty.lifecycle.b_2(lifecycle)
        val isFreshStart = marker == null

        val viewModelStore: Q_2 = this.d()
        val viewModelFactory = KeeperViewModelFactory(1)
        val creationExtras = EmptyCreationExtras.instance
        val viewModelProvider = s_2(viewModelStore, viewModelFactory, creationExtras)
        val modelClass = InstanceKeeperViewModel::class
        val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix plus the class name, giving
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel2.InstanceKeeperViewModel".
        val viewModel = viewModelProvider.U(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
        ) as InstanceKeeperViewModel
        // With no marker there was no saved state. Any instances the ViewModel kept are destroyed
        // and replaced, so retained instances are reused only together with restored state.
        if (isFreshStart) {
            viewModel.instanceKeeper.destroy()
            viewModel.instanceKeeper = com.arkivanov.essenty.instancekeeper.a_2()
        }
        val instanceKeeper = viewModel.instanceKeeper

        // Links open from this activity (app.galnetix.module resolves the Activity from Koin).
        GlobalContext.get().loadModules(listOf(activityModule))
        val componentContext = AppComponentContext(componentLifecycle, stateKeeper, instanceKeeper, backDispatcher)
        // Each onCreate replaces the holder's reference with a context built from this activity's
        // parts.
        rootHolder.value = ComponentReference(componentContext)

        val appContent = AppContent(this, 1)
        ActivityContent.setContent(this, ComposableContent(appContent, true, 1655631072))
    }

    /**
     * The fragment manager's view factory gets the first chance, and the base class creates the
     * view only when the factory returns null.
     */
    final override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? = hostController
            .a
            .let { it as z_2 }
            .d
            .f
            .onCreateView(parent, name, context, attrs) ?: super.onCreateView(parent, name, context, attrs)

    final override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = (hostController.a as z_2)
            .d
            .f
            .onCreateView(null, name, context, attrs) ?: super.onCreateView(name, context, attrs)

    /**
     * The fragment manager is torn down and ON_DESTROY is reported before the activity leaves
     * Koin, so code running on destroy can still resolve it.
     */
    final override fun onDestroy() {
        super.onDestroy()

        (hostController.a as z_2).d.l()

        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_DESTROY)
        GlobalContext.get().unloadModules(listOf(activityModule))
    }

    /**
     * The base class handles the item first. Otherwise only context-menu items are passed to the
     * fragment manager.
     */
    final override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = when (super.onMenuItemSelected(featureId, item)) {
        true -> true
        else -> featureId == Window.FEATURE_CONTEXT_MENU && (hostController.a as z_2).d.j(item)
    }

    final override fun onPause() {
        super.onPause()

        resumed = false

        (hostController.a as z_2).d.u(5)

        // ON_PAUSE is reported after the fragments have moved down to state 5.
        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_PAUSE)
    }

    final override fun onPostResume() {
        super.onPostResume()

        // ON_RESUME is reported here rather than in onResume, so fragments reach state 7 only
        // after the activity has fully resumed.
        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_RESUME)

        val fragmentManager = (hostController.a as z_2).d
        fragmentManager.I = false
        fragmentManager.J = false
        fragmentManager.P.g = false
        fragmentManager.u(7)
    }

    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
    ) {
        hostController.a()

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    final override fun onResume() {
        hostController.a()

        super.onResume()

        resumed = true

        (hostController.a as z_2).d.A(true)
    }

    final override fun onStart() {
        hostController.a()

        super.onStart()

        stopped = false

        val hostCallbacks = hostController.a as z_2
        // The first start goes 1, then 4, then 5. Starts after a stop begin from 4 and only step
        // to 5.
        if (!created) {
            created = true

            val fragmentManager = hostCallbacks.d
            fragmentManager.I = false
            fragmentManager.J = false
            fragmentManager.P.g = false
            fragmentManager.u(4)
        }

        hostCallbacks.d.A(true)

        // ON_START is reported between A(true) and the move to state 5.
        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_START)

        val fragmentManager = hostCallbacks.d
        fragmentManager.I = false
        fragmentManager.J = false
        fragmentManager.P.g = false
        fragmentManager.u(5)
    }

    final override fun onStateNotSaved() {
        hostController.a()
    }

    final override fun onStop() {
        super.onStop()

        stopped = true

        // The loop repeats until markState reports that no fragment is still at least STARTED.
        while (markState(supportFragmentManager, l.CREATED)) {
        }

        val fragmentManager = (hostController.a as z_2).d
        // Setting J and P.g before u(4) marks the fragments as stopped while they move down.
        // ON_STOP is reported last.
        fragmentManager.J = true
        fragmentManager.P.g = true
        fragmentManager.u(4)

        lifecycleRegistry.d(androidx.lifecycle.k_2.ON_STOP)
    }
}
