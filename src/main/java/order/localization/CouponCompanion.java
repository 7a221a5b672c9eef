/*
 * Companion that returns the shared CommentLocalizationSerializer instance as the KSerializer for
 * CommentLocalization.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CouponCompanion {
    @NotNull
    public final KSerializer<CommentLocalization> serializer() {
        return CommentLocalizationSerializer.INSTANCE;
    }
}
