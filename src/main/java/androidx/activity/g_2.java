/*
 * Mutable holder for one ViewModelStore reference, null until assigned.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class g_2 {
  public ViewModelStore a;
}
