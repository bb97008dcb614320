/*
 * Gives typed access to the views of the login layout: four text fields, the login-type radio
 * group, the submit text and two more texts. inflate builds the layout and hands its root to bind,
 * which checks every child ID in a fixed order and throws on the first one that is missing. Unlike
 * ItemPlaylistBinding, the root is kept only as rootView, not also as a named child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for login: the login form in its scroll view, the login type, submit and the consent
 * text.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnXstreamSubmit;

  @NonNull
  public final EditText edtXstreamPlaylistName;

  @NonNull
  public final EditText edtXstreamPwd;

  @NonNull
  public final EditText edtXstreamUrl;

  @NonNull
  public final EditText edtXstreamUsername;

  @NonNull
  public final RadioGroup loginChooseFGroup;

  @NonNull
  public final ScrollView loginFormScrollView;

  @NonNull
  public final TextView txt1StreamAppConsent;

  @NonNull
  public final TextView txtTitleM3u;

  /**
   * Takes the views without checks; bind is what ensures all nine children exist.
   */
  public LoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnXstreamSubmit,
      @NonNull EditText edtXstreamPlaylistName,
      @NonNull EditText edtXstreamPwd,
      @NonNull EditText edtXstreamUrl,
      @NonNull EditText edtXstreamUsername,
      @NonNull RadioGroup loginChooseFGroup,
      @NonNull ScrollView loginFormScrollView,
      @NonNull TextView txt1StreamAppConsent,
      @NonNull TextView txtTitleM3u) {
    this.rootView = rootView;
    this.btnXstreamSubmit = btnXstreamSubmit;
    this.edtXstreamPlaylistName = edtXstreamPlaylistName;
    this.edtXstreamPwd = edtXstreamPwd;
    this.edtXstreamUrl = edtXstreamUrl;
    this.edtXstreamUsername = edtXstreamUsername;
    this.loginChooseFGroup = loginChooseFGroup;
    this.loginFormScrollView = loginFormScrollView;
    this.txt1StreamAppConsent = txt1StreamAppConsent;
    this.txtTitleM3u = txtTitleM3u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here. An attaching inflate
    // returns the parent, not this layout's root.
    View root = inflater.inflate(R.layout.login, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves the failing ID for the message
    // after the block.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first in
      // this order is reported.
      id = R.id.btnXstreamSubmit;
      TextView btnXstreamSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnXstreamSubmit == null) {
        break missingId;
      }

      id = R.id.edtXstreamPlaylistName;
      EditText edtXstreamPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (edtXstreamPlaylistName == null) {
        break missingId;
      }

      id = R.id.edtXstreamPwd;
      EditText edtXstreamPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtXstreamPwd == null) {
        break missingId;
      }

      id = R.id.edtXstreamUrl;
      EditText edtXstreamUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtXstreamUrl == null) {
        break missingId;
      }

      id = R.id.edtXstreamUsername;
      EditText edtXstreamUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtXstreamUsername == null) {
        break missingId;
      }

      id = R.id.loginChooseFGroup;
      RadioGroup loginChooseFGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginChooseFGroup == null) {
        break missingId;
      }

      id = R.id.loginFormScrollView;
      ScrollView loginFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginFormScrollView == null) {
        break missingId;
      }

      id = R.id.txt1StreamAppConsent;
      TextView txt1StreamAppConsent = ViewBindings.findChildViewById(rootView, id);
      if (txt1StreamAppConsent == null) {
        break missingId;
      }

      id = R.id.txtTitleM3u;
      TextView txtTitleM3u = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleM3u == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, and only when no child is missing.
      return new LoginBinding((ConstraintLayout) rootView, btnXstreamSubmit, edtXstreamPlaylistName,
          edtXstreamPwd, edtXstreamUrl, edtXstreamUsername, loginChooseFGroup, loginFormScrollView,
          txt1StreamAppConsent, txtTitleM3u);
    }
    // Turns the numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
