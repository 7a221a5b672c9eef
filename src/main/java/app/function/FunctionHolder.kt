/*
 * Holds a parameterless function whose result may be any value or null.
 */
package app.function

internal class FunctionHolder(

    val function: () -> Any?

)
