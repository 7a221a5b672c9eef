/*
 * Abstract coroutine context element whose static KEY is one ElementKey instance shared by every
 * subclass.
 */
package data.store;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineElementBase implements CoroutineContext.Element {

    public static final ElementKey KEY = new ElementKey();
}
