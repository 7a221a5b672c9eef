/*
 * Builds one CompiledFormat at class load by running block h.e on a fresh q_2 builder and
 * compiling that builder through OrderTypeOption.build.
 */
package app.format2;

import fieldformat.FormatStructureBuilder;
import app.navigation.slot.OrderTypeOption;

public abstract class FormatConstants {


    public final static CompiledFormat format;

    static {
        kotlinx.datetime.format.h block = kotlinx.datetime.format.h.e;
        kotlinx.datetime.format.q_2 builder = new kotlinx.datetime.format.q_2(new FormatStructureBuilder(0, false));
        // The block must run before build, because it fills the builder that build then compiles.
        block.invoke(builder);
        format = new CompiledFormat(OrderTypeOption.build(builder));

        // built for its side effects only; the result is not kept
        kotlinx.datetime.format.p_2 offsetBlock = kotlinx.datetime.format.p_2.e;
        kotlinx.datetime.format.q_2 offsetBuilder = new kotlinx.datetime.format.q_2(new FormatStructureBuilder(0, false));
        offsetBlock.invoke(offsetBuilder);
        new CompiledFormat(OrderTypeOption.build(offsetBuilder));
    }
}
