/*
 * Implements ChunkedMac and exposes one static constant, the MacAlgorithmMode
 * ALGORITHM_REQUIRES_BORINGCRYPTO.
 */
package crypto.mac.algorithm;

import com.google.crypto.tink.mac.ChunkedMac;

import app.log.MacAlgorithmMode;

public final class MacAlgorithmBoringCrypto implements ChunkedMac {

    public final static MacAlgorithmMode algorithm = MacAlgorithmMode.ALGORITHM_REQUIRES_BORINGCRYPTO;
}
