package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

/**
 * Abstract base for fragment_mac_key_login. It holds the views, and a subclass supplies them from
 * its bindings array.
 */
public abstract class MacKeyLoginBinding extends ViewDataBinding {
    @annotation.NeverNull
    public final TextView btnMacKeyRetry;

    @annotation.NeverNull
    public final TextView btnMacKeySkip;

    /**
     * Holds the binding of the included header layout, not a plain view.
     */
    @annotation.NeverNull
    public final HeaderLayoutBinding includeHeader;

    @annotation.NeverNull
    public final TextView txtDeviceId;

    @annotation.NeverNull
    public final TextView txtDeviceIdTitle;

    @annotation.NeverNull
    public final TextView txtDeviceKey;

    @annotation.NeverNull
    public final TextView txtDeviceKeyTitle;

    @annotation.NeverNull
    public final TextView txtLegalMsg;

    @annotation.NeverNull
    public final TextView txtSteps;

    @annotation.NeverNull
    public final View viewDivider;

    public MacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMacKeyRetry, TextView btnMacKeySkip, HeaderLayoutBinding includeHeader,
        TextView txtDeviceId, TextView txtDeviceIdTitle, TextView txtDeviceKey,
        TextView txtDeviceKeyTitle, TextView txtLegalMsg, TextView txtSteps, View viewDivider) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMacKeyRetry = btnMacKeyRetry;
        this.btnMacKeySkip = btnMacKeySkip;
        this.includeHeader = includeHeader;
        this.txtDeviceId = txtDeviceId;
        this.txtDeviceIdTitle = txtDeviceIdTitle;
        this.txtDeviceKey = txtDeviceKey;
        this.txtDeviceKeyTitle = txtDeviceKeyTitle;
        this.txtLegalMsg = txtLegalMsg;
        this.txtSteps = txtSteps;
        this.viewDivider = viewDivider;
    }

    @annotation.NeverNull
    public static MacKeyLoginBinding inflate(@annotation.NeverNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NeverNull
    public static MacKeyLoginBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @annotation.NeverNull
    @Deprecated
    public static MacKeyLoginBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull ViewGroup root, boolean attachToRoot,
        @annotation.MayBeNull Object component) {
        // Always inflates fragment_mac_key_login. The returned binding is cast to this type, so
        // the layout and the class must stay paired.
        return ViewDataBinding.<MacKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component);
    }

    @annotation.NeverNull
    @Deprecated
    public static MacKeyLoginBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull Object component) {
        // With no parent, the root's layout parameters from its parent are not applied, and the
        // view stays detached.
        return ViewDataBinding.<MacKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component);
    }

    public static MacKeyLoginBinding bind(@annotation.NeverNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bind(@annotation.NeverNull View view, @annotation.MayBeNull Object component) {
        // Expects a view inflated from fragment_mac_key_login. The cast fails if the view belongs
        // to another binding type.
        return (MacKeyLoginBinding)bind(component, view, R.layout.fragment_mac_key_login);
    }
}
