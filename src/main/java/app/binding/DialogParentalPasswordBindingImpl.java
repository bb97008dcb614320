/*
 * Concrete binding for the parental password dialog. The static table gives each named child an
 * index, and mapBindings fills an array from the inflated view. The constructor then casts those
 * entries into the base class's typed fields. Nothing is ever bound to the views, so the dirty
 * flags only move from pending to clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

/**
 * Maps the views of the parental password dialog; its root is the base's ParentalControlLayout.
 */
public class DialogParentalPasswordBindingImpl extends DialogParentalPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 6 name the children. Index 0 is kept for the tagged root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mObscure, 1);
        sViewsWithIds.put(R.id.txtMessage, 2);
        sViewsWithIds.put(R.id.txtPassword, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    public DialogParentalPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogParentalPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries follow the base constructor's parameter order, not index order. For example,
        // bindings[5], btnCancel, is the second argument after the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The root's tag was set for lookup and is cleared now that the root is resolved.
        this.ParentalControlLayout.setTag(null);
        setRootTag(root);
        // Marks one pending rebind. executeBindings later only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
