/*
 * A format structure for fields that carry a sign. Construction gathers the signs of the field's
 * directives and rejects a field with none. Formatting wraps the inner spec's formatter in a
 * ConditionalFormatter driven by a SignFormatAction on this object. Parsing places a sign check
 * ahead of the inner spec's parser structure. Equality compares the directive, and the hash uses
 * directive.spec.
 */
package fieldformat;

import actions.SignFormatAction;

import builders.ListBuilder;

import formatting.ConditionalFormatter;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.v_2;

import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.FieldSign;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;

import parser.SignCheck;
import parser.StructurePair;

import parsing.ParseAction;

import app.ui.util.AppUtils;

public final class SignedFormatStructure implements NonConcatenatedFormatStructure {
    public final SignedFieldSpec directive;
    public final Set signs;

    public SignedFormatStructure(SignedFieldSpec field) {
        this.directive = field;
        ListBuilder newBuilder = AppUtils.newBuilder();
        androidx.media3.common.audio.c.k(newBuilder, field);
        ListBuilder directives = AppUtils.markEnded(newBuilder);
        ArrayList arrayList = new ArrayList();
        // Each directive contributes its sign when it has one; directives without a sign are
        // skipped.
        ListIterator it = directives.listIterator(0);
        while (it.hasNext()) {
            FieldSign sign = ((FieldFormatDirective) it.next()).c().c();
            if (sign != null) {
                arrayList.add(sign);
            }
        }
        // Because signs is a Set, a sign shared by several directives appears in it only once.
        this.signs = kotlin.collections.n_2.i1(arrayList);
        // A field with no signed directive cannot build this structure and fails right away.
        if (this.signs.isEmpty()) {
            throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SignedFormatStructure) {
            SignedFieldSpec field = ((SignedFormatStructure) obj).directive;
            if (this.directive.equals(field)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FormatterStructure a() {
        FormatterStructure structure = this.directive.spec.a();
        // This object is handed to the action, so the action can reach signs and directive.
        return new ConditionalFormatter(structure, new SignFormatAction(this));
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so a spec hash of 10 gives 10*31 + 1231 = 1541.
        return Boolean.hashCode(true) + (this.directive.spec.hashCode() * 31);
    }

    @Override
    public final StructurePair b() {
        // The sign check comes first, labelled with the sign set, and the inner spec's parser
        // structure follows it.
        return com.google.android.gms.internal.mlkit_vision_barcode.s_2.i(kotlin.collections.o_2.h0(new StructurePair[]{new StructurePair(AppUtils.singletonListOf(new SignCheck(new ParseAction(8, this), "sign for " + this.signs)), v_2.a), this.directive.spec.b()}));
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + this.directive + ")";
    }
}
