/*
 * Packs many unrelated zero-argument bodies into one Function0: the caseId fixed at construction
 * picks a branch of the when in invoke, and capturedA and capturedB are cast to whatever that
 * branch expects. The branches cover Compose UI state (page item providers, edit values, swipe and
 * sheet anchors, snackbar fades, magnifier placement) and SDK work (configuration comparison, push
 * handling, event queueing, database access, notification styling, device id lookup). Nothing is
 * kept between calls beyond the two captured values and the singletons a branch touches. If a
 * caseId is paired with captures of the wrong types, the branch fails at its cast with a
 * ClassCastException.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.material3.H0_2
import androidx.compose.material3.v2_2
import androidx.compose.material3.w1_2
import androidx.compose.material3.w2_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.sqlite.db.SupportSQLiteDatabase
import callbacks.PushAction
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.models.Event
import collection.HashedSet
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import core.HandlePushJob
import core.SdkCore
import database.DatabaseHolder
import editing.EditValue
import events.EventNode
import events.NodeEvent
import fcm.FcmServiceHandler
import geometry.Bounds
import geometry.Point
import graphics.CacheNode
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import layout.KeyIndexMap
import links.LinkOpener
import logging.SdkLogger
import logs.LogCalls
import measure.SizeConversions
import nodes.LayoutCoordinator
import parsing.NumberConsumer
import prefs.SdkPreferences
import push.PushMessage
import push.PushServiceHandler
import ranges.IndexRange
import shapes.Rects
import storage.ContextTask
import storage.DbManager
import storage.EventQueue
import support.Helpers
import swipe.ClosePanelJob
import swipe.PanelState
import swipe.PanelValue
import swipe.PendingAction
import swipe.SnackbarFadeState
import swipe.SnackbarItemFilter
import swipe.SwipeDragScope
import swipe.SwipeState
import textfield.DragHandle
import textfield.TextSource
import textfield.TextTransformScope
import units.IntBounds
import widgets.A11yApi33
import widgets.A11yStateListener
import widgets.SheetDragScope

/**
 * Several small lambda bodies sharing one class; [caseId] selects the body,
 * which works on the two captured values.
 */
class DispatchingLambda(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch ends in its own return, so only one body runs per call, and the result type
        // differs by branch: Unit, Boolean, a status, a model object, or null.
        when (caseId) {
            0 -> {
                // capturedA is a state holder whose current value is read here. The item provider
                // is rebuilt from the content and the anchor's nearest-range state as they are at
                // this moment.
                val content = (capturedA as androidx.compose.runtime.d).value as PageContent
                val anchor = capturedB as Anchor
                val keyIndexMap = KeyIndexMap(anchor.scrollPosition.nearestRangeState.value as IndexRange, content)
                return PageItemProvider(anchor, content, keyIndexMap)
            }
            1 -> {
                // A caller-supplied bounds lambda wins whenever it yields non-null bounds. Only a
                // missing lambda, or one returning null, falls through to the coordinator's own
                // size.
                val boundsProvider = capturedA as Function0<*>?
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val coordinator = capturedB as LayoutCoordinator
                // Bounds derived from layout are offered only while the tail node is attached. A
                // detached node gives null rather than a rectangle from stale measurements.
                return if (coordinator.tailNode().isAttached) {
                    // The rectangle starts at packed offset 0 (origin) and takes the measured size
                    // converted to a float size.
                    Rects.fromOffsetAndSize(0L, SizeConversions.toFloatSize(coordinator.measuredSize))
                } else {
                    null
                }
            }
            2 -> {
                val newValue = capturedA as EditValue
                val state = capturedB as MutableState<EditValue>
                val selection = state.value.selection
                // When this check on the two selections passes, the new value is written only if
                // its composition differs. When it fails, the new value is always written. So a
                // value identical in both respects leaves the state untouched.
                if (androidx.compose.ui.text.S_2.a(newValue.selection, selection)) {
                    val composition = state.value.composition
                    if (newValue.composition != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            3 -> {
                val source = capturedA as TextSource?
                if (source != null) {
                    val transforms = source.transforms
                    val text: androidx.compose.ui.text.g_2?
                    if (transforms.isEmpty()) {
                        text = source.text
                    } else {
                        val scope = TextTransformScope(source.text)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as Function1<TextTransformScope, Any?>).invoke(scope)
                        }
                        text = scope.text
                    }
                    // The computed text is stored back on the source. If the result is null, or
                    // there is no source at all, the branch falls back to capturedB.
                    source.text = text
                    if (text != null) {
                        return text
                    }
                }
                return capturedB as androidx.compose.ui.text.g_2?
            }
            4 -> {
                val message = "checkConfig. isFirstInitialize: " + SdkPreferences.isFirstInitialize()
                val core = capturedA as SdkCore
                SdkLogger.debug(core, message)
                val status: cloud.galvenor.mobile_sdk.models.a_2
                // A first initialization always counts as UPDATED, without consulting the stored
                // configuration.
                if (SdkPreferences.isFirstInitialize()) {
                    status = cloud.galvenor.mobile_sdk.models.a_2.UPDATED
                } else {
                    // With no stored configuration there is nothing to compare against, so the
                    // status is also UPDATED.
                    val configuration = DbManager.getConfiguration()
                    if (configuration != null) {
                        val newConfiguration = capturedB as GalvenorConfiguration
                        val sameUrl = newConfiguration.domain == configuration.domain
                        val sameEndpoint = newConfiguration.endpointId == configuration.endpointId
                        val shouldCreateCustomerChanged =
                            newConfiguration.shouldCreateCustomer != configuration.shouldCreateCustomer
                        SdkLogger.debug(
                            core,
                            "checkConfig. isUrlChanged: " + !sameUrl + ", isEndpointChanged: " + !sameEndpoint +
                                ", isShouldCreateCustomerChanged: " + shouldCreateCustomerChanged,
                        )
                        // Any change of domain or endpoint gives UPDATED. With both unchanged, a
                        // changed shouldCreateCustomer picks between two outcomes. Example: stored
                        // true and new false gives UPDATED_SCC, while stored false and new true
                        // gives UPDATED. An unchanged flag gives NOT_UPDATED.
                        status = if (sameUrl && sameEndpoint) {
                            if (!shouldCreateCustomerChanged) {
                                cloud.galvenor.mobile_sdk.models.a_2.NOT_UPDATED
                            } else if (configuration.shouldCreateCustomer && !newConfiguration.shouldCreateCustomer) {
                                cloud.galvenor.mobile_sdk.models.a_2.UPDATED_SCC
                            } else {
                                cloud.galvenor.mobile_sdk.models.a_2.UPDATED
                            }
                        } else {
                            cloud.galvenor.mobile_sdk.models.a_2.UPDATED
                        }
                    } else {
                        status = cloud.galvenor.mobile_sdk.models.a_2.UPDATED
                    }
                }
                return status
            }
            5 -> {
                Helpers.markEntry("handleRemoteMessage", false)
                LogCalls.debug(
                    SdkCore,
                    "handleRemoteMessage. channelId: test, channelName: test name, channelDescription: test description, defaultActivity: MainActivity, activities: " +
                        (null as String?),
                )
                val remoteMessage = capturedA as com.google.firebase.messaging.r_2
                // An empty handler list is logged as an error but does not stop the branch. The
                // loop then does nothing, message stays null, and the result is false.
                if (SdkCore.pushServiceHandlers.isEmpty()) {
                    SdkCore.logError("No push service handlers found.", null)
                }
                var message: PushMessage? = null
                // Each handler is cast to FcmServiceHandler before a conversion is attempted, and
                // the first non-null PushMessage ends the loop. Later handlers are not tried once
                // a message is found.
                for (handler in SdkCore.pushServiceHandlers) {
                    handler as FcmServiceHandler
                    message = cloud.galvenor.mobile_sdk.utils.e_2.b(null, PushAction(7, remoteMessage)) as PushMessage?
                    if (message != null) {
                        break
                    }
                }
                val handled: Boolean
                if (message == null) {
                    SdkCore.logError("Cannot convert message: $remoteMessage", null)
                    handled = false
                } else {
                    com.google.crypto.tink.internal.v_2.z(SdkCore, "Try to handle converted message: $message")
                    // runBlocking holds the calling thread until HandlePushJob completes in the
                    // SDK work scope's context. Its Boolean result becomes this branch's return
                    // value.
                    handled = runBlocking(SdkCore.workScope.context, HandlePushJob(capturedB as Context, message, null))
                }
                return handled
            }
            6 -> {
                val swipeState = capturedA as SwipeState
                val dragScope = swipeState.dragScope as SwipeDragScope
                // The target's position is looked up in the anchors. NaN means the target has no
                // usable anchor.
                val anchors = swipeState.materialAnchors()
                val target = capturedB
                val position = anchors.d(target)
                // Only a real position leads to a drag there with zero velocity and a cleared drag
                // target. The current value is set to the target either way, so an unanchored
                // target still becomes current without moving.
                if (!position.isNaN()) {
                    dragScope.dragTo(position, 0.0f)
                    swipeState.setDragTarget(null)
                }
                swipeState.setCurrentValue(target)
                return Unit
            }
            7 -> {
                val panelState = capturedA as PanelState
                // The close job is launched only when the panel's confirmValueChange accepts
                // Closed. The branch returns true whether or not anything was launched.
                if (panelState.swipeState.confirmValueChange.invoke(PanelValue.Closed) as Boolean) {
                    (capturedB as CoroutineScope).launch(block = ClosePanelJob(panelState, null))
                }
                return true
            }
            8 -> return PanelState(capturedA as PanelValue, capturedB as Function1<PanelValue, Boolean>)
            9 -> {
                val fadeState = capturedB as SnackbarFadeState
                val currentKey = fadeState.currentKey
                val snackbar = capturedA as androidx.compose.material.SnackbarData?
                if (snackbar != currentKey) {
                    fadeState.items.removeAll(SnackbarItemFilter(snackbar, 1))
                    fadeState.scope?.invalidate()
                }
                return Unit
            }
            10 -> {
                val listener = capturedA as A11yStateListener
                val manager = capturedB as AccessibilityManager
                // Every listener registered through A11yStateListener is unregistered here.
                // Touch-exploration and services listeners are removed only if they were created,
                // and the services listener only on API 33 or later.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesListener
                    if (servicesListener != null) {
                        A11yApi33.removeServicesListener(manager, servicesListener)
                    }
                }
                return Unit
            }
            11 -> {
                val swipeState = capturedA as SwipeState
                val dragScope = swipeState.dragScope as SheetDragScope
                val anchors = swipeState.material3Anchors()
                val target = capturedB
                // Same flow as the earlier swipe branch, but with material3 anchors and a sheet
                // drag scope: a NaN position skips the drag, while the current value is still set.
                val position = anchors.d(target)
                if (!position.isNaN()) {
                    dragScope.dragTo(position, 0.0f)
                    swipeState.setDragTarget(null)
                }
                swipeState.setCurrentValue(target)
                return Unit
            }
            12 -> {
                val set = capturedA as HashedSet<*>
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                // Walks the metadata words 8 slots at a time; a byte below 0x80 marks an occupied slot.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Words that fail this test are skipped whole; only words passing it have
                        // their slots examined one by one.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For every word before lastIndex this gives 8. At i == lastIndex, (i
                            // - lastIndex).inv() is -1, whose ushr 31 is 1, so count is 7 and the
                            // walk breaks after this word.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot j of word i maps to element index i * 8 + j. Example:
                                    // word 2, slot 3 is element 19.
                                    val element = elements[(i shl 3) + j]
                                    (capturedB as ControlledComposition).o(element)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            13 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(capturedA as String))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val opener = capturedB as LinkOpener
                var wasShown = false
                // When no activity can resolve the intent, nothing is started and the branch
                // returns false.
                if (intent.resolveActivity(opener.context.packageManager) != null) {
                    val ctx = opener.context
                    val info = intent.resolveActivityInfo(ctx.packageManager, 131072)
                    // If the resolved activity is not exported, the intent is restricted to this
                    // app's own package before it is started.
                    if (info != null && !info.exported) {
                        intent.setPackage(ctx.packageName)
                    }
                    ctx.startActivity(intent)
                    wasShown = true
                }
                return wasShown
            }
            14 -> {
                val idxState = capturedA as MutableIntState
                // Advances the index by one and wraps to 0 past the end. Example: with 3 entries,
                // 2 becomes 0.
                idxState.intValue = (idxState.intValue + 1) % (capturedB as Array<*>).size
                return Unit
            }
            15 -> {
                // A RuntimeException from the insert is logged and swallowed. The ContextTask
                // below is handed off whether or not the event was stored.
                try {
                    DbManager.galvenorDb.r().d(capturedA as Event)
                    SdkLogger.debug(DbManager, "Event " + (capturedA as Event).eventType.operation + " was added to queue")
                } catch (e: RuntimeException) {
                    SdkLogger.error(DbManager, "Error writing object to the database: " + (capturedA as Event).body, e)
                }
                val ctx = capturedB as Context
                cloud.galvenor.mobile_sdk.utils.e_2.b(Unit, ContextTask(ctx, 3))
                return Unit
            }
            16 -> {
                // The payload is serialized to JSON with the queue's Gson instance and wrapped in
                // an Event, which EventQueue.add then queues with the given context.
                val ev = Event(
                    eventType = cloud.galvenor.mobile_sdk.models.b_2,
                    body = EventQueue.gson.j(capturedB as cloud.galvenor.mobile_sdk.models.p0),
                )
                EventQueue.add(capturedA as Context, ev)
                return Unit
            }
            17 -> {
                val ev = Event(
                    eventType = cloud.galvenor.mobile_sdk.models.h,
                    body = EventQueue.gson.j(capturedB as cloud.galvenor.mobile_sdk.models.J),
                )
                EventQueue.add(capturedA as Context, ev)
                return Unit
            }
            18 -> {
                val cursor = capturedA as Ref.IntRef
                val consumer = capturedB as NumberConsumer
                // Builds a message from the digit count in the cursor ref and the consumer's
                // description; the branch returns this text and does not throw.
                return "Only found ${cursor.element} digits in a row, but need to parse ${consumer.describe()}"
            }
            19 -> {
                // Packed size of the magnifier, with width in the high 32 bits. A size of 0 skips
                // the distance check below.
                val magnifierSize = ((capturedB as MutableState<*>).value as IntBounds).packed
                val manager = capturedA as androidx.compose.foundation.text.selection.T_2
                val dragPosition = manager.g()
                val center: Long = run {
                    if (dragPosition != null) {
                        val text = manager.d?.textDelegate?.text
                        if (text != null && text.b.length != 0) {
                            val handle = manager.r.value as DragHandle?
                            if (handle != null) {
                                val handleOffset = when (handle) {
                                    // The cursor and the selection start read the high 32 bits of
                                    // the packed selection; the selection end reads the low 32
                                    // bits.
                                    DragHandle.Cursor, DragHandle.SelectionStart -> (manager.k().selection shr 32).toInt()
                                    DragHandle.SelectionEnd -> (manager.k().selection and 0xffffffffL).toInt()
                                }
                                val layout = manager.d?.layoutResult()
                                if (layout != null) {
                                    val currentText = manager.d?.textDelegate?.text
                                    if (currentText != null) {
                                        // The handle offset is mapped through manager.b and
                                        // clamped into 0..text length, so an out-of-range mapping
                                        // still names a valid line.
                                        val offset = Helpers.clampInt(manager.b.k(handleOffset), 0, currentText.b.length)
                                        val dragX = Float.fromBits((layout.toInnerOffset(dragPosition.packed) shr 32).toInt())
                                        val textLayout = layout.layoutResult
                                        val paragraphs = textLayout.b
                                        val line = paragraphs.d(offset)
                                        val lineLeft = textLayout.e(line)
                                        val lineRight = textLayout.f(line)
                                        // The drag x is clamped between the line's left and right
                                        // edges, whichever order they come in.
                                        val x = Helpers.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                        // A center is produced only while the finger is within
                                        // half the magnifier width of the clamped x. Example:
                                        // dragX 150, line spanning 10..100 gives x 100; with width
                                        // 80, |150 − 100| = 50 > 40, so no center is returned.
                                        if (IntBounds.packedEquals(magnifierSize, 0L) ||
                                            !(Math.abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val lineTop = paragraphs.f(line)
                                            // y is the midpoint between the line's top and bottom.
                                            // It is packed with x as raw float bits, x in the high
                                            // half and y in the low half.
                                            val y = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                            return@run (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No position: both packed halves are NaN.
                    9205357640488583168L
                }
                // Every failed check above falls through to the NaN value, so callers get a Point
                // they can test for having no position.
                return Point(center)
            }
            20 -> {
                (capturedA as PendingAction).invoke()
                return true
            }
            21 -> {
                val sheetState = capturedA as v2_2
                // The job is launched only when the confirm callback accepts PartiallyExpanded;
                // true is returned in all cases.
                if (sheetState.c.c.invoke(w2_2.PartiallyExpanded) as Boolean) {
                    (capturedB as CoroutineScope).launch(block = w1_2(sheetState, null))
                }
                return true
            }
            22 -> {
                val holder = capturedB as H0_2
                val currentKey = holder.a
                val snackbar = capturedA as androidx.compose.material3.SnackbarData?
                if (snackbar != currentKey) {
                    holder.b.removeAll(z2_2(snackbar, 1))
                    holder.c?.invalidate()
                }
                return Unit
            }
            23 -> {
                val holder = capturedA as DatabaseHolder
                // The open helper's writable database is preferred. With no helper, capturedB is
                // used, and the !! throws a NullPointerException if that is null too.
                return holder.openHelper?.writableDatabase ?: (capturedB as SupportSQLiteDatabase?)!!
            }
            24 -> {
                val type = cloud.galvenor.mobile_sdk.utils.`MigrationManager$version290$1$run$newMapString$1$1`().type
                // The map is passed to the Gson instance together with the type taken from the
                // anonymous token class, and the call's result is returned unchanged.
                return (capturedA as com.google.gson.h).k(capturedB as LinkedHashMap<*, *>, type)
            }
            25 -> {
                (capturedA as EventNode).onEvent.invoke(capturedB as NodeEvent)
                return Unit
            }
            26 -> {
                // The resolved cache value is written into the shared ref, so the caller reads it
                // from the ref after invoke returns.
                val value = (capturedB as CacheNode).resolveCache()
                (capturedA as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            27 -> {
                val color = (capturedA as Context).getColor(2131099742)
                // A zero color means no override.
                val override: Int? = if (color == 0) null else color
                if (override != null) {
                    val builder = capturedB as androidx.core.app.i_2
                    builder.o = override
                    LogCalls.debug(builder, "Notification color overridden to " + Integer.toHexString(override))
                    return Unit
                }
                return null
            }
            28 -> {
                val style = androidx.core.app.g_2()
                style.e = androidx.core.app.i_2.b(capturedB as String)
                val builder = capturedA as androidx.core.app.i_2
                builder.e(style)
                // The same builder that was passed in is returned after the style is attached, so
                // calls can be chained.
                return builder
            }
            else -> {
                val handler = capturedA as PushServiceHandler
                val fcmHandler = handler as FcmServiceHandler
                val ctx = capturedB as Context
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx)
                var id = advertisingIdInfo.id
                val limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                val serviceName = fcmHandler.serviceName
                // The advertising id is kept only when tracking is not limited and the id passes
                // the non-null, non-empty and placeholder checks. In every other case a random
                // UUID is used instead, and the reason is logged.
                if (!limitAdTrackingEnabled && id != null && id.length != 0 &&
                    id != "00000000-0000-0000-0000-000000000000"
                ) {
                    com.google.crypto.tink.internal.v_2.z(
                        handler,
                        "Received from $serviceName AdvertisingIdClient: device uuid - $id",
                    )
                } else {
                    com.google.crypto.tink.internal.v_2.z(
                        handler,
                        "Device uuid cannot be received from " + serviceName +
                            " AdvertisingIdClient. Will be generated from random. isLimitAdTrackingEnabled = " +
                            limitAdTrackingEnabled + ", uuid from AdvertisingIdClient = " + id,
                    )
                    id = UUID.randomUUID().toString()
                }
                return id
            }
        }
    }
}
