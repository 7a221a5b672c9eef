/*
 * Declares no members; it only gives failure types a shared Throwable supertype.
 */
package core.error;

public abstract class BaseFailure extends Throwable {
}
