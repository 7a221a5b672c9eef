/*
 * Empty abstract base that lets subclasses implement the Compose RememberObserver interface.
 */
package compose.runtime.internal;

import androidx.compose.runtime.RememberObserver;

public abstract class AbstractRememberObserver implements RememberObserver {}
