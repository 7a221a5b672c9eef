/*
 * Checks text for floating-point literal syntax and parses it only when that check passes. M moves
 * a single index through the string, piece by piece, and returns false at the first piece that
 * does not fit. N returns null when M rejects the text or when parsing throws.
 */
package kotlin.text

public abstract class t_2 : s_2() {
  public companion object {
    // Checks whether the trimmed text is a decimal or hexadecimal floating-point literal,
    // optionally signed, with exponent and f/d suffix, or "NaN"/"Infinity".
    @JvmStatic
    public fun M(value: String): Boolean {
      var end = value.length - 1
      var index = 0
      // Any character up to and including space counts as whitespace, so control characters are
      // trimmed too. Empty or all-blank text is rejected below.
      while (index <= end && value[index] <= ' ') {
        ++index
      }

      if (index > end) {
        return false
      }

      while (end > index && value[end] <= ' ') {
        --end
      }

      if (value[index] == '+' || value[index] == '-') {
        ++index
      }

      if (index > end) {
        return false
      }

      var isHex = false
      if (value[index] == '0') {
        val next = index + 1
        if (next > end) {
          return true
        }

        // OR-ing with 32 folds ASCII letters to lower case, so the prefix, hex digits, exponent
        // marker and suffix match in either case.
        if ((value[next].code or 32) == 120) {
          index += 2

          var pos = index
          while (pos <= end) {
            val ch = value[pos]
            if (ch !in '0'..'9' && (ch.code or 32) !in 97..102) {
              break
            }
            ++pos
          }

          val hasIntegerDigits = index != pos

          if (pos <= end) {
            val hasFractionDigits: Boolean
            if (value[pos] == '.') {
              ++pos

              index = pos
              while (index <= end) {
                val ch = value[index]
                if (ch !in '0'..'9' && (ch.code or 32) !in 97..102) {
                  break
                }
                ++index
              }

              hasFractionDigits = pos != index
            } else {
              index = pos
              hasFractionDigits = false
            }

            // A hex significand needs a digit before or after the point, so 0x. fails while 0x1.
            // and 0x.8 pass this step.
            if (!hasIntegerDigits && !hasFractionDigits) {
              index = -1
            }
          } else {
            index = -1
          }

          // A hexadecimal literal needs the binary exponent that follows
          if (index == -1 || index > end) {
            return false
          }

          isHex = true
        }
      }

      if (!isHex) {
        var pos = index
        while (pos <= end && value[pos] in '0'..'9') {
          ++pos
        }

        val hasIntegerDigits = index != pos

        if (pos > end) {
          // Digits that run to the end, as in 42, leave index past end and are accepted below.
          index = pos
        } else {
          val hasFractionDigits: Boolean
          if (value[pos] == '.') {
            ++pos

            index = pos
            while (index <= end && value[index] in '0'..'9') {
              ++index
            }

            hasFractionDigits = pos != index
          } else {
            index = pos
            hasFractionDigits = false
          }

          if (!hasIntegerDigits && !hasFractionDigits) {
            // Without any digits only "NaN" or "Infinity" may fill the rest
            val special: String? = if (end == index + 2) {
              "NaN"
            } else if (end == index + 7) {
              "Infinity"
            } else {
              null
            }

            // index jumps to end + 1 only when the word picked by the remaining length passes the
            // n_2.j0 check at index. Otherwise -1 rejects the text.
            index = if (special == null || n_2.j0(value, special, index, false) != index) -1 else end + 1
          }
        }

        if (index == -1) {
          return false
        }

        if (index > end) {
          return true
        }
      }

      var pos = index + 1
      val marker = value[index].code or 32
      // Without an exponent marker, decimal text may still end in exactly one f or d, as in 1.5d,
      // but hex text is rejected.
      if (marker != (if (isHex) 112 else 101)) {
        return !isHex && (marker == 102 || marker == 100) && pos > end
      }

      if (pos > end) {
        return false
      }

      if (value[pos] == '+' || value[pos] == '-') {
        // A sign after the marker must be followed by at least one exponent digit.
        pos = index + 2
        if (pos > end) {
          return false
        }
      }

      val exponentStart = pos
      while (pos <= end && value[pos] in '0'..'9') {
        ++pos
      }

      if (pos == exponentStart) {
        return false
      }

      if (pos > end) {
        return true
      }

      // For -1.5e3f, the scan stops at f, which is the last character, so the text passes as a
      // suffixed literal.
      if (pos == end) {
        val suffix = value[pos].code or 32
        return suffix == 102 || suffix == 100
      }

      return false
    }

    @JvmStatic
    public fun N(value: String): Double? {
      var result: Double? = null
      try {
        if (M(value)) {
          // parseDouble receives the untrimmed text. A NumberFormatException is swallowed, and
          // result stays null.
          result = java.lang.Double.parseDouble(value)
        }
      } catch (e: NumberFormatException) {
      }
      return result
    }
  }
}
