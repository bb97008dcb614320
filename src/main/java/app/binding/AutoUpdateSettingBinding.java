/*
 * Wraps the inflated auto_update_setting tree in typed references, so callers reach its twelve
 * child views without looking them up again. Either inflate overload creates the tree and passes
 * it to bind. Callers that already hold the inflated view call bind directly. bind resolves every
 * child by id in a fixed order and builds the binding. A missing child stops binding with an
 * exception naming its id, so a partly filled binding is never created.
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
 * View binding for auto_update_setting: four on/off rows (row, radio image, label).
 */
public final class AutoUpdateSettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView radioAutoUpdateChannel;

  @NonNull
  public final ImageView radioAutoUpdateMovies;

  @NonNull
  public final ImageView radioAutoUpdateShow;

  @NonNull
  public final ImageView radioAutoUpdateTVGuide;

  @NonNull
  public final LinearLayout rowAutoUpdateChannel;

  @NonNull
  public final LinearLayout rowAutoUpdateMovies;

  @NonNull
  public final LinearLayout rowAutoUpdateShow;

  @NonNull
  public final LinearLayout rowAutoUpdateTVGuide;

  @NonNull
  public final TextView txtAutoUpdateChannel;

  @NonNull
  public final TextView txtAutoUpdateMovies;

  @NonNull
  public final TextView txtAutoUpdateShow;

  @NonNull
  public final TextView txtAutoUpdateTVGuide;

  /**
   * Only stores the references and checks nothing. bind is the path that guarantees every argument
   * was found.
   */
  public AutoUpdateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView radioAutoUpdateChannel,
      @NonNull ImageView radioAutoUpdateMovies,
      @NonNull ImageView radioAutoUpdateShow,
      @NonNull ImageView radioAutoUpdateTVGuide,
      @NonNull LinearLayout rowAutoUpdateChannel,
      @NonNull LinearLayout rowAutoUpdateMovies,
      @NonNull LinearLayout rowAutoUpdateShow,
      @NonNull LinearLayout rowAutoUpdateTVGuide,
      @NonNull TextView txtAutoUpdateChannel,
      @NonNull TextView txtAutoUpdateMovies,
      @NonNull TextView txtAutoUpdateShow,
      @NonNull TextView txtAutoUpdateTVGuide) {
    this.rootView = rootView;
    this.radioAutoUpdateChannel = radioAutoUpdateChannel;
    this.radioAutoUpdateMovies = radioAutoUpdateMovies;
    this.radioAutoUpdateShow = radioAutoUpdateShow;
    this.radioAutoUpdateTVGuide = radioAutoUpdateTVGuide;
    this.rowAutoUpdateChannel = rowAutoUpdateChannel;
    this.rowAutoUpdateMovies = rowAutoUpdateMovies;
    this.rowAutoUpdateShow = rowAutoUpdateShow;
    this.rowAutoUpdateTVGuide = rowAutoUpdateTVGuide;
    this.txtAutoUpdateChannel = txtAutoUpdateChannel;
    this.txtAutoUpdateMovies = txtAutoUpdateMovies;
    this.txtAutoUpdateShow = txtAutoUpdateShow;
    this.txtAutoUpdateTVGuide = txtAutoUpdateTVGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoUpdateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.auto_update_setting, parent, false);
    if (attachToParent) {
      // Attaching happens only when asked for and only after inflation. That way bind below always
      // receives the new layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoUpdateSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the first view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path. Only full success reaches the
    // return inside it.
    missingId: {
      id = R.id.radioAutoUpdateChannel;
      // Searches the children of rootView for the id and gives null when no such view exists.
      ImageView radioAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateMovies;
      ImageView radioAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateShow;
      ImageView radioAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.radioAutoUpdateTVGuide;
      ImageView radioAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.rowAutoUpdateChannel;
      LinearLayout rowAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (rowAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.rowAutoUpdateMovies;
      LinearLayout rowAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (rowAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.rowAutoUpdateShow;
      LinearLayout rowAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (rowAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.rowAutoUpdateTVGuide;
      LinearLayout rowAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowAutoUpdateTVGuide == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateChannel;
      TextView txtAutoUpdateChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateChannel == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateMovies;
      TextView txtAutoUpdateMovies = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateMovies == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateShow;
      TextView txtAutoUpdateShow = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateShow == null) {
        break missingId;
      }

      id = R.id.txtAutoUpdateTVGuide;
      TextView txtAutoUpdateTVGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoUpdateTVGuide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new AutoUpdateSettingBinding((LinearLayout) rootView, radioAutoUpdateChannel,
          radioAutoUpdateMovies, radioAutoUpdateShow, radioAutoUpdateTVGuide, rowAutoUpdateChannel,
          rowAutoUpdateMovies, rowAutoUpdateShow, rowAutoUpdateTVGuide, txtAutoUpdateChannel,
          txtAutoUpdateMovies, txtAutoUpdateShow, txtAutoUpdateTVGuide);
    }
    // getResourceName returns the package, type and entry name for the id, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the first missing view. Views later in the order are
    // not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
