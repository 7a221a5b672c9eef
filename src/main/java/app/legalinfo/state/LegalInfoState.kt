package app.legalinfo.state

/**
 * What a legal information screen shows: [LoadingState], the tabs ([ContentState]) or an
 * [ErrorState].
 */
sealed class LegalInfoState

/**
 * Until the legal information store first emits.
 */
object LoadingState : LegalInfoState()
