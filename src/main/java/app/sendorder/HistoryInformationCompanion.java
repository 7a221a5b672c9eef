/*
 * Returns the shared HistoryInformationSerializer instance as the serializer for
 * HistoryInformation.
 */
package app.sendorder;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HistoryInformationCompanion {
    @NotNull
    public final KSerializer<HistoryInformation> serializer() {
        return HistoryInformationSerializer.INSTANCE;
    }
}
