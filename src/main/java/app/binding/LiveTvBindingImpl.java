/*
 * Concrete binding for the live TV screen. mapBindings walks the inflated tree and places tagged
 * containers and id-mapped views into a 60-slot array. The constructor then casts each slot into
 * the base class's typed fields. Included layouts are wrapped by their own binding classes during
 * construction. After that, only the dirty flags change: invalidateAll sets them, requestRebind
 * schedules a pass, and executeBindings clears them without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the live TV screen. It declares no variables and no observed fields, so it only
 * holds views and included bindings.
 */
public class LiveTvBindingImpl extends LiveTvBinding {

    /**
     * Null because the included layouts are listed in sViewsWithIds by id and wrapped by their
     * view binding classes in the constructor, rather than handled as data-binding includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. mapBindings uses it to place the
     * views it finds by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        // Indices 0 to 3 are not in this table. They are the four tagged containers whose tags the
        // constructor clears. Indices 4 to 6 are included layouts that get their own bindings.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.includeHeaderLayout, 4);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.includeControllerBtn, 5);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.includeAdsLayoutLiveTv, 6);
        // From index 7 on, every entry is a plain view cast directly in the constructor.
        // exoplayerBg, for example, arrives as a View.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.exoplayerBg, 7);
        // flPlayerView at 8 is cast to FrameLayout, as are slots 3, 31 and 53.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.flPlayerView, 8);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.leftArrowLayout, 9);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.leftArrowImg, 10);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.channelListMsgTxt, 11);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.textError, 12);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtPlayVideoMsg, 13);
        // Slots 14, 54 and 57, like 7, 17 and 19, are cast only to View. Their layout type can
        // change without touching the constructor.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.dummyPlayerViewLivetv, 14);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.btnSearch, 15);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.vgvChannelCategory, 16);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.verticalLine1, 17);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.vgvChannel, 18);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.verticalLine2, 19);
        // progressLoadLiveTv at 20 is the single ProgressBar slot, and searchInputText at 34 is
        // the single EditText slot.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.progressLoadLiveTv, 20);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtNoDataforChannelVgv, 21);
        // Index 22 is cast to ConstraintLayout, while 23 becomes a Group. Each cast must match the
        // view type in the layout, or construction fails.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.clChannelInfo, 22);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.groupSchedule, 23);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgLiveIndicator, 24);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtNowTitle, 25);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtNowProgrammeDesc, 26);
        // The two seek bars at 27 and 51 are cast to AppCompatSeekBar, so a plain SeekBar in the
        // layout would fail the cast.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.seekbarProgrammeProgress, 27);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtNowTime, 28);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtEndTime, 29);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtRemainingTime, 30);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.flSearch, 31);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.searchOpenView, 32);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.closeSearchButton, 33);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.searchInputText, 34);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.executeSearchButton, 35);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.vgvChannelSearch, 36);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtNoDataForSearch, 37);
        // channelPlayerControllerLayout at 38 and clEpgInfo at 45 are both cast to
        // ConstraintLayout in the constructor.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.channelPlayerControllerLayout, 38);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgBackController, 39);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtAspectRatioExo, 40);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgChannelEpgLogo, 41);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgParentalLock, 42);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtChannelEpgNo, 43);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtTitleEpg, 44);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.clEpgInfo, 45);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.groupEpgDescription, 46);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtEpgDescNoData, 47);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.imgEpgIndicator, 48);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtEpgName, 49);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtDescriptionEpg, 50);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.seekbarEpg, 51);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.txtEpgTime, 52);
        // Indices 53 to 55 are a FrameLayout, a plain View and a StyledPlayerView. bindings[55] is
        // the second argument the base constructor takes.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.flControllerAd, 53);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.dummyViewVastLiveTvController, 54);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.adsPlayerViewLiveTvController, 55);
        // vgvEpgProgram at 56 is the last of four VerticalGridView slots (16, 18, 36, 56) and the
        // final base constructor argument.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.vgvEpgProgram, 56);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.dummyViewVastLiveTv, 57);
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.adsPlayerViewLiveTv, 58);
        // An id that is neither in this table nor tagged stays out of the array. So adding a view
        // to this screen's bindings also needs an entry here.
        sViewsWithIds.put(com.GLATV.onestream.player.R.id.bluePlayerView, 59);
    }

    public LiveTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 slots cover indices 0 to 59; bluePlayerView at 59 is the highest. A new view needs a
        // new index and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    public LiveTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order; for example,
        // bindings[58] comes first. The included layouts at 6, 5 and 4 are wrapped by their own
        // bind(), or passed as null when absent. AdsLoadingBinding.bind throws if any of its
        // children are missing.
        super(bindingComponent, root, 0, (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[58], (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[55], (com.google.android.exoplayer2.ui.BluePlayerView) bindings[59], (android.widget.ImageView) bindings[15], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[45], (android.widget.ImageView) bindings[33], (android.view.View) bindings[14], (android.view.View) bindings[57], (android.view.View) bindings[54], (android.widget.ImageView) bindings[35], (android.view.View) bindings[7], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[53], (android.widget.FrameLayout) bindings[8], (android.widget.FrameLayout) bindings[31], (androidx.constraintlayout.widget.Group) bindings[46], (androidx.constraintlayout.widget.Group) bindings[23], (android.widget.ImageView) bindings[39], (android.widget.ImageView) bindings[41], (android.widget.ImageView) bindings[48], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[42], bindings[6] != null ? AdsLoadingBinding.bind((android.view.View) bindings[6]) : null, bindings[5] != null ? IncludeControllerBinding.bind((android.view.View) bindings[5]) : null, bindings[4] != null ? HeaderLayoutBinding.bind((android.view.View) bindings[4]) : null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.ProgressBar) bindings[20], (android.widget.EditText) bindings[34], (android.widget.RelativeLayout) bindings[32], (androidx.appcompat.widget.AppCompatSeekBar) bindings[51], (androidx.appcompat.widget.AppCompatSeekBar) bindings[27], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[44], (android.view.View) bindings[17], (android.view.View) bindings[19], (androidx.leanback.widget.VerticalGridView) bindings[18], (androidx.leanback.widget.VerticalGridView) bindings[16], (androidx.leanback.widget.VerticalGridView) bindings[36], (androidx.leanback.widget.VerticalGridView) bindings[56]);
        // Clears the tags that marked these four containers for lookup, so they no longer sit on
        // the views.
        this.channelLayout.setTag(null);
        this.flContainer.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after field initializers, so the dirty flags drop from all ones to 1 and a first
        // rebind is queued.
        invalidateAll();
    }

    /**
     * Called from the constructor and by callers to force a full rebind. The lock keeps the flag
     * write from racing hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; setting it asks for a full rebind.
            mDirtyFlags = 1;
        }
        // Called outside the lock. The base class then schedules the pending bindings to run.
        requestRebind();
    }

    /**
     * Reports whether a bind pass is due. Here that is true from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero means executeBindings has run since the last invalidateAll.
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


    /**
     * Invoked by the base class when a scheduled rebind runs. With no expressions, its only effect
     * is resetting the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
