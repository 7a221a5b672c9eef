package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ranks.details.RankType
import app.ranks.details.UnachievedState

/*
 * The short-named pieces of the ranks line (app.rank.RankRow): a rank's colour and the connector
 * between two rank dots.
 */

/** A rank's colour on the line: ranks the user has reached are in the primary colour, the rest dimmed. */
@Composable
fun M(type: RankType): Color =
    if (type is UnachievedState) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.primary

/** The connector between two rank dots, 32 dp long (the room the last rank keeps after its dot), in [color]. */
@Composable
fun g(color: Color) {
    Box(modifier = Modifier.width(32.dp).height(2.dp).background(color))
}
