/*
 * Companion giving the shared BrandSerializer as the serializer for TerminalDto.Bank.Brand values.
 */
package app.model.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerCompanion {

    @NotNull
    public final KSerializer<TerminalDto.Bank.Brand> serializer() {
        return BrandSerializer.INSTANCE;
    }
}
