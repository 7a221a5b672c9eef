/*
 * Returns the single VacancyDtoSerializer.INSTANCE as the KSerializer for VacancyDto on every
 * call.
 */
package app.vacancy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CategoryListSerializerCompanion {
    @NotNull
    public final KSerializer<VacancyDto> serializer() {
        return VacancyDtoSerializer.INSTANCE;
    }
}
