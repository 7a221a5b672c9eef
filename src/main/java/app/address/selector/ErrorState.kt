package app.address.selector

/** Состояние ошибки. */
data class ErrorState(
    override val message: String,
) : AbstractLocationBase()
