/*
 * Supplies the serializer for Department2 by returning the same singleton instance on every call.
 */
package app.feedback2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerCompanion {
    @NotNull
    public final KSerializer<Department2> serializer() {
        return DepartmentSerializer.INSTANCE;
    }
}
