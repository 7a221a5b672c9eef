/*
 * Contract for the main-contact store: a captcha state flow, an effect flow, and an intent handler
 * that launches its work in a scope the caller supplies. Intent and Effect are empty marker types.
 */
package mvi.store.user.cabinet.changeMainContact

import app.captcha.CaptchaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal interface ChangeMainContactStore {
    val state: MutableStateFlow<CaptchaState>
    val effects: MutableSharedFlow<Effect>
    fun handleIntent(intent: Intent, scope: CoroutineScope)

    interface Intent {}
    interface Effect {}
}
