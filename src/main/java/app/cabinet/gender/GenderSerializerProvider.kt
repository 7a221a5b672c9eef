package app.cabinet.gender

import serialization2.SealedClassSerializer
import kotlinx.serialization.KSerializer
import module.common.domain.model.cabinet.Gender

/**
 * Builds a sealed-class serializer for Gender with empty subclass and serializer arrays.
 */
object GenderSerializerProvider {
    fun serializer(): KSerializer<Gender> = SealedClassSerializer(
        "module.common.domain.model.cabinet.Gender",
        Gender::class,
        arrayOf(),
        arrayOf(),
        arrayOf()
    )
}
