/*
 * Formats a phone number by filling each maskChar slot in mask, in order, with the last digits of
 * the input, then prefixing formatString and a space. Non-digits are dropped first, and too few
 * digits give the text Invalid phone number. Example: the mask (###) ###-##-## has 10 slots, so +7
 * 912 345 67 89 keeps 9123456789 and, with formatString +7, becomes +7 (912) 345-67-89.
 */
package app.shared

fun maskPhoneNumber(
    phoneNumber: String,
    mask: String,
    maskChar: Char,
    formatString: String
): String {

    val maskLength = buildString {
        mask.forEach { chars ->
            if (chars == maskChar) {
                append(chars)
            }
        }
    }

    val stringLengthNumber = maskLength.length

    val stringNumber = buildString {
        phoneNumber.forEach { char ->
            if (char.isDigit()) {
                append(char)
            }
        }
    }

    val stringNumberCode = stringNumber.takeLast(stringLengthNumber)

    return when {
        stringNumberCode.length < stringLengthNumber -> "Invalid phone number"
        else -> {
            var count = 0

            val formatted = buildString {
                mask.forEach { char ->
                    if (char == maskChar) {
                        if (count < stringNumberCode.length) {
                            append(stringNumberCode[count++])
                        }
                    } else {
                        append(char)
                    }
                }
            }

            "$formatString $formatted"
        }
    }
}
