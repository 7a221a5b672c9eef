package promocode

// Ignores the current model and always yields the captured one.
class ModelSelector(
    private val model: Model,
    private val index: Int
) : (Model) -> Model {
    /**
     * Both branches return the same model, so index never changes the result.
     */
    override fun invoke(state: Model): Model = when (index) {
        0 -> model
        else -> model
    }
}
