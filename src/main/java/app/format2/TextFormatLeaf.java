/*
 * Abstract subtype of TextFormatBase that adds no members of its own.
 */
package app.format2;

public abstract class TextFormatLeaf extends TextFormatBase {
}
