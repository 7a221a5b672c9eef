package app.nutrition.ui

// Passes input through, or when enabled keeps only as many characters as `separator` occurs in `text`.
class CharCountFilter(
    private val enabled: Boolean,
    private val onResult: (String) -> Unit,
    private val matcher: Regex,
    private val text: String,
    private val separator: Char,
) : (String) -> Unit {
    override fun invoke(it:String) {
        if (!enabled) {
            onResult(it)
        } else {
            // Input that is not empty and fails the matcher is dropped without calling onResult.
            if (it.isEmpty() || it.matches(matcher)) {
                val separatorCount = text.count { it == separator }
                // With three separators in text, "12345" becomes "123".
                onResult(it.take(separatorCount))
            }
        }
    }
}
