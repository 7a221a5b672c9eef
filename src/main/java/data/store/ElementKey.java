/*
 * Memberless coroutine context key type, so two keys are equal only if they are the same instance.
 */
package data.store;

import kotlin.coroutines.CoroutineContext;

public final class ElementKey implements CoroutineContext.Key {
}
