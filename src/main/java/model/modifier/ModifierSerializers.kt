package model.modifier

import kotlinx.serialization.KSerializer

// The serializers of the modifier models under the names their decompiled companions use; each
// hands on to the plugin-generated one.

object UIModifierSerializer : KSerializer<UIModifier> by UIModifier.serializer()

object UIModifiersGroupSerializer : KSerializer<UIModifiersGroup> by UIModifiersGroup.serializer()

object UIOptionSerializer : KSerializer<UIOption> by UIOption.serializer()
