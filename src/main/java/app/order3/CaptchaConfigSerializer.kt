package app.order3

import kotlinx.serialization.KSerializer

// The serializer of the readable CaptchaConfig under the name its decompiled companion uses;
// it hands on to the plugin-generated one.
object CaptchaConfigSerializer : KSerializer<CaptchaConfig> by CaptchaConfig.serializer()
