/*
 * Concrete binding for the reminder dialog, built from the array that mapBindings returns. Indices
 * 1 to 4 come from the static id table, and index 0 is the root ConstraintLayout. The constructor
 * passes the text views to the base in the base's own parameter order.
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
 * Maps the views of the reminder dialog. It has no variables, so a rebind only clears the dirty
 * flags.
 */
public class DialogReminderBindingImpl extends DialogReminderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtPlan gets index 1 and btnConfirm gets 4. The constructor reads bindings[4] first
        // because btnConfirm leads the base parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPlan, 1);
        sViewsWithIds.put(R.id.txtActivated, 2);
        sViewsWithIds.put(R.id.txtExpired, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here rather than in the base class, which has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set all dirty bits. This narrows them to 1 and queues
        // the first rebind.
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
