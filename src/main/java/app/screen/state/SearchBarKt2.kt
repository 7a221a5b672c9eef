/*
 * Draws a bar that lays out the title next to an inner row holding a search element when
 * showSearch is true and a filter element when showFilters is true, using containerColor in the
 * outer modifier. The Composer and the caller's flag int come in last. From them the code builds
 * one changed/unchanged field per parameter in dirty. If every field is unchanged and the composer
 * is skipping, the whole body is skipped. Otherwise it emits two nested layout nodes, each in a
 * fixed create-or-reuse sequence. The click lambdas are remembered and rebuilt only when their
 * callback's field reports a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.screen.state

import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.L3_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.f
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import matrix.C_2

fun SearchBar(
    title: String,
    showFilters: Boolean,
    showSearch: Boolean,
    containerColor: Long,
    onSearchClick: () -> Unit,
    onFiltersClick: () -> Unit,
    composer: Composer,
    i: Int
) {
    // This group is closed by endRestartGroup below on both the skip path and the body path, so
    // neither branch may return early.
    val c = composer.startRestartGroup(-590098246)
    // Each parameter owns a field in dirty: title 2/4, showFilters 16/32, showSearch 128/256,
    // containerColor 1024/2048, onSearchClick 8192/16384 and onFiltersClick 65536/131072, where
    // the lower value means unchanged and the higher means changed.
    var dirty = i
    // Only a zero field in the caller's i is filled in here; a value the caller already supplied
    // is kept untouched.
    if ((i and 6) == 0) {
        dirty = (if (c.changed(title)) 4 else 2) or i
    }
    if ((i and 48) == 0) {
        dirty = dirty or (if (c.changed(showFilters)) 32 else 16)
    }
    if ((i and 384) == 0) {
        dirty = dirty or (if (c.changed(showSearch)) 256 else 128)
    }
    if ((i and 3072) == 0) {
        dirty = dirty or (if (c.j(containerColor)) 2048 else 1024)
    }
    if ((i and 24576) == 0) {
        dirty = dirty or (if (c.changedInstance(onSearchClick)) 16384 else 8192)
    }
    if ((196608 and i) == 0) {
        dirty = dirty or (if (c.changedInstance(onFiltersClick)) 131072 else 65536)
    }
    // 74899 selects bit 0 plus the "unchanged" bit of every field, and 74898 means all six are
    // unchanged with bit 0 clear. Only then, and only when c.skipping also agrees, is the body skipped.
    if ((dirty and 74899) != 74898 || !c.skipping) {
        val arrangementEnd = androidx.compose.foundation.layout.l.g
        val alignmentCenterVertically = androidx.compose.ui.b_2.k
        val baseModifier = androidx.compose.ui.k_2.a
        val boxModifier = androidx.compose.foundation.a_2.b(
            i0_2.e(i0_2.g(baseModifier, 56f), 1.0f),
            containerColor,
            C_2.a_3
        )
        // The same 16f goes into the outer modifier, the title's modifier and the inner row's
        // arrangement, so changing it shifts all three together.
        val f = 16f
        val modifier2 =
            androidx.compose.foundation.layout.b_2.x(boxModifier, 0f, 0f, f, 0f, 11)
        val rowPolicy = d0_2.a(arrangementEnd, alignmentCenterVertically, c, 54)
        val rowKey = c.compoundKeyHash
        val persistents = c.currentCompositionLocalMap
        val modifier3 = a0.f_2.d(c, modifier2)
        val nodeFactory = z0.h.b
        // startReusableNode must come first; createNode runs only while inserting for the first
        // time, and useNode reuses the existing node on recomposition.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        // These setters run after the node exists, so they act on the node just created or reused.
        O.b_2.m(c, rowPolicy, z0.h.e)
        O.b_2.m(c, persistents, z0.h.d)
        val nodeBlock = z0.h.f
        // rowKey is written again only on insertion or when the remembered value no longer equals
        // the current compound key hash.
        if (c.inserting || c.rememberedValue() != rowKey) {
            jg.a_2.w(rowKey, c, rowKey, nodeBlock)
        }
        O.b_2.m(c, modifier3, z0.h.c)
        val textStyle = (c.consume(N3_2.a) as L3_2).j
        val titleWeight = L0.i_2.f
        val colorScheme = f0_2.a
        val colorContentOnSurface = pf.j_2.e(c.consume(colorScheme) as c0_2, c)
        // The flag argument passes on the title's own field, so the text can skip when the title
        // is unchanged; for example, title unchanged gives 2, and 2 or 196656 = 196658.
        w3_2.b(
            title,
            androidx.compose.foundation.layout.b_2.x(baseModifier, f, 0f, 0f, 0f, 14),
            colorContentOnSurface,
            0L,
            null,
            titleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            c,
            dirty and 14 or 196656,
            0,
            65496
        )
        // The inner row reuses nodeFactory and nodeBlock from the outer row and follows the same
        // node sequence.
        val rowPolicy2 = d0_2.a(
            androidx.compose.foundation.layout.l.g(f),
            androidx.compose.ui.b_2.j,
            c,
            6
        )
        val rowKey2 = c.compoundKeyHash
        val persistents2 = c.currentCompositionLocalMap
        val parentData = a0.f_2.d(c, baseModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        O.b_2.m(c, rowPolicy2, z0.h.e)
        O.b_2.m(c, persistents2, z0.h.d)
        if (c.inserting || c.rememberedValue() != rowKey2) {
            jg.a_2.w(rowKey2, c, rowKey2, nodeBlock)
        }
        O.b_2.m(c, parentData, z0.h.c)
        c.startReplaceGroup(-556349220)
        // rememberedValue is compared by identity with this sentinel to tell an empty slot from a
        // stored lambda.
        val emptySlot = O.j_2.a
        // Each icon is emitted only when its flag is true; the c.L and c.endReplaceGroup() pair surrounds
        // the branch whether or not it runs.
        if (showSearch) {
            val painter = wd.a_2.K(2131231060, 0, c)
            val contentColor = (c.consume(colorScheme) as c0_2).f
            val iconModifier = c8.a_2.s(
                i0_2.m(baseModifier, 24f),
                D.e_2.a
            )
            c.startReplaceGroup(5004770)
            // The infix and binds tighter than ==, so this tests (dirty and 57344) == 16384, which
            // is true only when onSearchClick's field reports a change.
            val changed = dirty and 57344 == 16384
            var nextSlot = c.rememberedValue()
            // With an unchanged callback and a filled slot, the stored lambda is reused, so the
            // clickable keeps the same onClick instance.
            if (changed || nextSlot === emptySlot) {
                nextSlot = { onSearchClick() }
                c.updateRememberedValue(nextSlot)
            }
            val onClick = nextSlot as () -> Unit
            c.endReplaceGroup()
            K0_2.a(
                painter,
                "",
                androidx.compose.foundation.a_2.f(7, iconModifier, null, onClick, false),
                contentColor,
                c,
                48,
                0
            )
        }
        // Closes the replace group opened at -556349220 whether or not showSearch was true.
        c.endReplaceGroup()
        c.startReplaceGroup(-556335212)
        if (showFilters) {
            val painter2 = wd.a_2.K(2131230975, 0, c)
            val contentColor2 = (c.consume(colorScheme) as c0_2).f
            val filterModifier = i0_2.m(baseModifier, 24f)
            c.startReplaceGroup(5004770)
            // The mask 458752 covers onFiltersClick's field; the test is true only when that field
            // holds 131072, meaning changed.
            val changed2 = dirty and 458752 == 131072
            var nextSlot2 = c.rememberedValue()
            if (changed2 || nextSlot2 === emptySlot) {
                nextSlot2 = { onFiltersClick() }
                c.updateRememberedValue(nextSlot2)
            }
            val onClick2 = nextSlot2 as () -> Unit
            c.endReplaceGroup()
            K0_2.a(
                painter2,
                "",
                androidx.compose.foundation.a_2.f(
                    7,
                    filterModifier,
                    null,
                    onClick2,
                    false
                ),
                contentColor2,
                c,
                48,
                0
            )
        }
        androidx.privacysandbox.ads.adservices.java.internal.a_2.B(c, false, true, true)
    } else {
        // The content composed earlier is left in place, and none of the node or remember calls
        // above run.
        c.skipToGroupEnd()
    }
    // A non-null scope comes back only when this group can be recomposed on its own.
    val scopeUpdate = c.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda ignores changed3 and passes i or 1. Bit 0 lies inside the 74899 mask,
        // so the masked value is odd and never equals 74898. The body therefore always runs on
        // restart; for example, i = 0 becomes 1.
        scopeUpdate.d =
            { c2: Composer, changed3: Int ->
                SearchBar(
                    title,
                    showFilters,
                    showSearch,
                    containerColor,
                    onSearchClick,
                    onFiltersClick,
                    c2,
                    i or 1
                )
            }
    }
}
