/*
 * Kinds of text input request: start or stop input, show or hide the keyboard. getEntries returns
 * a list that is built once from values().
 */
package app.textinput;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TextInputRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TextInputRequest> getEntries() {
        return $ENTRIES;
    }
}
