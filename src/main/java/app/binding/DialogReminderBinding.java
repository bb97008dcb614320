/*
 * Abstract data binding that holds typed references to the reminder dialog's four text views. The
 * generated implementation resolves them and passes them up through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the reminder dialog (dialog_reminder): the plan and its dates, and the confirm button.
 */
public abstract class DialogReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView txtActivated;

  @NonNull
  public final TextView txtExpired;

  @NonNull
  public final TextView txtPlan;

  /**
   * Stores the views as passed, in the order btnConfirm, txtActivated, txtExpired, txtPlan. This
   * order differs from their lookup indices.
   */
  protected DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView txtActivated, TextView txtExpired, TextView txtPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtActivated = txtActivated;
    this.txtExpired = txtExpired;
    this.txtPlan = txtPlan;
  }
}
