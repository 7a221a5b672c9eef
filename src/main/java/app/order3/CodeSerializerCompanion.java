/*
 * Supplies the serializer for CaptchaConfig by returning the same singleton instance on every
 * call.
 */
package app.order3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CodeSerializerCompanion {
    @NotNull
    public final KSerializer<CaptchaConfig> serializer() {
        return CaptchaConfigSerializer.INSTANCE;
    }
}
