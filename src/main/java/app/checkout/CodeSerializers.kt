package app.checkout

import kotlinx.serialization.KSerializer

// The serializers of the readable code DTOs under the names their decompiled companions use;
// each hands on to the plugin-generated one.

object CodeDtoSerializer : KSerializer<CodeDto> by CodeDto.serializer()

object ReferralCodeDtoSerializer : KSerializer<ReferralCodeDto> by ReferralCodeDto.serializer()
