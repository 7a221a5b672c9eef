package result

import com.google.firebase.components.a_2

/** Reports the seconds left of a running countdown. */
internal fun refreshCountdown(countdown: a_2) = countdown.onTick(countdown.b)

/** Reports that the countdown has ended. */
internal fun countdownFinished(countdown: a_2) = countdown.onFinish()
