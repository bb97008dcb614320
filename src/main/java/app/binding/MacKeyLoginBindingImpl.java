/*
 * A concrete binding for the device key login layout. ViewDataBinding.mapBindings walks the
 * inflated tree into an 11-slot array: slot 0 is the root and slots 1 to 10 come from the ids in
 * sViewsWithIds. The second constructor then casts each slot into the superclass fields. With no
 * variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets to request
 * a rebind and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MacKeyLoginBindingImpl extends MacKeyLoginBinding {

    /**
     * No layouts are mapped through the include mechanism. The header is instead found as an
     * ordinary id in slot 1 and bound by hand in the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value is its slot in the bindings array. The slots must line
     * up with the indexes the constructor reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.viewDivider, 2);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtSteps, 3);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtDeviceIdTitle, 4);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtDeviceId, 5);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtDeviceKeyTitle, 6);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtDeviceKey, 7);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.btnMacKeyRetry, 8);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.btnMacKeySkip, 9);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtLegalMsg, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MacKeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MacKeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of id order to fit the superclass parameter order, for example
        // bindings[8] for the retry button first. The header slot is wrapped with
        // HeaderLayoutBinding.bind only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.view.View) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root view to this binding
        // object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending-bindings check reports work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because this binding tracks nothing else.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, so no variable value reaches the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never marks the binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
