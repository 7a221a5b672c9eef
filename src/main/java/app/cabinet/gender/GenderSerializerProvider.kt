// SealedClassSerializer's constructor with class annotations is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.cabinet.gender

import kotlinx.serialization.SealedClassSerializer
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
