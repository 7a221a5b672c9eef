/*
 * Shares a single SecureRandom, created at class load, with every caller of this holder.
 */
package app.security;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    public static final SecureRandom random = new SecureRandom();
}
