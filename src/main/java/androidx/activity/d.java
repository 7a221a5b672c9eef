/*
 * Lifecycle observer whose reaction depends on the kind passed to the constructor. Kind 0 cancels
 * pending input events on the activity's decor view when the activity stops. Any other kind waits
 * for ON_DESTROY and then clears b_3.b. Unless the destroy is a configuration change, it also
 * calls d().a(). Finally it detaches the executor f from the decor view's callbacks and draw
 * listeners.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d implements LifecycleEventObserver {
  /**
   * Chooses the branch in onStateChanged: 0 handles ON_STOP, and every other value handles
   * ON_DESTROY.
   */
  public final int a;

  public final ComponentActivity b;

  public d(final ComponentActivity activity, final int kind) {
    this.a = kind;
    this.b = activity;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    switch (a) {
      case 0:
        {
          if (event == Lifecycle.Event.ON_STOP) {
            Window window = b.getWindow();
            if (window != null) {
                // peekDecorView returns null while no decor view exists, so stopping never forces
                // one to be created.
                View decorView = window.peekDecorView();
                if (decorView != null) decorView.cancelPendingInputEvents();
            }
          }
          break;
        }
      default:{
        final ComponentActivity activity = b;
        if (event == Lifecycle.Event.ON_DESTROY) {
          activity.b_3.b = null;
          // Skipped during a configuration change such as a rotation, so d().a() runs only when
          // the activity is finally destroyed.
          if (!activity.isChangingConfigurations()) {
            activity.d().a();
          }

          final h executor = activity.f;
          final Activity hostActivity = executor.d;
          // The executor is removed both as a posted callback and as a draw listener, so neither
          // hook fires after destroy.
          hostActivity.getWindow().getDecorView().removeCallbacks(executor);
          hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
        }
      }
    }
    return;
  }
}
