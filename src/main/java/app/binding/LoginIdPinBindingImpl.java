/*
 * Resolves the LoginIdPin layout's thirteen slots into the parent's constructor parameters, which
 * come grouped by type rather than in slot order. sViewsWithIds maps view ids to slots 1 to 12,
 * and slot 0, the root ConstraintLayout, is kept in this class's own rootLayout field. No local
 * fields are observed and setVariable stores nothing. The dirty flag therefore only records the
 * rebind that construction schedules until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

public class LoginIdPinBindingImpl extends LoginIdPinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the slot read in the second constructor; for example,
        // edtLoginPwd goes to slot 6. The root, slot 0, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.txtTitleLoginIdPin, 2);
        sViewsWithIds.put(R.id.txtLoginId, 3);
        sViewsWithIds.put(R.id.edtLoginId, 4);
        sViewsWithIds.put(R.id.txtLoginPwd, 5);
        sViewsWithIds.put(R.id.edtLoginPwd, 6);
        sViewsWithIds.put(R.id.txtLoginConfirmPwd, 7);
        sViewsWithIds.put(R.id.edtLoginConfirmPwd, 8);
        sViewsWithIds.put(R.id.txtIdPinLogin, 9);
        sViewsWithIds.put(R.id.txtIdPinRegister, 10);
        sViewsWithIds.put(R.id.txtIdPinSkip, 11);
        sViewsWithIds.put(R.id.txtLegalMsg, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginIdPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen entries: the root at slot 0 plus the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LoginIdPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order. First come the three TextInputEditText slots 8, 4
        // and 6, then the header from slot 1, then TextView slots 9 to 12, then the
        // TextInputLayout slots 7, 3 and 5, and last the title from slot 2. Swapping two arguments
        // of the same type would compile but bind the wrong view. The header view is wrapped by
        // HeaderLayoutBinding.bind, or null is passed if it is absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is finished, and setRootTag then ties this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set, so any non-zero value means the first rebind has
                // not yet run.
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
        // No view gets a value, so clearing the flag is all that execution does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
