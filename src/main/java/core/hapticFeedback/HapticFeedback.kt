/*
 * Performs haptic feedback of the requested HapticType.
 */
package core.hapticFeedback

import app.haptic.HapticType

interface HapticFeedback {
    public fun perform(hapticFeedbackType: HapticType)
}
