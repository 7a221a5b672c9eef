/*
 * Pairs a platform text input service with an atomic reference that starts as null.
 */
package app.textinput;

import androidx.compose.ui.text.input.PlatformTextInputService;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputSessionHolder {
    /**
     * AtomicReference lets the held value be read and swapped atomically across threads.
     */
    public final AtomicReference sessionRef = new AtomicReference(null);
    public final PlatformTextInputService platformService;

    public TextInputSessionHolder(PlatformTextInputService platformService) {
        this.platformService = platformService;
    }
}
