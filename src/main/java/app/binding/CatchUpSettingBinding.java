/*
 * Wraps the inflated catch_up_setting tree in typed references to its six child views. Both
 * inflate overloads build the tree and hand it to bind. bind resolves each child by id in field
 * order and throws on the first one not found. So a binding either holds every view or is not
 * created.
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
 * View binding for catch_up_setting: the two catch-up server rows (row, radio image, label).
 */
public final class CatchUpSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView radioCatchUpStreamcreed;

  @NonNull
  public final ImageView radioCatchUpXtream;

  @NonNull
  public final LinearLayout rowCatchUpStreamcreed;

  @NonNull
  public final LinearLayout rowCatchUpXtream;

  @NonNull
  public final TextView txtCatchUpStreamcreed;

  @NonNull
  public final TextView txtCatchUpXtream;

  /**
   * Assigns the references as given, without checks. bind is what ensures none of them are null.
   */
  public CatchUpSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView radioCatchUpStreamcreed,
      @NonNull ImageView radioCatchUpXtream,
      @NonNull LinearLayout rowCatchUpStreamcreed,
      @NonNull LinearLayout rowCatchUpXtream,
      @NonNull TextView txtCatchUpStreamcreed,
      @NonNull TextView txtCatchUpXtream) {
    this.rootView = rootView;
    this.radioCatchUpStreamcreed = radioCatchUpStreamcreed;
    this.radioCatchUpXtream = radioCatchUpXtream;
    this.rowCatchUpStreamcreed = rowCatchUpStreamcreed;
    this.rowCatchUpXtream = rowCatchUpXtream;
    this.txtCatchUpStreamcreed = txtCatchUpStreamcreed;
    this.txtCatchUpXtream = txtCatchUpXtream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchUpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchUpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, so the new root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.catch_up_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchUpSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      // Lookups run in this order. The first missing id stops the search, and later ids are never
      // tried.
      id = R.id.radioCatchUpStreamcreed;
      ImageView radioCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (radioCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.radioCatchUpXtream;
      ImageView radioCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (radioCatchUpXtream == null) {
        break missingId;
      }

      id = R.id.rowCatchUpStreamcreed;
      LinearLayout rowCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (rowCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.rowCatchUpXtream;
      LinearLayout rowCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (rowCatchUpXtream == null) {
        break missingId;
      }

      id = R.id.txtCatchUpStreamcreed;
      TextView txtCatchUpStreamcreed = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpStreamcreed == null) {
        break missingId;
      }

      id = R.id.txtCatchUpXtream;
      TextView txtCatchUpXtream = ViewBindings.findChildViewById(rootView, id);
      if (txtCatchUpXtream == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. A root that is not a LinearLayout fails
      // the cast here.
      return new CatchUpSettingBinding((LinearLayout) rootView, radioCatchUpStreamcreed,
          radioCatchUpXtream, rowCatchUpStreamcreed, rowCatchUpXtream, txtCatchUpStreamcreed,
          txtCatchUpXtream);
    }
    // For example, if rowCatchUpXtream is absent, id still holds R.id.rowCatchUpXtream, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
