/*
 * Resolves the active-code layout's views into an eight-slot array and hands them to the parent
 * constructor in its parameter order. sViewsWithIds maps view ids to slots 1 to 7, and slot 0 is
 * the root ConstraintLayout, kept in this class's own rootLayout field. No local fields are
 * observed and setVariable stores nothing. The dirty flag therefore only records the rebind that
 * construction schedules until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

public class ActiveCodeFragmentBindingImpl extends ActiveCodeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the slot read in the second constructor; for example,
        // edtActiveCode goes to slot 4. Slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtTitleM3u, 2);
        sViewsWithIds.put(R.id.txtActiveCode, 3);
        sViewsWithIds.put(R.id.edtActiveCode, 4);
        sViewsWithIds.put(R.id.btnCodeAddPlaylist, 5);
        sViewsWithIds.put(R.id.btnCodeSubmit, 6);
        sViewsWithIds.put(R.id.txtLegalMsg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActiveCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an eight-entry array, one entry for
        // each slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActiveCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 5 comes first and slot 2 last.
        // The header slot holds a plain view, so it is wrapped with HeaderLayoutBinding.bind, and
        // null is passed when that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Setting it makes hasPendingBindings return true until
                // executeBindings resets the flag.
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
            // No view receives a value, so executing only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
