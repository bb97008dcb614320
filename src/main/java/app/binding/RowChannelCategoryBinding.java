/*
 * Binds the row_channel_category layout: a ConstraintLayout root holding a category icon, a lock
 * icon, category name and count texts, and two background views. bind looks up the children in
 * field order and uses the root itself as layoutCategory. It either returns the binding or throws
 * NullPointerException naming the first absent id, and both inflate overloads go through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

public final class RowChannelCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoryIcon;

  @NonNull
  public final ImageView imgLockIcon;

  /**
   * Not a separate child: bind assigns the root view, so layoutCategory and rootView refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final TextView txtChannelCategory;

  @NonNull
  public final TextView txtChannelCount;

  @NonNull
  public final View viewBgChannelLine;

  @NonNull
  public final View viewBgChannelMobile;

  public RowChannelCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategoryIcon, @NonNull ImageView imgLockIcon,
      @NonNull ConstraintLayout layoutCategory, @NonNull TextView txtChannelCategory,
      @NonNull TextView txtChannelCount, @NonNull View viewBgChannelLine,
      @NonNull View viewBgChannelMobile) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgLockIcon = imgLockIcon;
    this.layoutCategory = layoutCategory;
    this.txtChannelCategory = txtChannelCategory;
    this.txtChannelCount = txtChannelCount;
    this.viewBgChannelLine = viewBgChannelLine;
    this.viewBgChannelMobile = viewBgChannelMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the row view itself, not parent, reaches bind; addView does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.row_channel_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for error reporting: if imgCategoryIcon and txtChannelCount are both
      // missing, only imgCategoryIcon is named.
      id = R.id.imgCategoryIcon;
      ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imgLockIcon;
      ImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      // This cast sits after the two image lookups, so a missing image is reported before a root
      // of the wrong type raises ClassCastException.
      ConstraintLayout layoutCategory = (ConstraintLayout) rootView;

      id = R.id.txtChannelCategory;
      TextView txtChannelCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelCategory == null) {
        break missingId;
      }

      id = R.id.txtChannelCount;
      TextView txtChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelCount == null) {
        break missingId;
      }

      id = R.id.viewBgChannelLine;
      View viewBgChannelLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBgChannelLine == null) {
        break missingId;
      }

      id = R.id.viewBgChannelMobile;
      View viewBgChannelMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgChannelMobile == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier cast has succeeded.
      return new RowChannelCategoryBinding((ConstraintLayout) rootView, imgCategoryIcon,
          imgLockIcon, layoutCategory, txtChannelCategory, txtChannelCount, viewBgChannelLine,
          viewBgChannelMobile);
    }
    // id is the value assigned just before the failing check; with viewBgChannelMobile missing, id
    // is R.id.viewBgChannelMobile here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
