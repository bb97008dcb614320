/*
 * Wires the splash layout's views into SplashScreenBinding. The first constructor has mapBindings
 * fill a 15-slot array from the inflated tree using sViewsWithIds. The second constructor casts
 * slots 1 to 14 into the base constructor's parameters and keeps slot 0 as rootLayout. The only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's monitor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash screen layout. It declares no variables and no observed fields, so it
 * only holds views and tracks a single dirty bit.
 */
public class SplashScreenBindingImpl extends SplashScreenBinding {

    /**
     * No included layouts are passed, so mapBindings handles every listed id as a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block below fills this once before any instance exists, and mapBindings reads it
     * on every construction.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is kept for the root layout, so ids start at 1. Each index must match the
        // bindings[] slot the constructor reads for that view.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgRootSplash, 1);
        // Slots 1, 2 and 6 are cast to ImageView, and slots 7, 11 and 14 to TextView. Every slot
        // from 1 to 14 is read once by the constructor.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgSplashAppIcon, 2);
        // Slot 3 is cast to FullScreenVideoView and slots 4 and 8 to LottieAnimationView, so the
        // layout must use those classes under these ids.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.videoView, 3);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.splashLoader, 4);
        // Slot 5 is a ConstraintLayout, 9 a FrameLayout and 10 an AppCompatCheckBox. btnIAgree at
        // 12 and btnExit at 13 are cast to TextView, not to a button type.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.grpIAgree, 5);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgAppIcon2, 6);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtHeaderLayoutTitle, 7);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.shieldLoader, 8);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.flCheckBox, 9);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.checkBoxIAgree, 10);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtIAgreeMsg, 11);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.btnIAgree, 12);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.btnExit, 13);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtLegalMsg, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root at 0 plus indices 1 to 14. A view added
        // to the table needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. A wrong index hands
        // over the wrong view or fails the cast.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (androidx.appcompat.widget.AppCompatCheckBox) bindings[10], (android.widget.FrameLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[8], (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (com.alletec.player.views.FullScreenVideoView) bindings[3]);
        // Slot 0 holds the root passed to mapBindings. It is cast here to ConstraintLayout, so a
        // root of any other type fails this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root layout for lookup, so it no longer sits on the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after field initializers, so the dirty flags drop from all ones to 1 and a first
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the 64-bit write, which Java does not make atomic without synchronisation,
        // against readers on other threads.
        synchronized (this) {
            // Only bit 0 is used; setting it asks for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, yet every id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only clears the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again. If this
            // races with invalidateAll, the value left is whichever write took the lock last.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
