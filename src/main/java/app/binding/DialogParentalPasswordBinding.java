/*
 * Holds typed references to the views of the dialog_parental_control_password layout and offers
 * static factories that produce them through the data binding library. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter overloads only fill in DataBindingUtil's default component, or
 * a null parent with attachToRoot false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the object returned by the factories below is a subclass instance whose constructor
 * fills these fields; callers read the fields after inflate or bind returns.
 */
public abstract class DialogParentalPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ParentalControlLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View mObscure;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextInputLayout txtPassword;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * view; the fields are final, so a binding never switches to other views later.
   */
  public DialogParentalPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ParentalControlLayout, TextView btnCancel,
      TextView btnSubmit, View mObscure, TextInputEditText password, TextView txtMessage,
      TextInputLayout txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ParentalControlLayout = ParentalControlLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.mObscure = mObscure;
    this.password = password;
    this.txtMessage = txtMessage;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static DialogParentalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the overload above calls it with
   * DataBindingUtil.getDefaultComponent() instead of making callers supply one.
   */
  @NonNull
  @Deprecated
  public static DialogParentalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must stay the same as the one in bind below, since both must map to this
    // binding type.
    return ViewDataBinding.<DialogParentalPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParentalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParentalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogParentalPasswordBinding>inflateInternal(inflater, R.layout.dialog_parental_control_password, null, false, component);
  }

  public static DialogParentalPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParentalPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_parental_control_password, so that its
    // layout maps to this binding type.
    return (DialogParentalPasswordBinding)bind(component, view, R.layout.dialog_parental_control_password);
  }
}
