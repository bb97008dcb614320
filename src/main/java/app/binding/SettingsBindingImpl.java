/*
 * Wires up the settings screen. The first constructor has ViewDataBinding.mapBindings walk the
 * inflated tree and place each view whose id is listed in viewsWithIds at its slot, with the root
 * at slot 0. The second constructor casts those slots into the SettingsBinding fields, wraps the
 * header include and keeps the root as rootLayout. Because there are no variables, the binding
 * lifecycle reduces to one flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

/**
 * Binding for the settings screen with no variables and no expressions. It maps view ids to slots
 * and hands the views to SettingsBinding, so the dirty-flag methods below only track whether a
 * rebind was requested.
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * No included layouts are declared, so mapBindings finds the header by its id like any other
     * view, and the constructor binds it itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * these start at 1, and the highest slot, 109, fixes the array size of 110 passed below. A
     * slot changed here must also change in the constructor's bindings[...] reads, or the wrong
     * view is cast into a field.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the included header. The constructor wraps it with HeaderLayoutBinding.bind instead
        // of casting it.
        viewsWithIds.put(R.id.includeHeaderLayout, 1);
        // Slot 2 is cast to a leanback HorizontalGridView. The constructor casts every slot to one
        // fixed type, so the view with this id in the layout must be that type or a subclass of
        // it.
        viewsWithIds.put(R.id.hgvSetting, 2);
        // Slot 3 is cast to ConstraintLayout. From slot 4 to 21 the ids alternate txt and edt, and
        // all eighteen are cast to TextView, so a label and its value sit in neighbouring slots:
        // txtUserName is at 6 and edtUserName at 7.
        viewsWithIds.put(R.id.layoutAccountInfo, 3);
        viewsWithIds.put(R.id.txtPlaylistName, 4);
        viewsWithIds.put(R.id.edtPlaylistName, 5);
        viewsWithIds.put(R.id.txtUserName, 6);
        viewsWithIds.put(R.id.edtUserName, 7);
        viewsWithIds.put(R.id.txtAccountStatus, 8);
        viewsWithIds.put(R.id.edtAccountStatus, 9);
        viewsWithIds.put(R.id.txtIsTrial, 10);
        viewsWithIds.put(R.id.edtIsTrial, 11);
        viewsWithIds.put(R.id.txtActiveConnection, 12);
        viewsWithIds.put(R.id.edtActiveConnection, 13);
        viewsWithIds.put(R.id.txtCreatedDate, 14);
        viewsWithIds.put(R.id.edtCreatedDate, 15);
        viewsWithIds.put(R.id.txtExpiredDate, 16);
        viewsWithIds.put(R.id.edtExpiredDate, 17);
        viewsWithIds.put(R.id.txtMaxConnection, 18);
        viewsWithIds.put(R.id.edtMaxConnection, 19);
        viewsWithIds.put(R.id.txtLoginType, 20);
        viewsWithIds.put(R.id.edtLoginType, 21);
        // Slot 22 is a ConstraintLayout. The rows at 23, 26 and 29 are LinearLayout, each followed
        // by a radio ImageView (24, 27, 30) and a TextView (25, 28, 31). btnStreamFormatReset at
        // 32 is cast to TextView, not to a button type.
        viewsWithIds.put(R.id.layoutStreamFormat, 22);
        viewsWithIds.put(R.id.layoutTs, 23);
        viewsWithIds.put(R.id.radioXtreamCode, 24);
        viewsWithIds.put(R.id.txtXtreamCode, 25);
        viewsWithIds.put(R.id.layoutM3u8, 26);
        viewsWithIds.put(R.id.radioM3u, 27);
        viewsWithIds.put(R.id.txtM3u, 28);
        viewsWithIds.put(R.id.layoutDefault, 29);
        viewsWithIds.put(R.id.radioActiveCode, 30);
        viewsWithIds.put(R.id.txtActiveCode, 31);
        viewsWithIds.put(R.id.btnStreamFormatReset, 32);
        // Slots 33 and 34 are ConstraintLayout. Every id after them up to 48 is cast to TextView,
        // including the edt values, edtStreamFormatLiveTv at 37 and btnPlayerReset at 48.
        viewsWithIds.put(R.id.layoutExternalPlayer, 33);
        viewsWithIds.put(R.id.layoutPlayerSelection, 34);
        viewsWithIds.put(R.id.txtPlayerLiveTv, 35);
        viewsWithIds.put(R.id.edtPlayerLiveTv, 36);
        viewsWithIds.put(R.id.edtStreamFormatLiveTv, 37);
        viewsWithIds.put(R.id.txtPlayerMovies, 38);
        viewsWithIds.put(R.id.edtPlayerMovies, 39);
        viewsWithIds.put(R.id.txtPlayerSeries, 40);
        viewsWithIds.put(R.id.edtPlayerSeries, 41);
        viewsWithIds.put(R.id.txtPlayerTVGuide, 42);
        viewsWithIds.put(R.id.edtPlayerTVGuide, 43);
        viewsWithIds.put(R.id.txtPlayerCloud, 44);
        viewsWithIds.put(R.id.edtPlayerCloud, 45);
        viewsWithIds.put(R.id.txtPlayerCatchUp, 46);
        viewsWithIds.put(R.id.edtPlayerCatchUp, 47);
        viewsWithIds.put(R.id.btnPlayerReset, 48);
        // Slot 49 is a ConstraintLayout. Slots 51 and 54 are LinearLayout rows, each followed by a
        // radio ImageView (52, 55) and a TextView (53, 56). Slots 50, 57, 58 and 59 are TextView.
        viewsWithIds.put(R.id.layoutTimeFormat, 49);
        viewsWithIds.put(R.id.txtTimeFormat, 50);
        viewsWithIds.put(R.id.layout24H, 51);
        viewsWithIds.put(R.id.radio24H, 52);
        viewsWithIds.put(R.id.txt24H, 53);
        viewsWithIds.put(R.id.layout12H, 54);
        viewsWithIds.put(R.id.radio12H, 55);
        viewsWithIds.put(R.id.txt12H, 56);
        viewsWithIds.put(R.id.txtChangeTimeZone, 57);
        viewsWithIds.put(R.id.selectedTimeZone, 58);
        viewsWithIds.put(R.id.btnTimeZoneReset, 59);
        // Slots 60 and 64 are LinearLayout containers. Everything else from 61 to 68 is cast to
        // TextView, btnClearCache, btnVersionUpdateBack and btnVersionUpdate included.
        viewsWithIds.put(R.id.layoutClearCache, 60);
        viewsWithIds.put(R.id.txtClearCacheTitle, 61);
        viewsWithIds.put(R.id.txtClearCacheMsg, 62);
        viewsWithIds.put(R.id.btnClearCache, 63);
        viewsWithIds.put(R.id.layoutCheckUpdate, 64);
        viewsWithIds.put(R.id.txtCurrentVersion, 65);
        viewsWithIds.put(R.id.txtCurrentVersionMsg, 66);
        viewsWithIds.put(R.id.btnVersionUpdateBack, 67);
        viewsWithIds.put(R.id.btnVersionUpdate, 68);
        // Slots 69 to 74 form two triples, each a ConstraintLayout (69, 72), a material TabLayout
        // (70, 73) and a ViewPager2 (71, 74).
        viewsWithIds.put(R.id.layoutGeneralSetting, 69);
        viewsWithIds.put(R.id.tabGeneralSetting, 70);
        viewsWithIds.put(R.id.viewpagerGeneralSetting, 71);
        viewsWithIds.put(R.id.layoutRemoveAds, 72);
        viewsWithIds.put(R.id.tabRemoveAds, 73);
        viewsWithIds.put(R.id.viewpagerRemoveAds, 74);
        // Slot 75 is a ConstraintLayout. Each following entry takes three slots in the order
        // FrameLayout, TextView, ImageView; for example layoutRefreshEpg is 79, btnRefreshEpg 80
        // and imgRefreshEpg 81. The same pattern runs up to 90.
        viewsWithIds.put(R.id.layoutRefreshData, 75);
        viewsWithIds.put(R.id.layoutRefreshLiveTv, 76);
        viewsWithIds.put(R.id.btnRefreshLiveTv, 77);
        viewsWithIds.put(R.id.imgRefreshLiveTv, 78);
        viewsWithIds.put(R.id.layoutRefreshEpg, 79);
        viewsWithIds.put(R.id.btnRefreshEpg, 80);
        viewsWithIds.put(R.id.imgRefreshEpg, 81);
        viewsWithIds.put(R.id.layoutRefreshMovie, 82);
        viewsWithIds.put(R.id.btnRefreshMovie, 83);
        viewsWithIds.put(R.id.imgRefreshMovie, 84);
        viewsWithIds.put(R.id.layoutRefreshSeries, 85);
        viewsWithIds.put(R.id.btnRefreshSeries, 86);
        viewsWithIds.put(R.id.imgRefreshSeries, 87);
        viewsWithIds.put(R.id.layoutRefreshAll, 88);
        viewsWithIds.put(R.id.btnRefreshAll, 89);
        viewsWithIds.put(R.id.imgRefreshAll, 90);
        // Slot 91 is a ConstraintLayout and 92 and 93 are TextView. btnSwitchUserConsent at 94 is
        // the only slot cast to SwitchCompat, so a different widget under that id fails the cast.
        viewsWithIds.put(R.id.layoutUserConsent, 91);
        viewsWithIds.put(R.id.txtUserConsentMsg, 92);
        viewsWithIds.put(R.id.btnUserConsent, 93);
        viewsWithIds.put(R.id.btnSwitchUserConsent, 94);
        // Slot 95 is a LinearLayout. The two options at 96 and 100 are ConstraintLayout, and each
        // is followed in the same order by an ImageView, a radio ImageView and a TextView.
        viewsWithIds.put(R.id.layoutDeviceType, 95);
        viewsWithIds.put(R.id.layoutTv, 96);
        viewsWithIds.put(R.id.imgTv, 97);
        viewsWithIds.put(R.id.radioTv, 98);
        viewsWithIds.put(R.id.txtTv, 99);
        viewsWithIds.put(R.id.layoutMobile, 100);
        viewsWithIds.put(R.id.imgMobile, 101);
        viewsWithIds.put(R.id.radioMobile, 102);
        viewsWithIds.put(R.id.txtMobile, 103);
        // Slot 104 is cast to LinearLayout and slot 105 to android.webkit.WebView.
        viewsWithIds.put(R.id.layoutPrivacyPolicy, 104);
        viewsWithIds.put(R.id.wvPrivacyPolicy, 105);
        // Slots 106 and 107 are both cast to FrameLayout.
        viewsWithIds.put(R.id.layoutParentalControl, 106);
        viewsWithIds.put(R.id.layoutFragmentContainer, 107);
        // Slot 108 is a ConstraintLayout. Slot 109, a leanback VerticalGridView, is the highest
        // slot, and every slot from 1 to 109 is read exactly once by the constructor. A view added
        // after it would take slot 110 and raise the count passed to mapBindings to 111.
        viewsWithIds.put(R.id.layoutChangeLanguage, 108);
        viewsWithIds.put(R.id.vgvChooseLanguage, 109);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Builds the slot array from the inflated tree, then delegates. The 110 must stay one more
     * than the largest slot in viewsWithIds.
     */
    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before delegation, so the array is complete when the casts read it. A
        // listed id with no matching view leaves its slot null. The casts pass that null through
        // unchanged, and only the header slot checks for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 110, includes, viewsWithIds));
    }
    /**
     * Expects an already mapped array. bindings[0] must be the root ConstraintLayout, and every
     * other slot must hold the view type it is cast to, or a ClassCastException follows.
     */
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional. Their order must follow the parameter order of the
        // SettingsBinding constructor, and each index must match the slot of the intended id
        // in viewsWithIds. Two views of the same type swapped here still compile but land in each
        // other's fields. If the header slot is empty, null is passed for it instead of failing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[94]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[97]
            , bindings[1] != null ? HeaderLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (android.widget.FrameLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.FrameLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[58]
            , (com.google.android.material.tabs.TabLayout) bindings[70]
            , (com.google.android.material.tabs.TabLayout) bindings[73]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (androidx.leanback.widget.VerticalGridView) bindings[109]
            , (androidx.viewpager2.widget.ViewPager2) bindings[71]
            , (androidx.viewpager2.widget.ViewPager2) bindings[74]
            , (android.webkit.WebView) bindings[105]
            );
        // Slot 0 is always the root view handed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping, before setRootTag stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Marks the binding dirty right away, so the first pass goes through executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind. The flag is written before requestRebind,
     * so hasPendingBindings already reports true by the time the rebind is queued.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor hasPendingBindings and executeBindings use, so a reader
        // on another thread never sees a half-written 64-bit value.
        synchronized(this) {
                // This assigns rather than ORs, so any other bits are dropped. With only one bit
                // in use, a pending state is always 1; for example, the initial -1 becomes 1.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag. dirtyFlags starts at -1 and
     * invalidateAll then sets it to 1, so it is non-zero either way.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor that invalidateAll and executeBindings write under.
        synchronized(this) {
            // Any non-zero value counts as pending. The initial -1 would also report true, but the
            // constructor's invalidateAll replaces it with 1 before construction ends.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has set the flag to 0 and no invalidateAll has run
        // since.
        return false;
    }

    /**
     * This layout has no variables. Any variableId is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for every variableId, so it cannot be used to detect an id that does
        // not belong to this layout.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed for this change.
        return false;
    }

    /**
     * There is nothing to evaluate. Running bindings only clears the pending flag, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        // Uses the same monitor as invalidateAll. A concurrent invalidate therefore lands either
        // before this clear, which absorbs it, or after it, which leaves the binding pending
        // again.
        synchronized(this) {
            // Zero is the only value that hasPendingBindings treats as idle.
            this.dirtyFlags = 0;
        }
    }
}
