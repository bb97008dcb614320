/*
 * Wraps the live TV controller include's root without any child lookups, so binding succeeds for
 * any LinearLayout root. LiveTvBindingImpl calls bind on the included view when it is present and
 * passes null otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.GLATV.onestream.player.R;

/**
 * View binding for include_controller, the live TV controller include (includeControllerBtn). No
 * view in it has an id.
 */
public final class IncludeControllerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public IncludeControllerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. The optional addView after it keeps
    // that root as what bind receives.
    View root = inflater.inflate(R.layout.include_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeControllerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check turns a null into an immediate
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeControllerBinding((LinearLayout) rootView);
  }
}
