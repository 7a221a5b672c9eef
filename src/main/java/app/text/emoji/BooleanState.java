package app.text.emoji;

import androidx.compose.runtime.State;

/**
 * Read-only Compose State holding one boolean fixed at construction; getValue boxes it on each
 * read.
 */
public final class BooleanState implements State<Boolean> {

    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Boolean getValue() {
        return value;
    }
}
