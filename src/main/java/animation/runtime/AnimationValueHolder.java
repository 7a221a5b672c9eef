/*
 * Holds a current and a target value, both starting at the constructor argument, plus an
 * isAnimating flag that starts FALSE.
 */
package animation.runtime;

import O.b0_2;
import O.b_2;

public final class AnimationValueHolder {
    public final b0_2 current;
    public final b0_2 isAnimating;
    public final b0_2 target;

    public AnimationValueHolder(Object obj) {
        b0_2 k;
        b0_2 k2;
        k = b_2.k(obj);
        this.current = k;
        k2 = b_2.k(obj);
        this.target = k2;
        this.isAnimating = b_2.k(Boolean.FALSE);
    }
}
