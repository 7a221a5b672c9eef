/*
 * Adapts a Runnable to Animation.AnimationListener: the runnable runs each time an animation ends,
 * and start and repeat events are ignored.
 */
package runtime;

import android.view.animation.Animation;

public final class RunnableAnimationListener implements Animation.AnimationListener {

    public final Runnable endAction;

    public RunnableAnimationListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A null endAction would throw a NullPointerException here, at the end of the animation.
        this.endAction.run();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
