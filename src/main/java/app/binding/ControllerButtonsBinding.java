/*
 * Abstract data binding base for the player controller include. It declares no view fields of its
 * own and passes everything to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The player's controller include (include_controller_player_button_exo), bound inside
 * activity_player.
 */
public abstract class ControllerButtonsBinding extends ViewDataBinding {
  protected ControllerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
