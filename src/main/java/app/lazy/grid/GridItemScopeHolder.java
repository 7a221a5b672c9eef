/*
 * Provides a single shared LazyGridItemScope instance through Default.
 */
package app.lazy.grid;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class GridItemScopeHolder implements LazyGridItemScope {
    public static final GridItemScopeHolder Default = new GridItemScopeHolder();
}
