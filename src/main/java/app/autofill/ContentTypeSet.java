/*
 * Wraps a set of autofill hint strings as a Compose ContentType.
 */
package app.autofill;

import androidx.compose.ui.autofill.ContentType;

import java.util.Set;

public final class ContentTypeSet implements ContentType {
    public final Set<String> types;

    public ContentTypeSet(Set<String> set) {
        this.types = set;
    }
}
