/*
 * Installs Compose content as an activity's content view. If the first child of the content frame
 * is already a ComposeView, that view is reused and given the new content. Otherwise a new
 * ComposeView is created and given the content. Next, three getter and setter pairs are checked on
 * the decor view, and any missing value is filled with the activity. Last, the new view is set as
 * the content view.
 */
package app.ids;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.I_2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

public abstract class ComposeContentSetter {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(k_2 activity, ComposableLambda content) {
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            // Returning here skips the decor view checks and setContentView, because the reused
            // view is already in the hierarchy.
            return;
        }
        ComposeView composeView2 = new ComposeView(activity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent((Function2) content);
        View decorView = activity.getWindow().getDecorView();
        // Each check writes the activity only when no value is present, so an existing value is
        // never overwritten, and all three checks run before setContentView attaches the new view.
        if (I_2.f(decorView) == null) {
            I_2.j(decorView, activity);
        }
        if (I_2.g(decorView) == null) {
            I_2.k(decorView, activity);
        }
        if (androidx.media3.common.audio.c.r(decorView) == null) {
            androidx.media3.common.audio.c.B(decorView, activity);
        }
        activity.setContentView(composeView2, wrapContentParams);
    }
}
