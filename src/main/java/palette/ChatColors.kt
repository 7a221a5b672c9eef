package palette

import androidx.compose.ui.graphics.Color

/** The visitor's own chat bubble, a light tint of the brand's green, and the send time in it. */
val ClientBubbleColor = Color(0xFFDCEFD9)
val ClientTimeColor = Color(0xFF6B7F6B)
