package validation

/**
 * Why a profile form field failed validation.
 */
enum class ValidationErrorCode {
    EMPTY,
    TOO_SHORT,
    TOO_LONG,
    INVALID_EMAIL,

    /** Any other failure, such as a missing gender or a birthday that is no real date. */
    INVALID,
}
