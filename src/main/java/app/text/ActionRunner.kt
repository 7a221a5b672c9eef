/*
 * Runs one of several unrelated small actions, chosen by caseIndex, as a zero-argument function
 * whose only captured object is target. Each branch casts target to the type it needs, does its
 * work and returns a value, or Unit when it only has side effects. The database and preference
 * branches catch RuntimeException and log it through GalvenorLogger instead of throwing. The
 * state-observer branch repeats notification passes until drainChanges returns false. Nothing is
 * kept between calls except what the branches write into their targets, shared singletons or
 * stored preferences.
 */
package app.text

import app.coroutines3.CoroutineBuilders
import app.ui2.AbstractClickableNode
import app.foundation.ActionNode
import app.ui2.IndicationPressNode
import app.foundation.OverscrollLocals
import app.foundation.OverscrollNode
import app.logging.GalvenorLogger
import app.galvenor.internal.GalvenorDbHolder
import app.galvenor.internal.GalvenorIntPref
import app.galvenor.internal.GalvenorStringPref
import app.galvenor.prefs.GalvenorPrefs
import app.network.queue.RequestDispatcher
import app.network.queue.RequestQueueSuspend
import android.content.Intent
import android.webkit.WebView
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import cloud.galvenor.mobile_sdk.models.Configuration
import cloud.galvenor.mobile_sdk.models.Event
import cloud.galvenor.mobile_sdk.monitoring.data.repositories.`MonitoringRepositoryImpl$getRequestIds$1$1`
import cloud.galvenor.mobile_sdk.utils.`MigrationManager$version290$1$run$oldShownInApps$1$1`
import cloud.galvenor.mobile_sdk.utils.e_2
import com.google.accompanist.web.u_2
import com.google.gson.Gson
import context.ContextLookup
import core.SdkCore
import service.locator.ServiceLocator
import draw.CacheDrawNode
import draw.LayerCache
import geometry.BirthdayField
import geometry.Size
import app.ui.common.ComposeHelpers
import holders.ComputedNode
import holders.StateContainer
import inapp.InAppView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.text.n_2
import kotlinx.coroutines.CoroutineScope
import lambdas.ModuleLambda
import monitoring.MonitoringRepository
import nodes.NodeUtils
import parsing.StreamParser
import parsing.TextParser
import popup.PopupLayout
import refresh.RefreshableNode
import snapshots.ObservedScopeMap
import snapshots.StateObserver
import tracking.VersionTracker
import vectors.ObjectVector

/**
 * caseIndex and target are fixed at construction. A target of the wrong type for its branch fails
 * with ClassCastException when invoke runs, and only the Intent and WebView branches accept null.
 */
class ActionRunner(
    val caseIndex: Int,
    val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Indices 0 through 28 each have their own branch. Every other value, negative ones included,
     * falls to the else branch, which calls compute on a ComputedNode.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val c = target as ComponentBase
                // A value is produced only when the packed value differs from the fixed sentinel
                // and BirthdayField.isEmpty returns false for it; otherwise the result is null.
                if (c.valueState.value.packedValue != 9205357640488583168L && !BirthdayField.isEmpty(c.valueState.value.packedValue))
                    c.factory.create(c.valueState.value.packedValue)
                else null
            }
            1 -> {
                val n = target as InAppView
                // The trace is logged before dismiss, so it is recorded even if dismiss throws.
                ComposeHelpers.logTrace(n, "In-app dismissed by swipe")
                n.dismiss()
                Unit
            }
            2 -> {
                // A RuntimeException from the read is logged against the holder and turned into a
                // null result, so callers must handle null.
                try {
                    GalvenorDbHolder.galvenorDb.q().get()
                } catch (e1: RuntimeException) {
                    val f = target as GalvenorDbHolder
                    GalvenorLogger.logError(f, "Error reading from database", e1)
                    null
                }
            }
            3 -> {
                try {
                    val f = GalvenorDbHolder
                    val event = target as Event
                    // The delete holds the GalvenorDbHolder lock. The info message is logged only
                    // if the delete did not throw.
                    synchronized(f) {
                        f.galvenorDb.r().a(event.transactionId)
                    }
                    val s = "Event " + (target as Event).eventType.operation + ";" + (target as Event).transactionId + " was deleted from queue"
                    GalvenorLogger.logInfo(f, s)
                } catch (e1: RuntimeException) {
                    val f = GalvenorDbHolder
                    GalvenorLogger.logError(f, "Error deleting item from database", e1)
                }
                Unit
            }
            4 -> {
                try {
                    // Write failures are logged and swallowed, so this branch returns Unit whether
                    // or not the configuration was stored.
                    GalvenorDbHolder.galvenorDb.q().c(target as Configuration)
                } catch (e1: RuntimeException) {
                    val f = GalvenorDbHolder
                    GalvenorLogger.logError(f, "Error writing object configuration to the database", e1)
                }
                Unit
            }
            5 -> {
                // Returns "link" for an http or https scheme, otherwise "push" when the extras
                // hold isOpenedFromPush as true, otherwise "direct". A null Intent has a null
                // scheme and no extras, so it yields "direct".
                val f = target as Intent?
                if (f?.scheme != "http" && (if (f != null) f.scheme else null) != "https") {
                    val extras = f?.extras
                    if (extras != null && extras.getBoolean("isOpenedFromPush")) {
                        "push"
                    } else {
                        "direct"
                    }
                } else {
                    "link"
                }
            }
            6 -> "Unexpected end of input: yet to parse " + (target as StreamParser).remainingInput()
            // Unlike the previous message, this one wraps the remaining input in single quotes.
            7 -> "Unexpected end of input: yet to parse '" + (target as TextParser).input + '\''
            8 -> {
                val f = target as androidx.compose.runtime.saveable.a_2
                with(f.a) { f.save(f.d ?: throw IllegalArgumentException("Value should be initialized")) }
            }
            9 -> {
                val f = target as StateObserver
                while (true) {
                    synchronized(f.lock) {
                        // The sendingNotifications flag stops a nested or concurrent call from
                        // starting a second pass; such a call goes straight to drainChanges.
                        if (!f.sendingNotifications) {
                            f.sendingNotifications = true
                            try {
                                val g = f.scopeMaps
                                val vector = g as ObjectVector
                                val content = vector.content
                                val count = vector.size
                                for (i in 0 until count) {
                                    val scopeMap = content[i] as ObservedScopeMap
                                    val set = scopeMap.invalidated
                                    val elements = set.elements
                                    val metadata = set.metadata
                                    // lastIndex is the metadata size minus 2, so with fewer than
                                    // two metadata words the walk is skipped, but the set is still
                                    // cleared.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i2 = 0
                                        // walks the metadata groups and notifies every occupied slot
                                        while (true) {
                                            var word = metadata[i2]
                                            // Words that pass this mask test are skipped whole,
                                            // without checking their bytes.
                                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Every group before the last has 8 slots. On the
                                                // last group i2 minus lastIndex is 0, its inverse is
                                                // -1, the shift gives 1, and groupSize is 7. For i2
                                                // = 2 and lastIndex = 5 the difference is -3, its
                                                // inverse is 2, the shift gives 0, and groupSize is
                                                // 8.
                                                val groupSize = 8 - ((i2 - lastIndex).inv() ushr 31)
                                                for (k in 0 until groupSize) {
                                                    // A slot byte below 128 marks the slot as occupied,
                                                    // and its element sits at i2 times 8 plus k; for
                                                    // example, group 2, slot 3 is element 19.
                                                    if ((word and 255L) < 128L) {
                                                        scopeMap.onChanged.invoke(elements[(i2 shl 3) + k])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Only the last group is short, so the walk stops
                                                // there.
                                                if (groupSize != 8) break
                                            }
                                            if (i2 == lastIndex) break
                                            i2++
                                        }
                                    }
                                    // The set is cleared after notifying, so each invalidated
                                    // scope is reported once per pass.
                                    set.clear()
                                }
                            } finally {
                                // The flag is reset in finally, so an exception from onChanged
                                // does not leave later calls skipping notification.
                                f.sendingNotifications = false
                            }
                        }
                    }
                    // Each true result from drainChanges runs another pass, and the loop ends on
                    // the first false.
                    if (!StateObserver.drainChanges(target as StateObserver)) break
                }
                Unit
            }
            10 -> {
                val f = target as PopupLayout
                // True only when the parent coordinates exist, pass their own check, and
                // popupContentSize is set.
                val coords = PopupLayout.parentCoordinates(f)
                (if (coords != null && coords.j()) coords else null) != null && f.popupContentSize != null
            }
            11 -> {
                // An empty HashSet is returned either when the check on the stored string succeeds
                // or when parsing it with the repository's Gson yields null.
                val s = GalvenorPrefs.requestIdsReader
                (if (n_2.o0(e_2.b("", s) as String)) {
                    HashSet<Any?>()
                } else {
                    (target as MonitoringRepository).gson.fromJson<Any?>(
                        e_2.b("", s) as String,
                        `MonitoringRepositoryImpl$getRequestIds$1$1`().type
                    ) as HashSet<*>?
                        ?: HashSet<Any?>()
                })
            }
            12 -> {
                // Copies the packed value into a fresh Size instead of returning the state's own
                // value object.
                val packed = (target as State<Size>).value.packedValue
                Size(packed)
            }
            13 -> {
                (target as Density).P0(125)
            }
            14 -> {
                // A null parse result becomes an empty set, so callers always get a Set.
                val s = e_2.b("", GalvenorPrefs.shownInAppsReader) as String
                val type = `MigrationManager$version290$1$run$oldShownInApps$1$1`().type
                val f = target as Gson
                (f.fromJson<Any?>(s, type) as Set<*>? ?: emptySet<Any?>())
            }
            15 -> {
                // A null WebView makes this branch a no-op.
                val f = target as WebView?
                f?.goBack()
                Unit
            }
            16 -> (target as u_2).b.value
            17 -> {
                val f = target as CacheDrawNode
                // The cache is created once and kept on the node, so later calls return the same
                // LayerCache.
                var cache = f.layerCache
                if (cache == null) {
                    cache = LayerCache()
                    f.layerCache = cache
                }
                // When the cache has no graphics context, it is released before the owner's
                // context is attached.
                if (cache.graphicsContext == null) {
                    val graphicsContext = NodeUtils.requireOwner(f).graphicsContext
                    cache.release()
                    cache.graphicsContext = graphicsContext
                }
                cache
            }
            18 -> {
                (target as RefreshableNode).refresh()
                Unit
            }
            19 -> {
                // Sets the shared flag from the module settings before launching
                // RequestQueueSuspend on SdkCore's scope, so the flag is written before the
                // coroutine can run.
                val module = ServiceLocator.appModule
                com.android.volley.n_2.a = e_2.b(false, ModuleLambda(21, module.settings)) as Boolean?
                CoroutineBuilders.`launch$default`(
                    SdkCore.coroutineScope,
                    null,
                    null,
                    RequestQueueSuspend(target as RequestDispatcher, null),
                    3
                )
            }
            20 -> {
                val f = target as Map<String, String>
                // Any failure while serializing stores an empty string instead of throwing.
                val s = runCatching { Gson().toJson(f) }.getOrDefault("")
                e_2.b(Unit, GalvenorStringPref("key_push_tokens", s, 1))
                Unit
            }
            21 -> {
                val intValue = target as Int
                e_2.b(Unit, GalvenorIntPref("key_sdk_version_code", intValue, 1))
                Unit
            }
            22 -> {
                val f = target as VersionTracker
                // Bumps versionState only while it still equals lastVersion. With lastVersion 4
                // and state 4 the state becomes 5; a second call before lastVersion changes sees 4
                // against 5 and does nothing.
                val lv = f.lastVersion
                val iv = f.versionState
                if (lv == iv.read())
                    iv.write(iv.read() + 1)
                Unit
            }
            23 -> {
                ContextLookup.lookup((target as CoroutineScope).coroutineContext)
            }
            24 -> {
                (target as AbstractClickableNode).onClick.invoke()
                // Always returns true once onClick returns.
                true
            }
            // With no long-click handler set, the call is skipped, but true is still returned.
            25 -> {
                (target as IndicationPressNode).onLongClick?.invoke()
                true
            }
            26 -> {
                val f = target as ActionNode
                f.handler.perform(7)
            }
            27 -> {
                val local = OverscrollLocals.localOverscrollFactory
                val f = target as OverscrollNode
                // The factory is read from the current composition local value and stored on the
                // node; a null factory leaves overscrollEffect null.
                val factory = NodeUtils.currentValueOf(f, local) as OverscrollFactory?
                f.factory = factory
                f.overscrollEffect = factory?.createOverscrollEffect()
                Unit
            }
            28 -> {
                (target as StateContainer).current
            }
            else -> {
                (target as ComputedNode).compute()
            }
        }
    }
}
