/*
 * Holds three views of a popup row, a ConstraintLayout, a plain View and a TextView. A subclass
 * sets them once through the protected constructor after ViewDataBinding has taken the component,
 * root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one popup row (popup_row); the root is a field here.
 */
public abstract class PopupRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView txtPopupRowTitle;

  protected PopupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View lineHorizontal, TextView txtPopupRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lineHorizontal = lineHorizontal;
    this.txtPopupRowTitle = txtPopupRowTitle;
  }
}
