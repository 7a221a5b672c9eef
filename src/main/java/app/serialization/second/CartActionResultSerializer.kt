package app.serialization.second

import cartdto.CartActionResult
import kotlinx.serialization.KSerializer

/** CartActionResult's plugin-generated serializer under the name its decompiled companion uses. */
object CartActionResultSerializer : KSerializer<CartActionResult> by CartActionResult.serializer()
