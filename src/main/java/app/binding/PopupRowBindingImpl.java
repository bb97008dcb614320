/*
 * Resolves a three-slot row layout made of the root ConstraintLayout, a title TextView and a plain
 * View, and passes them to the parent's constructor. No local fields are observed, so it only
 * tracks one dirty bit, set at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

public class PopupRowBindingImpl extends PopupRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is slot 1 and lineHorizontal is slot 2. The root, slot 0, has no id entry.
        sViewsWithIds.put(R.id.txtPopupRowTitle, 1);
        sViewsWithIds.put(R.id.lineHorizontal, 2);
    }

    public PopupRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is the root from slot 0, then slot 2 as a plain View, then the title
        // TextView from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is not declared in this class, so it is the inherited field set by the parent
        // constructor. Its tag is cleared once mapping is finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // No view gets a value, so execution only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
