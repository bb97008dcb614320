/*
 * Gives typed access to the three option views of fragment_parental_select_option. inflate builds
 * the tree, attaches it to the parent only when asked, and calls bind. bind finds the options by
 * id in a fixed order and throws a NullPointerException naming the first one missing. The root
 * must be a LinearLayout, because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for fragment_parental_select_option: the three parental-control choices.
 */
public final class FragmentParentalSelectOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three options are TextViews, and bind looks them up in the order All, Category, Channel.
   */
  @NonNull
  public final TextView btnOptionLoadAll;

  @NonNull
  public final TextView btnOptionLoadCategory;

  @NonNull
  public final TextView btnOptionLoadChannel;

  /**
   * The three parameters have the same type, so their order must match the call in bind, or the
   * options are silently swapped.
   */
  public FragmentParentalSelectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOptionLoadAll,
      @NonNull TextView btnOptionLoadCategory,
      @NonNull TextView btnOptionLoadChannel) {
    this.rootView = rootView;
    this.btnOptionLoadAll = btnOptionLoadAll;
    this.btnOptionLoadCategory = btnOptionLoadCategory;
    this.btnOptionLoadChannel = btnOptionLoadChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams, so its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parental_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalSelectOptionBinding bind(@NonNull View rootView) {
    int id;
    // The block ends by returning when all three views are found, or by breaking at the first one
    // missing.
    missingId: {
      id = R.id.btnOptionLoadAll;
      TextView btnOptionLoadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLoadAll == null) {
        break missingId;
      }

      id = R.id.btnOptionLoadCategory;
      TextView btnOptionLoadCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLoadCategory == null) {
        break missingId;
      }

      id = R.id.btnOptionLoadChannel;
      TextView btnOptionLoadChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionLoadChannel == null) {
        break missingId;
      }

      return new FragmentParentalSelectOptionBinding((LinearLayout) rootView, btnOptionLoadAll,
          btnOptionLoadCategory, btnOptionLoadChannel);
    }
    // If btnOptionLoadCategory and btnOptionLoadChannel are both missing, only
    // btnOptionLoadCategory is named, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
