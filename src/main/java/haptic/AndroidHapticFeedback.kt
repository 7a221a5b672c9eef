package haptic

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import app.haptic.HapticType
import core.hapticFeedback.HapticFeedback

/**
 * Haptic feedback on the device's vibrator. Which predefined effect each type plays is a choice:
 * no file gives it.
 */
class AndroidHapticFeedback(private val context: Context) : HapticFeedback {
    override fun perform(hapticFeedbackType: HapticType) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        val effect = when (hapticFeedbackType) {
            HapticType.LIGHT -> VibrationEffect.EFFECT_TICK
            HapticType.MEDIUM -> VibrationEffect.EFFECT_CLICK
            HapticType.HEAVY -> VibrationEffect.EFFECT_HEAVY_CLICK
            HapticType.SUCCESS, HapticType.ERROR -> VibrationEffect.EFFECT_DOUBLE_CLICK
        }
        vibrator.vibrate(VibrationEffect.createPredefined(effect))
    }
}
