/*
 * Holds typed references to one category row of item_parental_category: the lock image and two
 * text views, plus container. inflate builds the row unattached, attaches it when asked, and
 * passes it to bind. bind takes the root as container and looks up the three children by id. The
 * first child missing is named in a NullPointerException.
 */
package databinding;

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

/**
 * View binding for item_parental_category: one category row with its lock; the root is container.
 */
public final class ItemParentalCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * container is the same object as rootView, not a separate child. Both fields point at the row's
   * root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgPCLock;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChannelCount;

  public ItemParentalCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView imgPCLock,
      @NonNull TextView tvCategoryName,
      @NonNull TextView tvChannelCount) {
    this.rootView = rootView;
    this.container = container;
    this.imgPCLock = imgPCLock;
    this.tvCategoryName = tvCategoryName;
    this.tvChannelCount = tvChannelCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parental_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentalCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container comes from a cast of the root rather than a lookup, so it can never be reported
      // missing. This cast runs before any lookup, so a root of another class fails here with
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgPCLock;
      ImageView imgPCLock = ViewBindings.findChildViewById(rootView, id);
      if (imgPCLock == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvChannelCount;
      TextView tvChannelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCount == null) {
        break missingId;
      }

      // rootView and container receive the same object here.
      return new ItemParentalCategoryBinding((ConstraintLayout) rootView, container, imgPCLock,
          tvCategoryName, tvChannelCount);
    }
    // If tvCategoryName is missing, the message ends in id/tvCategoryName, provided imgPCLock was
    // found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
