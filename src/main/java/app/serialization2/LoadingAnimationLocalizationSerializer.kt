package app.serialization2

import kotlinx.serialization.KSerializer

/** LoadingAnimationLocalization's plugin-generated serializer under the name its decompiled companion uses. */
object LoadingAnimationLocalizationSerializer :
    KSerializer<LoadingAnimationLocalization> by LoadingAnimationLocalization.serializer()
