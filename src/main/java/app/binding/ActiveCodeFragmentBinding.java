/*
 * Gives typed access to the views of the fragment_active_code layout. A subclass resolves each
 * view and passes it to the constructor, which keeps it in a public final field that callers read
 * directly. The static inflate and bind overloads create or attach the binding. Each shorter
 * overload fills in DataBindingUtil's default component and delegates to a longer one, ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. headerLayout holds a
 * nested binding, not a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActiveCodeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCodeAddPlaylist;

    @NonNull
    public final TextView btnCodeSubmit;

    @NonNull
    public final TextInputEditText edtActiveCode;

    @NonNull
    public final HeaderLayoutBinding headerLayout;

    @NonNull
    public final TextInputLayout txtActiveCode;

    @NonNull
    public final TextView txtLegalMsg;

    @NonNull
    public final TextView txtTitleM3u;

    /**
     * The base constructor receives the component, the root and the count of observed local fields
     * before any view is stored. Views must arrive in exactly this parameter order: four are
     * TextViews, so swapping two of them would compile but leave fields pointing at the wrong
     * views.
     */
    public ActiveCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCodeAddPlaylist,
            TextView btnCodeSubmit,
            TextInputEditText edtActiveCode,
            HeaderLayoutBinding headerLayout,
            TextInputLayout txtActiveCode,
            TextView txtLegalMsg,
            TextView txtTitleM3u) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCodeAddPlaylist = btnCodeAddPlaylist;
        this.btnCodeSubmit = btnCodeSubmit;
        this.edtActiveCode = edtActiveCode;
        this.headerLayout = headerLayout;
        this.txtActiveCode = txtActiveCode;
        this.txtLegalMsg = txtLegalMsg;
        this.txtTitleM3u = txtTitleM3u;
    }

    @NonNull
    public static ActiveCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiveCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActiveCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActiveCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must put the returned root
        // view into a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_active_code, null, false, component);
    }

    public static ActiveCodeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActiveCodeFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from fragment_active_code. ViewDataBinding.bind looks
        // up the binding for that layout id, and the cast assumes it is this type.
        return (ActiveCodeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_active_code);
    }
}
