/*
 * Edit command that moves the selection of a TextEditBuffer. applyTo bounds start and end with
 * DateConverter.clamp against 0 and the text length and passes them to setSelection in ascending
 * order; unlike the composing command, it still applies equal ends, which gives a zero-length
 * selection.
 */
package app.textinput;

import androidx.compose.ui.text.input.EditCommand;

import common.DateConverter;

import text.segmentation.BirthdayField;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public int hashCode() {
        return (this.start * 31) + this.end;
    }

    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // The buffer's text must be a BirthdayField; any other type fails the cast.
        BirthdayField builder = (BirthdayField) buffer.textBuffer;
        int length = builder.length();
        int iUntil = DateConverter.clamp(this.start, 0, length);
        BirthdayField builder2 = (BirthdayField) buffer.textBuffer;
        int length2 = builder2.length();
        int iUntil2 = DateConverter.clamp(this.end, 0, length2);
        // Ends of 4 and 1 become setSelection(1, 4); ends of 3 and 3 become setSelection(3, 3).
        if (iUntil < iUntil2) {
            buffer.setSelection(iUntil, iUntil2);
        } else {
            buffer.setSelection(iUntil2, iUntil);
        }
    }
}
