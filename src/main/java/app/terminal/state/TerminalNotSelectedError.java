/*
 * Terminal state for the case where no terminal is selected. All instances are equal, with a fixed
 * hash and message.
 */
package app.terminal.state;

public final class TerminalNotSelectedError extends TerminalState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TerminalNotSelectedError;
    }

    @Override
    public final int hashCode() {
        return 1406082124;
    }

    @Override
    public final String toString() {
        return "Error(message=Terminal not selected)";
    }
}
