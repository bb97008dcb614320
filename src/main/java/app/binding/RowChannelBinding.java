/*
 * Binds one row of the row_channel layout: a ConstraintLayout root holding a channel icon, channel
 * number and name texts, and catch-up, favorite and lock images. inflate builds the view and
 * passes it to bind. bind checks the six required children and returns the binding, or throws
 * NullPointerException with the resource name of the first missing one.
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

/**
 * Each instance covers one inflated row, and none of its references change after construction.
 */
public final class RowChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imgCatchupInRow;

  @NonNull
  public final ImageView imgChannelIcon;

  @NonNull
  public final ImageView imgFavoriteInRow;

  @NonNull
  public final ImageView imgLockInRow;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final TextView txtChannelNo;

  public RowChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView imgCatchupInRow,
      @NonNull ImageView imgChannelIcon, @NonNull ImageView imgFavoriteInRow,
      @NonNull ImageView imgLockInRow, @NonNull TextView txtChannelName,
      @NonNull TextView txtChannelNo) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgCatchupInRow = imgCatchupInRow;
    this.imgChannelIcon = imgChannelIcon;
    this.imgFavoriteInRow = imgFavoriteInRow;
    this.imgLockInRow = imgLockInRow;
    this.txtChannelName = txtChannelName;
    this.txtChannelNo = txtChannelNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself, which bind needs; attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.row_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are missing: with both imgLockInRow
      // and txtChannelNo absent, the message names imgLockInRow, because it is checked first.
      id = R.id.imgCatchupInRow;
      ImageView imgCatchupInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgCatchupInRow == null) {
        break missingId;
      }

      id = R.id.imgChannelIcon;
      ImageView imgChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelIcon == null) {
        break missingId;
      }

      id = R.id.imgFavoriteInRow;
      ImageView imgFavoriteInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteInRow == null) {
        break missingId;
      }

      id = R.id.imgLockInRow;
      ImageView imgLockInRow = ViewBindings.findChildViewById(rootView, id);
      if (imgLockInRow == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerLayout, so both fields
      // hold the same view.
      return new RowChannelBinding((ConstraintLayout) rootView, containerLayout, imgCatchupInRow,
          imgChannelIcon, imgFavoriteInRow, imgLockInRow, txtChannelName, txtChannelNo);
    }
    // getResourceName yields a package:type/entry name; if the last check fails, for example, the
    // entry is id/txtChannelNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
