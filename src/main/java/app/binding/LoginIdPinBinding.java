/*
 * Holds the views of a login form: three TextInputEditText fields, each paired by name with a
 * TextInputLayout, several TextView labels, and the header include's own binding. The class is
 * abstract. A subclass supplies every view through the protected constructor, which passes the
 * binding component, root and field count to ViewDataBinding and then stores each view once in a
 * final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the login ID and PIN layout (login_id_pin), with the binding of its header include.
 */
public abstract class LoginIdPinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtLoginConfirmPwd;

  @NonNull
  public final TextInputEditText edtLoginId;

  @NonNull
  public final TextInputEditText edtLoginPwd;

  @NonNull
  public final HeaderLayoutBinding includeHeaderLayout;

  @NonNull
  public final TextView txtIdPinLogin;

  @NonNull
  public final TextView txtIdPinRegister;

  @NonNull
  public final TextView txtIdPinSkip;

  @NonNull
  public final TextView txtLegalMsg;

  @NonNull
  public final TextInputLayout txtLoginConfirmPwd;

  @NonNull
  public final TextInputLayout txtLoginId;

  @NonNull
  public final TextInputLayout txtLoginPwd;

  @NonNull
  public final TextView txtTitleLoginIdPin;

  /**
   * Arguments are taken by position, so a subclass must pass them in exactly this order. The three
   * TextInputEditText parameters share one type, and so do the three TextInputLayout ones, so a
   * swap among them still compiles but puts views in the wrong fields.
   */
  protected LoginIdPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtLoginConfirmPwd, TextInputEditText edtLoginId,
      TextInputEditText edtLoginPwd, HeaderLayoutBinding includeHeaderLayout,
      TextView txtIdPinLogin, TextView txtIdPinRegister, TextView txtIdPinSkip,
      TextView txtLegalMsg, TextInputLayout txtLoginConfirmPwd, TextInputLayout txtLoginId,
      TextInputLayout txtLoginPwd, TextView txtTitleLoginIdPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtLoginConfirmPwd = edtLoginConfirmPwd;
    this.edtLoginId = edtLoginId;
    this.edtLoginPwd = edtLoginPwd;
    this.includeHeaderLayout = includeHeaderLayout;
    this.txtIdPinLogin = txtIdPinLogin;
    this.txtIdPinRegister = txtIdPinRegister;
    this.txtIdPinSkip = txtIdPinSkip;
    this.txtLegalMsg = txtLegalMsg;
    this.txtLoginConfirmPwd = txtLoginConfirmPwd;
    this.txtLoginId = txtLoginId;
    this.txtLoginPwd = txtLoginPwd;
    this.txtTitleLoginIdPin = txtTitleLoginIdPin;
  }
}
