/*
 * A format structure made of one concatenated structure plus a list of alternatives. Formatting
 * uses only the first structure, while parsing offers the first and then every alternative in list
 * order. Equality and hashing cover both parts, though toString shows only the alternatives.
 */
package fieldformat;

import builders.ListBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.v_2;

import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;

import parser.StructurePair;

import app.ui.util.AppUtils;

public final class AlternativesStructure implements NonConcatenatedFormatStructure {
    public final ConcatenatedFormatStructure first;
    public final ArrayList alternatives;

    public AlternativesStructure(ConcatenatedFormatStructure concatenatedFormatStructure, ArrayList arrayList) {
        this.first = concatenatedFormatStructure;
        this.alternatives = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlternativesStructure) {
            AlternativesStructure alternativesStructure = (AlternativesStructure) obj;
            ConcatenatedFormatStructure concatenatedFormatStructure = alternativesStructure.first;
            // Both parts must match; the order of the alternatives matters because ArrayList
            // equality compares element by element.
            if (this.first.equals(concatenatedFormatStructure) && this.alternatives.equals(alternativesStructure.alternatives)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FormatterStructure a() {
        return this.first.a();
    }

    @Override
    public final int hashCode() {
        // Example: with a first hash of 2 and an alternatives hash of 5, the result is 5 + 2*31 =
        // 67.
        return this.alternatives.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final StructurePair b() {
        ArrayList arrayList = this.alternatives;
        v_2 emptyOperations = v_2.a;
        ListBuilder newBuilder = AppUtils.newBuilder();
        // The first structure's parser entry goes in ahead of all alternatives, so it keeps the
        // lead position in the list.
        newBuilder.add(this.first.b());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            newBuilder.add(((FormatStructure) it.next()).b());
        }
        // The collected entries become the second element of the pair, after v_2.a.
        return new StructurePair(emptyOperations, AppUtils.markEnded(newBuilder));
    }

    @Override
    public final String toString() {
        // The first structure is left out of this text.
        return "AlternativesParsing(" + this.alternatives + ")";
    }
}
