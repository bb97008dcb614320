/*
 * Abstract data binding holding the skip dialog's title and two button text views. The generated
 * implementation looks them up and passes them through the constructor in the order txtDialogBtn1,
 * txtDialogBtn2, txtDialogTitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the skip dialog (dialog_skip): its title and two buttons.
 */
public abstract class DialogSkipBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDialogBtn1;

  @NonNull
  public final TextView txtDialogBtn2;

  @NonNull
  public final TextView txtDialogTitle;

  protected DialogSkipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDialogBtn1, TextView txtDialogBtn2, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDialogBtn1 = txtDialogBtn1;
    this.txtDialogBtn2 = txtDialogBtn2;
    this.txtDialogTitle = txtDialogTitle;
  }
}
