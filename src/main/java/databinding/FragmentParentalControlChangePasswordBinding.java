/*
 * Keeps typed references to the views of fragment_parental_control_change_password: the three PIN
 * fields, the two actions and txtOldPwd. inflate creates the tree unattached, adds it to the
 * parent only when asked, and passes it to bind. bind looks up each child by id and builds the
 * binding only when all six exist. A missing id ends the lookups and is named in a
 * NullPointerException. The root must be a LinearLayout, because it is cast after the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for fragment_parental_control_change_password: old, new and confirmed PIN, cancel
 * and submit.
 */
public final class FragmentParentalControlChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both actions are typed as TextView, so any view class derived from TextView binds under these
   * ids, and any other class fails with ClassCastException during lookup.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edtConfirmNewPwd;

  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtOldPwd;

  /**
   * This is the only Material view here. Its lookup is typed TextInputLayout, so this id must stay
   * on that widget and not move to the edtOldPwd EditText.
   */
  @NonNull
  public final TextInputLayout txtOldPwd;

  /**
   * This stores views without checks. Three EditText parameters sit side by side, so swapping two
   * of them still compiles; the order must match the call in bind.
   */
  public FragmentParentalControlChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit,
      @NonNull EditText edtConfirmNewPwd,
      @NonNull EditText edtNewPwd,
      @NonNull EditText edtOldPwd,
      @NonNull TextInputLayout txtOldPwd) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.txtOldPwd = txtOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parental_control_change_password, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPwd;
      EditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      EditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      EditText edtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      TextInputLayout txtOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPwd == null) {
        break missingId;
      }

      // This is reached only after all six children are found, and only then is the root cast.
      return new FragmentParentalControlChangePasswordBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, edtConfirmNewPwd, edtNewPwd, edtOldPwd, txtOldPwd);
    }
    // Without edtNewPwd, the message ends in id/edtNewPwd, provided btnCancel, btnSubmit and
    // edtConfirmNewPwd were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
