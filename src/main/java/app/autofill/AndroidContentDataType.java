/*
 * A stateless autofill content data type: every instance equals every other, hashCode is the fixed
 * value Integer.hashCode(1), and toString reports an autofill type of 1.
 */
package app.autofill;

import androidx.compose.ui.autofill.ContentDataType;

public final class AndroidContentDataType implements ContentDataType {

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        ((AndroidContentDataType) obj).getClass();
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }
}
