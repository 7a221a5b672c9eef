/*
 * Holds Compose helpers and low-level byte routines. StatefulContent and ExpandableSection render
 * a StateSource through StatefulHost once it holds a LoadedState, AppBarScreen places an order
 * history component in a Scaffold, and ObserveResumeEffect runs callbacks on a lifecycle event.
 * poly1305Mac turns a 32-byte key and a message into a 16-byte tag by accumulating five 26-bit
 * limbs modulo 2^130 - 5, with readUnsignedIntLE and writeUnsignedIntLE moving little-endian
 * words. closeFinally and shouldShowRationale are standalone extension helpers.
 */
package app.compose.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.drag.StateHolder
import app.order4.OrderHistoryListComponentImpl
import app.orders.ui.OrderHistoryListContent
import jalvito.CabinetScreenContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import config.ConfigFactory
import stateful.Indications
import stateful.LoadedState
import stateful.SerializerHost
import stateful.StatefulHost
import stateful.StateSource

@Composable
fun StatefulContent(
    stateHolder: StateSource,
    onEvent: () -> Unit,
    modifier: Modifier = Modifier,
    stateOwner: StateHolder
) {
    // Any value that is not a LoadedState, null included, makes this composable emit nothing.
    val state = stateHolder.state.value
    if (state !is LoadedState) return

    // Keyed on state, so a new SerializerHost and config are built only when a different state
    // value arrives, not on every recomposition.
    val host = remember(state) {
        SerializerHost(
            config = ConfigFactory.create(state.source)
        )
    }

    StatefulHost.render(
        state = host,
        onEvent = onEvent,
        modifier = modifier,
        stateOwner = stateOwner
    )
}

/**
 * Box that optionally reacts to taps and shows [content] followed by the stateful content.
 */
@Composable
fun ExpandableSection(
    stateHolder: StateSource,
    onEvent: () -> Unit,
    stateOwner: StateHolder,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
    onToggle: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {

    // Box stacks its children, and propagateMinConstraints passes the incoming minimum size on to
    // both content and the stateful content.
    Box(
        modifier = modifier.then(
            if (initiallyExpanded) {


                // Tap handling is attached only when initiallyExpanded is true. The callback
                // prefers onToggle; without it, a non-null current state value is handed back to
                // stateHolder.toggle. Keying remember on stateHolder and onToggle keeps one lambda
                // instance across recompositions.
                val onClickAction: (Offset) -> Unit = remember(stateHolder, onToggle) {
                    {
                        if (onToggle != null) {
                            onToggle()
                        } else {
                            stateHolder.state.value?.let { stateHolder.toggle(it) }
                        }
                    }
                }

                // pointerInput restarts its gesture detector whenever Indications.tapKey or
                // onClickAction changes, so the remembered callback keeps the detector running.
                Modifier.pointerInput(Indications.tapKey, onClickAction) {
                    detectTapGestures(onTap = onClickAction)
                }
            } else {
                Modifier
            }
        ),
        propagateMinConstraints = true
    ) {
        // content is placed first, so StatefulContent is drawn above it.
        content()

        StatefulContent(
            stateHolder = stateHolder,
            onEvent = onEvent,
            stateOwner = stateOwner
        )
    }
}



/**
 * Widens a positive Int to Long; zero or a negative value makes require throw
 * IllegalArgumentException.
 */
fun span(span: Int): Long {
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

@Composable
fun AppBarScreen(component: OrderHistoryListComponentImpl) {
    // The top bar reads the active child of the component's child stack through subscribeAsState,
    // so it recomposes when the active child changes.
    Scaffold(
        topBar = {
            val selectedItem = component.childStack.subscribeAsState().value.active.instance
            CabinetScreenContent(selectedItem, component)
        },
        content =  { paddingValues: PaddingValues -> OrderHistoryListContent(component) },
    )
}

@Composable
fun ObserveResumeEffect(
    actions: List<() -> Unit>,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // The observer is rebuilt only when actions changes; each time lifecycleEvent arrives,
    // ON_RESUME by default, it runs every action in list order.
    val observer = remember(actions) {
        LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent) {
                actions.forEach { it() }
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current

    val lifecycle = lifecycleOwner.lifecycle

    // Keying on lifecycle and observer removes the old observer before a new one is added, and
    // onDispose removes it when the composable leaves.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

internal fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {

    // The key and all intermediate 32-bit words are little-endian:
    require(key.size == 32) { "The key length in bytes must be 32." }

    // The bottom four bits of key[3, 7, 11, 15] and the top two bits of key[4, 8, 12] are required to be zero.
    val r0 = readUnsignedIntLE(0, key) and 0x3ffffff
    // Limbs start at byte offsets 0, 3, 6, 9, 12 with shifts 0, 2, 4, 6, 8, so limb k starts at
    // bit 26k; each mask trims to the limb width and applies the clamping above.
    val r1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03
    val r2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ff
    val r3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fff
    val r4 = (readUnsignedIntLE(12, key) shr 8) and 0x00fffff
    // Products that pass 2^130 are folded back multiplied by 5, since 2^130 is congruent to 5
    // modulo 2^130 - 5.
    val s1 = r1 * 5
    val s2 = r2 * 5
    val s3 = r3 * 5
    val s4 = r4 * 5

    // acc = h4,h3,h2,h1,h0
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L

    // Rounds up to whole 16-byte blocks: a 20-byte message gives (20 + 15) / 16 = 2 blocks, the
    // second holding 4 bytes. An empty message gives 0 blocks, and the tag is then the key's last
    // 16 bytes.
    val numMessageBlocks = (message.size + 15) / 16
    // The 17th byte holds the marker after a full block, which becomes bit 128 through block[16].
    val block = ByteArray(17)

    for (i in 0 until numMessageBlocks) {
        val messageOffset = i * 16
        val remainder = message.size - messageOffset
        val numLoadBytes = kotlin.math.min(16, remainder)

        message.copyInto(
            destination = block,
            destinationOffset = 0,
            startIndex = messageOffset,
            endIndex = messageOffset + numLoadBytes
        )

        // Add '1' bit to mark the end position.
        block[numLoadBytes] = 0x01

        // A short block must clear bytes left from the previous block after the marker; a full
        // block rewrites all 17 bytes.
        if (numLoadBytes != 16)
            block.fill(0, startIndex = numLoadBytes + 1, endIndex = 17)

        // acc = ((h + br)*r) mod 2^130 - 5

        // Load and add:
        // h0: bits-0-25
        h0 += readUnsignedIntLE(0, block) and 0x3ffffff
        // h1: 26-51
        h1 += (readUnsignedIntLE(3, block) shr 2) and 0x3ffffff
        // h2: 52-77
        h2 += (readUnsignedIntLE(6, block) shr 4) and 0x3ffffff
        // h3: 78-103
        h3 += (readUnsignedIntLE(9, block) shr 6) and 0x3ffffff
        // h4: 104-129
        h4 += ((readUnsignedIntLE(12, block) shr 8) and 0x3ffffff) or (block[16].toLong() shl 24)

        // multiply and carry propagation:
        var d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
        // Each dk sums the limb products landing at position k, using s terms for products that
        // wrap past limb 4, plus the carry from the previous d.
        var d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 shr 26)
        var d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 shr 26)
        var d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 shr 26)
        var d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 shr 26)
        h0 = d0 and 0x3ffffff
        h1 = d1 and 0x3ffffff
        h2 = d2 and 0x3ffffff
        h3 = d3 and 0x3ffffff
        h4 = d4 and 0x3ffffff
        // The carry out of limb 4 counts multiples of 2^130 and re-enters limb 0 times 5.
        h0 += (d4 shr 26) * 5
        h1 += h0 shr 26
        h0 = h0 and 0x3ffffff
    }

    // Final carry propogation:
    h2 += h1 shr 26
    h1 = h1 and 0x3ffffff
    h3 += h2 shr 26
    h2 = h2 and 0x3ffffff
    h4 += h3 shr 26
    h3 = h3 and 0x3ffffff
    h0 += (h4 shr 26) * 5
    h4 = h4 and 0x3ffffff
    h1 += h0 shr 26
    h0 = h0 and 0x3ffffff

    // Select h + -p when h >= p, otherwise keep h.

    // h + -p = (h+5) - 2^130.
    var gh0 = h0 + 5
    var gh1 = h1 + (gh0 shr 26)
    gh0 = gh0 and 0x3ffffff
    var gh2 = h2 + (gh1 shr 26)
    gh1 = gh1 and 0x3ffffff
    var gh3 = h3 + (gh2 shr 26)
    gh2 = gh2 and 0x3ffffff
    var gh4 = h4 + (gh3 shr 26)
    gh3 = gh3 and 0x3ffffff
    gh4 -= 1 shl 26

    // gh4 is negative exactly when h < p, so the sign bit spread over 64 bits gives all ones or
    // all zeros and the selection has no branch. For h = p, h + 5 = 2^130, gh4 becomes 2^26 - 2^26
    // = 0, and the reduced result is 0.
    val mask = (gh4 shr 63).inv() // mask=1 if "h >= p".
    val xorMask = mask.inv()      // xorMask=1 if "h < p".

    // h or g:
    h0 = (h0 and xorMask) or (gh0 and mask)
    h1 = (h1 and xorMask) or (gh1 and mask)
    h2 = (h2 and xorMask) or (gh2 and mask)
    h3 = (h3 and xorMask) or (gh3 and mask)
    h4 = (h4 and xorMask) or (gh4 and mask)

    // h%2^128 + key%2^128
    var x0 = (h0 shr 0 or (h1 shl 26)) and 0xffffffffL
    x0 += readUnsignedIntLE(16, key)
    var x1 = (h1 shr 6 or (h2 shl 20)) and 0xffffffffL
    x1 += readUnsignedIntLE(20, key) + (x0 shr 32)
    var x2 = (h2 shr 12 or (h3 shl 14)) and 0xffffffffL
    x2 += readUnsignedIntLE(24, key) + (x1 shr 32)
    var x3 = (h3 shr 18 or (h4 shl 8)) and 0xffffffffL
    x3 += readUnsignedIntLE(28, key) + (x2 shr 32)
    x3 = x3 and 0xffffffff

    val tag = ByteArray(16)
    // Words go least significant first, giving a little-endian tag.
    writeUnsignedIntLE(tag, x0 and 0xffffffffL, 0)
    writeUnsignedIntLE(tag, x1 and 0xffffffffL, 4)
    writeUnsignedIntLE(tag, x2 and 0xffffffffL, 8)
    writeUnsignedIntLE(tag, x3, 12)
    return tag
}

/**
 * Builds a 32-bit value from four bytes, least significant first; masking each byte with 0xff
 * stops negative bytes from sign-extending into the upper bits. offset + 3 must lie inside the
 * array.
 */
internal fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long
    = (bytes[offset].toLong() and 0xff) or
        ((bytes[offset + 1].toLong() and 0xff) shl 8) or
        ((bytes[offset + 2].toLong() and 0xff) shl 16) or
        ((bytes[offset + 3].toLong() and 0xff) shl 24) and 0xFFFFFFFFL

/**
 * Stores the low 32 bits of data in bytes[offset] to bytes[offset + 3], least significant first;
 * higher bits are shifted away.
 */
internal fun writeUnsignedIntLE(bytes: ByteArray, data: Long, offset: Int) {
    var value = data
    for (it in offset until offset + 4) {
        bytes[it] = (value and 0xFF).toByte()
        value = value shr 8
    }
}

@ExperimentalPermissionsApi
fun PermissionStatus.shouldShowRationale(): Boolean =
    when (this) {
        // Granted never needs a rationale; a Denied status returns its own shouldShowRationale
        // value.
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }
