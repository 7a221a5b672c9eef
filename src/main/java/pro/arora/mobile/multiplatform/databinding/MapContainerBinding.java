/*
 * Gives typed access to the inflated map_container layout. Its root is itself the fragment
 * container, so getRoot and mapContainer return the same view. Instances come only from inflate or
 * bind, since the constructor is private.
 */
package pro.arora.mobile.multiplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;
import pro.arora.mobile.multiplatform.R;

/**
 * View binding of layout map_container: a fragment container that hosts the map delegate.
 */
public final class MapContainerBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView mapContainer;

  private MapContainerBinding(FragmentContainerView rootView, FragmentContainerView mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static MapContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is then added by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not a FragmentContainerView.
    FragmentContainerView container = (FragmentContainerView) rootView;
    return new MapContainerBinding(container, container);
  }
}
