package androidx.activity;

import androidx.lifecycle.Q_2;

public final class g_2 {
  /**
   * Holder with one mutable field.
   */
  public Q_2 a;
}
