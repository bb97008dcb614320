/*
 * Holds the views of the fragment_parental_control_password layout for the view binding library.
 * These are a ScrollView root, a ConstraintLayout, cancel and submit texts, and a password input
 * inside a TextInputLayout. Both inflate overloads end in bind, which finds each child by id. It
 * then either builds the binding or throws NullPointerException naming the first absent id;
 * getRoot returns the ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;
import com.google.android.material.textfield.TextInputLayout;
import com.alletec.player.views.CustomTextInputEditText;

/**
 * Final and set only through the constructor, so each instance is a fixed set of references into
 * one inflated view tree.
 */
public final class FragmentParentalPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final TextView btnPCPwdCancel;

  @NonNull
  public final TextView btnPCPwdSubmit;

  @NonNull
  public final CustomTextInputEditText edtPCPwd;

  @NonNull
  public final TextInputLayout txtPCPwd;

  public FragmentParentalPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout activityMain, @NonNull TextView btnPCPwdCancel,
      @NonNull TextView btnPCPwdSubmit, @NonNull CustomTextInputEditText edtPCPwd,
      @NonNull TextInputLayout txtPCPwd) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnPCPwdCancel = btnPCPwdCancel;
    this.btnPCPwdSubmit = btnPCPwdSubmit;
    this.edtPCPwd = edtPCPwd;
    this.txtPCPwd = txtPCPwd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent, which bind needs. The parent still supplies layout params, and addView attaches
    // the view afterwards.
    View root = inflater.inflate(R.layout.fragment_parental_control_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activity_main;
      ConstraintLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btnPCPwdCancel;
      TextView btnPCPwdCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPCPwdCancel == null) {
        break missingId;
      }

      id = R.id.btnPCPwdSubmit;
      TextView btnPCPwdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPCPwdSubmit == null) {
        break missingId;
      }

      id = R.id.edtPCPwd;
      CustomTextInputEditText edtPCPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPCPwd == null) {
        break missingId;
      }

      id = R.id.txtPCPwd;
      TextInputLayout txtPCPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtPCPwd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after all the children were found.
      return new FragmentParentalPasswordBinding((ScrollView) rootView, activityMain,
          btnPCPwdCancel, btnPCPwdSubmit, edtPCPwd, txtPCPwd);
    }
    // id still holds the last id tried, which is the one found null. For example, if edtPCPwd is
    // absent, the block broke right after id was set to R.id.edtPCPwd, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
