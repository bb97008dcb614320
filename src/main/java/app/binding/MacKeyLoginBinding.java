/*
 * Declares the views of the fragment_mac_key_login layout: device id and key texts with their
 * titles, retry and skip buttons, steps and legal texts, a divider and a nested header binding.
 * Every static inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with that layout id. When no component is given, DataBindingUtil's default component is used.
 * Construction goes through these factories, which return a concrete subclass that maps the
 * inflated views into the constructor's parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

public abstract class MacKeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMacKeyRetry;

    @NonNull
    public final TextView btnMacKeySkip;

    /**
     * A nested HeaderLayoutBinding, so header views are reached through its fields rather than
     * directly from this class.
     */
    @NonNull
    public final HeaderLayoutBinding includeHeader;

    @NonNull
    public final TextView txtDeviceId;

    @NonNull
    public final TextView txtDeviceIdTitle;

    @NonNull
    public final TextView txtDeviceKey;

    @NonNull
    public final TextView txtDeviceKeyTitle;

    @NonNull
    public final TextView txtLegalMsg;

    @NonNull
    public final TextView txtSteps;

    @NonNull
    public final View viewDivider;

    /**
     * Stores each view as given with no null or type checks. The argument order must match the
     * parameter list exactly, since the TextView parameters are interchangeable to the compiler.
     */
    public MacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMacKeyRetry, TextView btnMacKeySkip, HeaderLayoutBinding includeHeader,
        TextView txtDeviceId, TextView txtDeviceIdTitle, TextView txtDeviceKey,
        TextView txtDeviceKeyTitle, TextView txtLegalMsg, TextView txtSteps, View viewDivider) {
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

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view-binding classes in this package, attachToRoot is passed through to the
        // inflater instead of being handled with addView.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding tied to its root, cast
        // to this type through the explicit type argument.
        return ViewDataBinding.<MacKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MacKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MacKeyLoginBinding>inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of fragment_mac_key_login, using the
     * default component.
     */
    public static MacKeyLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the cast is needed to give callers the
        // typed fields.
        return (MacKeyLoginBinding)bind(component, view, R.layout.fragment_mac_key_login);
    }
}
