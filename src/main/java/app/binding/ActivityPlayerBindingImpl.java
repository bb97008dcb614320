/*
 * Resolves the player layout's 43 slots into the parent's fields and keeps the included
 * controller-buttons binding in step with this one. sIncludes tells mapBindings that the view in
 * slot 1 holds an include_controller_player_button_exo include, whose binding is placed in slot 4.
 * sViewsWithIds maps view ids to slots 3 and 5 to 42. Invalidation, the pending check, the
 * lifecycle owner and execution are each passed on to the controller binding. A change it reports
 * through onFieldChange sets dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 43 slots. setIncludes(1, ...) records one include
        // under slot 1, with its binding going to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, new String[] {"include_controller_player_button_exo"}, new int[] {4}, new int[] {R.layout.include_controller_player_button_exo});
        // Ids cover slot 3 and slots 5 to 42. Slots 0 to 2 have no entry, so mapBindings finds
        // them by tag, and slot 4 is filled from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeAdsLayout, 3);
        sViewsWithIds.put(R.id.exoplayerBg, 5);
        sViewsWithIds.put(R.id.flPlayerView, 6);
        sViewsWithIds.put(R.id.dummyPlayerView, 7);
        sViewsWithIds.put(R.id.clNavigationControlExo, 8);
        sViewsWithIds.put(R.id.imgBackController, 9);
        sViewsWithIds.put(R.id.txt_aspect_ratio_exo, 10);
        sViewsWithIds.put(R.id.layoutMediaInfoExo, 11);
        sViewsWithIds.put(R.id.txtMediaType, 12);
        sViewsWithIds.put(R.id.txtMediaTitle, 13);
        sViewsWithIds.put(R.id.txtMediaSeasonEpisodeTitle, 14);
        sViewsWithIds.put(R.id.txtMediaDesc, 15);
        sViewsWithIds.put(R.id.seeker_exo, 16);
        sViewsWithIds.put(R.id.seekPosition, 17);
        sViewsWithIds.put(R.id.txtDivider, 18);
        sViewsWithIds.put(R.id.seekDuration, 19);
        sViewsWithIds.put(R.id.clPlayButtons, 20);
        sViewsWithIds.put(R.id.btnRewind, 21);
        sViewsWithIds.put(R.id.btnPlayPause, 22);
        sViewsWithIds.put(R.id.btnFastForward, 23);
        sViewsWithIds.put(R.id.llNextEpisode, 24);
        sViewsWithIds.put(R.id.txtNextEpisode, 25);
        sViewsWithIds.put(R.id.imgNextEpisode, 26);
        sViewsWithIds.put(R.id.txtCurrentPlayer, 27);
        sViewsWithIds.put(R.id.textError, 28);
        sViewsWithIds.put(R.id.clEpisode, 29);
        sViewsWithIds.put(R.id.txtSeriesTitle, 30);
        sViewsWithIds.put(R.id.txtNowPlaying, 31);
        sViewsWithIds.put(R.id.txtEpisodeTitle, 32);
        sViewsWithIds.put(R.id.txtEpisodeTitle1, 33);
        sViewsWithIds.put(R.id.vgvSeasons, 34);
        sViewsWithIds.put(R.id.vgvEpisodes, 35);
        sViewsWithIds.put(R.id.llAdjustIndicatorWrapper_exo, 36);
        sViewsWithIds.put(R.id.adjustIcon_exo, 37);
        sViewsWithIds.put(R.id.adjustProgressBar_exo, 38);
        sViewsWithIds.put(R.id.progressBarPlayer, 39);
        sViewsWithIds.put(R.id.dummyViewVast, 40);
        sViewsWithIds.put(R.id.adsPlayerView, 41);
        sViewsWithIds.put(R.id.bluePlayerView, 42);
    }

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot index, 42, so every slot has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, adjustIcon
        // is slot 37 and vgvSeasons is slot 34. The 1 is the number of observed local fields. Slot
        // 3 holds a plain view, so it is wrapped by AdsLoadingBinding.bind, or null is passed when
        // that view is absent. Slot 4 already holds a binding built from sIncludes, so it is only
        // cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[38]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[41]
            , (com.google.android.exoplayer2.ui.BluePlayerView) bindings[42]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , bindings[3] != null ? AdsLoadingBinding.bind((android.view.View) bindings[3]) : null
            , (ControllerButtonsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.leanback.widget.VerticalGridView) bindings[35]
            , (androidx.leanback.widget.VerticalGridView) bindings[34]
            );
        // flAdsContainer, llAdsWrapper and rootLayout, slots 2, 1 and 0, were found by tag. Their
        // tags are cleared now that mapping is finished.
        this.flAdsContainer.setTag(null);
        // Makes this binding the container of the controller binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.includeControllerButtons);
        this.llAdsWrapper.setTag(null);
        this.rootLayout.setTag(null);
        // Ties the binding to root so it can later be found from that view.
        setRootTag(root);
        // Must run after setContainedBinding and the field assignments, because it calls into
        // includeControllerButtons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept apart from 0x1, which only
                // onControllerChanged sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings run again on the next pass.
        includeControllerButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the controller binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includeControllerButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this binding's lifecycle.
        this.includeControllerButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the controller binding, is handled. Any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onControllerChanged((ControllerButtonsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onControllerChanged(ControllerButtonsBinding Controller, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. It sets bit 0x1 and returns true so a rebind
            // is requested; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout gets a value here. Execution clears the flags and then runs the
        // controller binding's pending bindings.
        executeBindingsOn(includeControllerButtons);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
