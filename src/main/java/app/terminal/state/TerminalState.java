/*
 * Empty base type for terminal states such as TerminalNotSelectedError.
 */
package app.terminal.state;

public abstract class TerminalState {
}
