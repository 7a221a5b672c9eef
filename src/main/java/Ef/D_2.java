/*
 * Holds one shared static logger registered under the name okio.Okio.
 */
package Ef;

import java.util.logging.Logger;

public abstract class D_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");
}
