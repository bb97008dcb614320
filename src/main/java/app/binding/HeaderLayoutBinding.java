/*
 * Wraps the header's root view, and bind does no child lookups, so any LinearLayout root is
 * accepted. The inflate overloads create the view and pass it to bind. LiveTvBindingImpl calls
 * bind on its included header directly.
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
 * View binding for header_layout, the header the screens include as includeHeaderLayout. No view in
 * it has an id.
 */
public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so root here is the header itself and not the parent.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderLayoutBinding((LinearLayout) rootView);
  }
}
