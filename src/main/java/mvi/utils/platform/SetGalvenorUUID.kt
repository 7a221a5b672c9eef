package mvi.utils.platform

/**
 * Intent that carries the Galvenor UUID.
 */
data class SetGalvenorUUID(
    val uuid: String,
) : PlatformStore.Intent
