/*
 * Gift model with a count and a float progress, compared and hashed field by field.
 */
package arora.multiplatform.components.application.menu.component.gift;

public final class MenuGiftData implements MenuGiftComponent.Model {

    public final int count;
    public final float progress;

    public MenuGiftData(int i, float f) {
        this.count = i;
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuGiftData)) {
            return false;
        }
        MenuGiftData menuGiftData = (MenuGiftData) obj;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return this.count == menuGiftData.count && Float.compare(this.progress, menuGiftData.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // For count 2 and progress 0.0f: Float.hashCode(0.0f) is 0 and 2 * 31 is 62, giving 62.
        return Float.hashCode(this.progress) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "Data(count=" + this.count + ", progress=" + this.progress + ")";
    }
}
