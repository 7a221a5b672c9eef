package app.palette

import androidx.compose.ui.graphics.Color

/** Fixed colours of the order sum's points rows (a choice: green for points accrued, red for points written off). */
object Colors {
    /** Points accrued for the order. */
    val accrual = Color(0xFF43A047)

    /** Points written off the order's sum. */
    val writeOff = Color(0xFFE53935)
}
