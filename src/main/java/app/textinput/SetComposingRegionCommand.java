/*
 * Edit command that sets the composing region of a TextEditBuffer. applyTo first drops any
 * existing composition, bounds both ends with DateConverter.clamp against 0 and the text length,
 * and sets a new composition in ascending order only when the two ends differ.
 */
package app.textinput;

import androidx.compose.ui.text.input.EditCommand;

import common.DateConverter;

import text.segmentation.BirthdayField;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public int hashCode() {
        // Equal commands give equal hashes; for start 1 and end 2 this yields 33.
        return (this.start * 31) + this.end;
    }

    public String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ')';
    }

    @Override
    public void applyTo(TextEditBuffer buffer) {
        // Clearing happens before the range check, so a command whose ends meet leaves the buffer
        // with no composition.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        int length = ((BirthdayField) buffer.textBuffer).length();
        int iUntil = DateConverter.clamp(this.start, 0, length);
        int length2 = ((BirthdayField) buffer.textBuffer).length();
        int iUntil2 = DateConverter.clamp(this.end, 0, length2);
        if (iUntil != iUntil2) {
            if (iUntil < iUntil2) {
                buffer.setComposition(iUntil, iUntil2);
            } else {
                buffer.setComposition(iUntil2, iUntil);
            }
        }
    }
}
