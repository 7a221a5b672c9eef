// SealedClassSerializer's constructor with class annotations is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.cabinet.gender

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import module.common.domain.model.cabinet.Gender

/**
 * Builds a sealed-class serializer for Gender over its three objects, each by its own serial name.
 */
object GenderSerializerProvider {
    fun serializer(): KSerializer<Gender> = SealedClassSerializer(
        "module.common.domain.model.cabinet.Gender",
        Gender::class,
        arrayOf(Gender.GenderMale::class, Gender.GenderFemale::class, Gender.GenderUnknown::class),
        arrayOf(
            ObjectSerializer("module.common.domain.model.cabinet.Gender.GenderMale", Gender.GenderMale),
            ObjectSerializer("module.common.domain.model.cabinet.Gender.GenderFemale", Gender.GenderFemale),
            ObjectSerializer("module.common.domain.model.cabinet.Gender.GenderUnknown", Gender.GenderUnknown),
        ),
        arrayOf()
    )
}
