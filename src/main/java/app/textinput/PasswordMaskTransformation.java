/*
 * Visual transformation that hides typed text behind the char with code 8226. filter builds the
 * shown text from the original's length and that char, and pairs it with OffsetMappings.DEFAULT.
 * The constructor always picks the same char, so every instance equals every other and they share
 * one hash code.
 */
package app.textinput;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;

public final class PasswordMaskTransformation implements VisualTransformation {
    public final char maskChar;

    public PasswordMaskTransformation() {
        this.maskChar = (char) 8226;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordMaskTransformation)) {
            return false;
        }
        return this.maskChar == ((PasswordMaskTransformation) obj).maskChar;
    }

    public int hashCode() {
        return Character.hashCode(this.maskChar);
    }

    @Override
    public final SlotProductDto filter(AnnotatedString original) {
        return new SlotProductDto(new AnnotatedString(kotlin.text.u_2.V(original.text.length(), String.valueOf(this.maskChar))), OffsetMappings.DEFAULT);
    }
}
