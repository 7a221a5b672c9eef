/*
 * Holds Compose UI helpers, a byte routine and a list mapper, which share no state. ImageCard
 * wraps a captioned image in an AppCard. LazyGridContent turns a FixedCellsGrid into grid slots
 * and passes everything else to EmptyStateScreens.LazyGridContent. doubleBlock shifts a 16-byte
 * value left one bit, and toSortedItems orders Schedule entries and copies them into
 * DirectNotification models.
 */
package app.gallery

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.image3.AnnotatedTextFactory
import app.lazy.grid.FixedCellsGrid
import app.lazy.grid.LazyGridSlotsCache
import notifications.DirectNotification
import app.notifications.NotificationOrder
import app.schedule.Schedule
import app.ui.card.AppCard
import app.ui.screens.EmptyStateScreens
import kotlin.experimental.or
import kotlin.experimental.xor

object ComposeCard {

    /**
     * Item баннера.
     */
    @Composable
    fun ImageCard(
        image: String,
        modifier: Modifier = Modifier,
        text: String? = null,
    ) {
        // The modifier goes to the inner ImageWithText, not to the card, so callers' size and
        // padding apply inside the card.
        AppCard(elevation = c2_2.l(62, 4)) {
            AnnotatedTextFactory.ImageWithText(
                modifier = modifier,
                text = text,
                image = image,
            )
        }
    }

    @Composable
    fun LazyGridContent(
        cells: FixedCellsGrid,
        modifier: Modifier = Modifier,
        gridState: LazyGridState = rememberLazyGridState(),
        contentPadding: PaddingValues = PaddingValues(Dp.Zero),
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyGridScope.() -> Unit,
    ) {
        // Keyed on cells and horizontalArrangement, so the provider is rebuilt only when one of
        // them changes; the lambda asks cells for slots per constraints, using the same
        // arrangement the grid gets below.
        val lazyGridSlots: LazyGridSlotsProvider =
            remember(cells, horizontalArrangement) {
                LazyGridSlotsCache { constraints ->
                    cells.slotsFor(constraints, horizontalArrangement)
                }
            }
        EmptyStateScreens.LazyGridContent(
            modifier = modifier,
            gridState = gridState,
            slots = lazyGridSlots,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            content = content
        )
    }

    fun doubleBlock(
        value: ByteArray
    ): ByteArray {
        // Any other length throws IllegalArgumentException before any work is done.
        require(value.size == 16) { "value must be a block." }
        val v = ByteArray(16)
        for (i in 0..<16) {
            // The 0xfe mask drops sign-extension bits: 0x81 becomes -127, shl 1 gives ...FF02,
            // masked to 0x02.
            v[i] = (((value[i].toInt() shl 1) and 0xfe)).toByte()
            if (i < 15) {
                // Carries the next byte's top bit into bit 0: shr 7 on a negative byte yields -1,
                // masked to 1, so a next byte of 0x80 sets bit 0.
                v[i] = v[i] or ((value[i + 1].toInt() shr 7) and 0x01).toByte()
            }
        }
        // The first byte's top bit, shifted out above, decides the fold: 0x80 gives -1 after shr
        // 7, so 0x87 is XORed into the last byte; 0x40 gives 0 and leaves it unchanged.
        v[15] = v[15] xor ((value[0].toInt() shr 7) and 0x87).toByte()
        return v
    }

    /**
     * Сортирует уведомления и преобразует их в модели отображения.
     */
    fun List<Schedule>.toSortedItems(): ArrayList<DirectNotification> =
        sortedWith(NotificationOrder()).map {
            // Mapping runs after sorting, so the result keeps the NotificationOrder order; only
            // these six fields are copied from each Schedule.
            DirectNotification(
                uid = it.uid,
                recipientUid = it.recipientUid,
                senderFirstName = it.senderFirstName,
                text = it.text,
                cashBack = it.cashBack,
                isRead = it.isRead,
            )
        } as ArrayList<DirectNotification>
}
