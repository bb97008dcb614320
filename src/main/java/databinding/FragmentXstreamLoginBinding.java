/*
 * Keeps typed references to the views of fragment_xstream_login: four text inputs, the login-type
 * RadioGroup, a title and the submit action. inflate builds the tree unattached, adds it to the
 * parent on request, and passes it to bind. bind looks up each child by id in a fixed order; the
 * first id not found ends the search and is named in a NullPointerException. Unlike the
 * LinearLayout roots of the other bindings, this root must be a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for fragment_xstream_login: playlist name, user name, password, URL, login type and
 * submit.
 */
public final class FragmentXstreamLoginBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups, so a root of another class fails
   * there with ClassCastException.
   */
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

  /**
   * The lookup is typed RadioGroup, so this id must stay on a RadioGroup or one of its subclasses.
   */
  @NonNull
  public final RadioGroup loginTypeGroup;

  /**
   * The title is required like the inputs, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final TextView txtTitleM3u;

  /**
   * The four EditText parameters sit side by side, and a swap among them still compiles. Their
   * order must match the call in bind.
   */
  public FragmentXstreamLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnXstreamSubmit,
      @NonNull EditText edtXstreamPlaylistName,
      @NonNull EditText edtXstreamPwd,
      @NonNull EditText edtXstreamUrl,
      @NonNull EditText edtXstreamUsername,
      @NonNull RadioGroup loginTypeGroup,
      @NonNull TextView txtTitleM3u) {
    this.rootView = rootView;
    this.btnXstreamSubmit = btnXstreamSubmit;
    this.edtXstreamPlaylistName = edtXstreamPlaylistName;
    this.edtXstreamPwd = edtXstreamPwd;
    this.edtXstreamUrl = edtXstreamUrl;
    this.edtXstreamUsername = edtXstreamUsername;
    this.loginTypeGroup = loginTypeGroup;
    this.txtTitleM3u = txtTitleM3u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXstreamLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXstreamLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xstream_login, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXstreamLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either by returning the binding or by breaking at the first missing view; the
    // lines after it run only on a break.
    missingId: {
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

      // Checked after the four inputs, this is reported as missing only when all of them were
      // found.
      id = R.id.loginTypeGroup;
      RadioGroup loginTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeGroup == null) {
        break missingId;
      }

      id = R.id.txtTitleM3u;
      TextView txtTitleM3u = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleM3u == null) {
        break missingId;
      }

      // All seven children were found, so only the root's cast remains to fail.
      return new FragmentXstreamLoginBinding((ConstraintLayout) rootView, btnXstreamSubmit,
          edtXstreamPlaylistName, edtXstreamPwd, edtXstreamUrl, edtXstreamUsername, loginTypeGroup,
          txtTitleM3u);
    }
    // With edtXstreamUrl missing, for example, the message ends in id/edtXstreamUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
