/*
 * Wraps an inflated other_setting layout whose root is a LinearLayout holding a row, an image and
 * a text view. inflate builds the view tree and hands it to bind. bind looks up the three children
 * by id and either returns a binding holding them or throws, naming the first id it could not
 * find. getRoot returns that root so a caller can place it on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for other_setting: one on/off row (row, radio image, label).
 */
public final class OtherSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView radioEnableDisable;

  @NonNull
  public final LinearLayout rowEnableDisable;

  @NonNull
  public final TextView txtEnableDisable;

  public OtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView radioEnableDisable,
      @NonNull LinearLayout rowEnableDisable,
      @NonNull TextView txtEnableDisable) {
    this.rootView = rootView;
    this.radioEnableDisable = radioEnableDisable;
    this.rowEnableDisable = rowEnableDisable;
    this.txtEnableDisable = txtEnableDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards, so calling this with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.other_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves the block, id
    // therefore names the missing view. Lookups run in the order radio, row, text, and only the
    // first absent one is reported.
    missingId: {
      id = R.id.radioEnableDisable;
      ImageView radioEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (radioEnableDisable == null) {
        break missingId;
      }

      id = R.id.rowEnableDisable;
      LinearLayout rowEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (rowEnableDisable == null) {
        break missingId;
      }

      id = R.id.txtEnableDisable;
      TextView txtEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableDisable == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast fails even after all three children
      // were found.
      return new OtherSettingBinding((LinearLayout) rootView, radioEnableDisable, rowEnableDisable,
          txtEnableDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
