package app.address.selector

/** Состояние ошибки. */
data class ErrorState(
    val message: String,
) : AbstractLocationBase()
