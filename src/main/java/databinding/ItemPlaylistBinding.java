/*
 * Gives typed access to the views of the item_playlist layout so callers skip repeated lookups.
 * inflate builds the layout and passes its root to bind, which finds each required child by ID and
 * builds the binding, or throws naming the first ID it could not find. The root view is the object
 * both getRoot and container return.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for item_playlist: one playlist tile with its icon, name and type badge; the root is
 * container.
 */
public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPlayListType;

  @NonNull
  public final CardView imgPlayListTypeBg;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is
   * missing.
   */
  public ItemPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView imgBackground,
      @NonNull ImageView imgIcon,
      @NonNull ImageView imgPlayListType,
      @NonNull CardView imgPlayListTypeBg,
      @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.container = container;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.imgPlayListType = imgPlayListType;
    this.imgPlayListTypeBg = imgPlayListTypeBg;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one, so its own layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here.
    // Attaching during inflate would return the parent instead of the layout's root, so the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves the
    // missing view's ID for the message below.
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgBackground;
      // findChildViewById searches below rootView, so a view is found wherever it sits inside the
      // layout.
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgPlayListType;
      ImageView imgPlayListType = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayListType == null) {
        break missingId;
      }

      id = R.id.imgPlayListTypeBg;
      CardView imgPlayListTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayListTypeBg == null) {
        break missingId;
      }

      id = R.id.tvPlaylistName;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      return new ItemPlaylistBinding((ConstraintLayout) rootView, container, imgBackground, imgIcon,
          imgPlayListType, imgPlayListTypeBg, tvPlaylistName);
    }
    // getResourceName gives the full package:type/name form, such as
    // com.GLATV.onestream.player:id/imgIcon, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
