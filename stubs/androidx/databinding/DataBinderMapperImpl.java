/*
 * Stand-in for the DataBinderMapperImpl that the data-binding compiler generates for an app (its
 * runtime, androidx.databinding:databinding-runtime, is served by no reachable registry). It tells
 * DataBindingUtil which hand-written app.binding class binds each data-binding layout, after
 * checking the root's "layout/<name>_0" tag as the generated mapper does.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ActiveCodeFragmentBindingImpl;
import app.binding.ActivityPlayerBindingImpl;
import app.binding.ControllerButtonsBindingImpl;
import app.binding.DialogParentalPasswordBindingImpl;
import app.binding.DialogReminderBindingImpl;
import app.binding.DialogSkipBindingImpl;
import app.binding.FetchDataBindingImpl;
import app.binding.LiveTvBindingImpl;
import app.binding.LoginIdPinBindingImpl;
import app.binding.MacKeyLoginBindingImpl;
import app.binding.PopupRowBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.SplashScreenBindingImpl;

import com.GLATV.onestream.player.R;

/**
 * Unlike the mapper the data-binding compiler generates, this class extends no DataBinderMapper
 * and has no getDataBinder for several root views, no getLayoutId and no convertBrIdToString, so
 * only single-root layouts get a binding.
 */
class DataBinderMapperImpl {

    /** The binding of a layout's root view, or null for a layout that is no data-binding layout. */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_fetch_data:
                checkTag(view, "activity_fetch_data");
                return new FetchDataBindingImpl(component, view);
            case R.layout.activity_player:
                checkTag(view, "activity_player");
                return new ActivityPlayerBindingImpl(component, view);
            case R.layout.dialog_parental_control_password:
                checkTag(view, "dialog_parental_control_password");
                return new DialogParentalPasswordBindingImpl(component, view);
            case R.layout.dialog_reminder:
                checkTag(view, "dialog_reminder");
                return new DialogReminderBindingImpl(component, view);
            case R.layout.dialog_skip:
                checkTag(view, "dialog_skip");
                return new DialogSkipBindingImpl(component, view);
            case R.layout.fragment_active_code:
                checkTag(view, "fragment_active_code");
                return new ActiveCodeFragmentBindingImpl(component, view);
            case R.layout.fragment_mac_key_login:
                checkTag(view, "fragment_mac_key_login");
                return new MacKeyLoginBindingImpl(component, view);
            case R.layout.include_controller_player_button_exo:
                checkTag(view, "include_controller_player_button_exo");
                return new ControllerButtonsBindingImpl(component, view);
            case R.layout.live_tv:
                checkTag(view, "live_tv");
                return new LiveTvBindingImpl(component, view);
            case R.layout.login_id_pin:
                checkTag(view, "login_id_pin");
                return new LoginIdPinBindingImpl(component, view);
            case R.layout.popup_row:
                checkTag(view, "popup_row");
                return new PopupRowBindingImpl(component, view);
            case R.layout.settings:
                checkTag(view, "settings");
                return new SettingsBindingImpl(component, view);
            case R.layout.splash_screen:
                checkTag(view, "splash_screen");
                return new SplashScreenBindingImpl(component, view);
            default:
                return null;
        }
    }

    private static void checkTag(View view, String layoutName) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }
}
