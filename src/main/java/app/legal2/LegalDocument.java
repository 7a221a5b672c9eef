/*
 * Base type holding an integer code and a string label, both set once in the constructor.
 */
package app.legal2;

public abstract class LegalDocument {
    public final int code;
    public final String label;

    public LegalDocument(int i, String str) {
        this.code = i;
        this.label = str;
    }
}
