/*
 * Mapper that ignores the incoming state and returns the held value for every kind.
 */
package app.product

class ConstantMapper(
    private val value: SerializerHost,
    private val kind: Int,
) : (SerializerHost) -> SerializerHost {
    override fun invoke(state: SerializerHost): SerializerHost {
        return when (kind) {
            0 -> value
            else -> value
        }
    }
}
