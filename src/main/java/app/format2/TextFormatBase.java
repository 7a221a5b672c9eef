/*
 * Abstract subtype of k0_2 that adds no members of its own.
 */
package app.format2;

public abstract class TextFormatBase extends kotlinx.datetime.format.k0_2 {
}
