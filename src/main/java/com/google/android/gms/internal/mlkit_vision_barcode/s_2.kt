package com.google.android.gms.internal.mlkit_vision_barcode

import app.auth2.AuthErrorCode

/**
 * Helpers the stores call in short form.
 */
object s_2 {

    /**
     * The auth error for a server error code: 0 is OK. The sources hold no numbers for the other
     * codes, so every other code is UNKNOWN.
     */
    @JvmStatic
    fun K(code: Int): AuthErrorCode = if (code == 0) AuthErrorCode.OK else AuthErrorCode.UNKNOWN
}
