/*
 * Abstract base state that holds a version string, fixed at construction.
 */
package cabinet;

public abstract class State2 {
    public final String version;

    public State2(String version) {
        this.version = version;
    }
}
