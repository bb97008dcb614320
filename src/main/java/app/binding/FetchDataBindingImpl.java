/*
 * Concrete FetchDataBinding for activity_fetch_data: it finds the layout's 40 views in one pass
 * and hands them to the parent constructor, then runs the dirty-flag cycle with nothing to bind.
 * The static table maps each view id to an array slot. mapBindings fills a 40-element array, with
 * the root in slot 0 and the id-mapped views in slots 1 to 39, and the constructor casts each slot
 * to its field type. mDirtyFlags is the only mutable state and is guarded by synchronized(this):
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.GLATV.onestream.player.R;

public class FetchDataBindingImpl extends FetchDataBinding  {

    /**
     * Null because no include mappings are used; see the static block.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; every instance built through the first
     * constructor reads it, and nothing changes it after class setup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include mappings; the header is found by its id at slot 1 and wrapped with
        // HeaderLayoutBinding.bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.txtFetchData, 3);
        sViewsWithIds.put(R.id.layoutProgressLiveTv, 4);
        sViewsWithIds.put(R.id.viewBgLiveTv, 5);
        sViewsWithIds.put(R.id.viewFocusLiveTv, 6);
        sViewsWithIds.put(R.id.progressLiveTvBg, 7);
        sViewsWithIds.put(R.id.progressLiveTv, 8);
        sViewsWithIds.put(R.id.imgLiveTv, 9);
        sViewsWithIds.put(R.id.btnLiveTv, 10);
        sViewsWithIds.put(R.id.txtLiveTvUpdate, 11);
        sViewsWithIds.put(R.id.imgLiveTvDone, 12);
        sViewsWithIds.put(R.id.layoutProgressEpg, 13);
        sViewsWithIds.put(R.id.viewBgEpg, 14);
        sViewsWithIds.put(R.id.viewFocusEpg, 15);
        sViewsWithIds.put(R.id.progressEpgBg, 16);
        sViewsWithIds.put(R.id.progressEpg, 17);
        sViewsWithIds.put(R.id.imgEpg, 18);
        sViewsWithIds.put(R.id.btnEpg, 19);
        sViewsWithIds.put(R.id.txtEpgUpdate, 20);
        sViewsWithIds.put(R.id.imgEpgDone, 21);
        sViewsWithIds.put(R.id.layoutProgressMovie, 22);
        sViewsWithIds.put(R.id.viewBgMovie, 23);
        sViewsWithIds.put(R.id.viewFocusMovie, 24);
        sViewsWithIds.put(R.id.progressMovieBg, 25);
        sViewsWithIds.put(R.id.progressMovie, 26);
        sViewsWithIds.put(R.id.imgMovie, 27);
        sViewsWithIds.put(R.id.btnMovie, 28);
        sViewsWithIds.put(R.id.txtMovieUpdate, 29);
        sViewsWithIds.put(R.id.imgMovieDone, 30);
        sViewsWithIds.put(R.id.layoutProgressSeries, 31);
        sViewsWithIds.put(R.id.viewBgSeries, 32);
        sViewsWithIds.put(R.id.viewFocusSeries, 33);
        sViewsWithIds.put(R.id.progressSeriesBg, 34);
        sViewsWithIds.put(R.id.progressSeries, 35);
        sViewsWithIds.put(R.id.imgSeries, 36);
        sViewsWithIds.put(R.id.btnSeries, 37);
        sViewsWithIds.put(R.id.txtSeriesUpdate, 38);
        sViewsWithIds.put(R.id.imgSeriesDone, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FetchDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is slot 0 for the root layout plus the 39 ids in sViewsWithIds, numbered 1 to 39; any
        // new id needs a slot index below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot cast to the parent's parameter type, in the parent's alphabetical
     * parameter order. For example, btnEpg, the second view parameter, reads slot 19 because
     * sViewsWithIds puts R.id.btnEpg at 19, and imgSeriesDone reads slot 39. A slot holding a view
     * of another class throws ClassCastException here.
     */
    public FetchDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , bindings[1] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            );
        // Slot 0 is the root layout, which has no entry in sViewsWithIds; mapBindings places it
        // there itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then records this binding
        // on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled; with no variables, that rebind
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the single dirty bit this layout uses, replacing any earlier value, then
        // asks the base class to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings. The field starts with every bit
     * set, and the constructor's invalidateAll lowers it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id; the class has no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: the binding was built with 0 local fields, so there are no observed objects
     * whose changes would need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; no expressions are bound, so nothing is written to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
