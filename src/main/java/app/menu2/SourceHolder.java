/*
 * BaseModel that carries one CategoryComponent, stored as given.
 */
package app.menu2;

import app.menu.category.CategoryComponent;

public final class SourceHolder extends BaseModel {
    public final CategoryComponent source;

    public SourceHolder(CategoryComponent source) {
        this.source = source;
    }
}
