/*
 * Value type pairing a number with a label. equals and hashCode use both, and an always-true
 * enabled flag appears only as a constant in the hash and the text.
 */
package app.table;

public final class Table {
    public final String label;
    public final int number;

    public Table(int number, String label) {
        this.number = number;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        if (this.number != ((Table) obj).number) {
            return false;
        }
        if (!this.label.equals(((Table) obj).label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is the constant 1231, so every hash gets the same extra term and
        // equality is unaffected.
        return (((Integer.hashCode(this.number) * 31) + this.label.hashCode()) * 31) + Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Table(number=");
        sb.append(this.number).append(", label=").append(this.label).append(", enabled=true)");
        return sb.toString();
    }
}
