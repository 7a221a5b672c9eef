/*
 * Implements Kotlin's Function20, the function type that takes twenty arguments.
 */
package app.database;

import kotlin.jvm.functions.Function20;

public final class Function20Impl implements Function20 {
}
