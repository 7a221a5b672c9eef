/*
 * A single shared function object whose every call returns null.
 */
package app.common.functions

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
