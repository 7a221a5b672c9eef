package fieldformat;

import kotlinx.datetime.internal.format.FieldSpec;

/**
 * Field spec whose toString also reports its default value.
 */
public abstract class DefaultedFieldSpec implements FieldSpec {
    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
