/*
 * Holds typed references to every view of the activity_player layout: two player views, a seek
 * bar, two progress bars, image buttons, text views, several containers and two leanback
 * VerticalGridView lists. A subclass resolves the views and passes them, in the constructor's
 * parameter order, to be kept in public final fields that callers read directly. Two fields are
 * bindings for included layouts rather than views. The static inflate and bind overloads fill in
 * DataBindingUtil's default component where it is omitted, and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_player layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adjustIcon;

    @NonNull
    public final ProgressBar adjustProgressBar;

    /**
     * An ExoPlayer StyledPlayerView kept apart from bluePlayerView. Both are only stored here;
     * nothing in this class creates a player or attaches one to them.
     */
    @NonNull
    public final StyledPlayerView adsPlayerView;

    @NonNull
    public final BluePlayerView bluePlayerView;

    @NonNull
    public final ImageView btnFastForward;

    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final ImageView btnRewind;

    @NonNull
    public final ConstraintLayout clEpisode;

    @NonNull
    public final ConstraintLayout clNavigationControl;

    @NonNull
    public final ConstraintLayout clPlayButtons;

    /**
     * dummyPlayerView, dummyViewVast and exoplayerBg are typed as plain View, so without a cast
     * callers get only the base View methods.
     */
    @NonNull
    public final View dummyPlayerView;

    @NonNull
    public final View dummyViewVast;

    @NonNull
    public final View exoplayerBg;

    @NonNull
    public final FrameLayout flAdsContainer;

    @NonNull
    public final FrameLayout flPlayerView;

    @NonNull
    public final ImageView imgBackController;

    @NonNull
    public final ImageView imgNextEpisode;

    /**
     * A nested binding, not a view. The views of the included layout are reached through this
     * object's own fields.
     */
    @NonNull
    public final AdsLoadingBinding includeAdsLayout;

    /**
     * Also a nested binding. The subclass makes this binding its container, so it is invalidated
     * and executed together with this one.
     */
    @NonNull
    public final ControllerButtonsBinding includeControllerButtons;

    @NonNull
    public final LinearLayout llAdsWrapper;

    @NonNull
    public final LinearLayout layoutMediaInfo;

    /**
     * The top-level ConstraintLayout, filled from slot 0 of the subclass's array, which is also
     * the view the subclass passes to setRootTag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout llAdjustIndicatorWrapper;

    @NonNull
    public final LinearLayout llNextEpisode;

    @NonNull
    public final ProgressBar progressBarPlayer;

    @NonNull
    public final TextView seekDuration;

    @NonNull
    public final TextView seekPosition;

    @NonNull
    public final AppCompatSeekBar seekerExo;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView txtAspectRatio;

    @NonNull
    public final TextView txtCurrentPlayer;

    @NonNull
    public final TextView txtDivider;

    @NonNull
    public final TextView txtEpisodeTitle;

    /**
     * A separate view from txtEpisodeTitle; the subclass fills the two fields from different
     * slots, 33 and 32.
     */
    @NonNull
    public final TextView txtEpisodeTitle1;

    @NonNull
    public final TextView txtMediaDesc;

    @NonNull
    public final TextView txtMediaSeasonEpisodeTitle;

    @NonNull
    public final TextView txtMediaTitle;

    @NonNull
    public final TextView txtMediaType;

    @NonNull
    public final TextView txtNextEpisode;

    @NonNull
    public final TextView txtNowPlaying;

    @NonNull
    public final TextView txtSeriesTitle;

    /**
     * vgvEpisodes and vgvSeasons are leanback VerticalGridView lists. No adapter is set in this
     * class, so whoever drives them must attach one.
     */
    @NonNull
    public final VerticalGridView vgvEpisodes;

    @NonNull
    public final VerticalGridView vgvSeasons;

    /**
     * Parameters match the field order one for one. Fifteen of them are TextViews, and several
     * ImageViews, ConstraintLayouts and LinearLayouts share types as well, so a swapped argument
     * would still compile but point a field at the wrong view.
     */
    public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adjustIcon,
            ProgressBar adjustProgressBar,
            StyledPlayerView adsPlayerView,
            BluePlayerView bluePlayerView,
            ImageView btnFastForward,
            ImageView btnPlayPause,
            ImageView btnRewind,
            ConstraintLayout clEpisode,
            ConstraintLayout clNavigationControl,
            ConstraintLayout clPlayButtons,
            View dummyPlayerView,
            View dummyViewVast,
            View exoplayerBg,
            FrameLayout flAdsContainer,
            FrameLayout flPlayerView,
            ImageView imgBackController,
            ImageView imgNextEpisode, AdsLoadingBinding includeAdsLayout,
            ControllerButtonsBinding includeControllerButtons, LinearLayout llAdsWrapper,
            LinearLayout layoutMediaInfo,
            ConstraintLayout rootLayout, LinearLayout llAdjustIndicatorWrapper,
            LinearLayout llNextEpisode,
            ProgressBar progressBarPlayer,
            TextView seekDuration,
            TextView seekPosition,
            AppCompatSeekBar seekerExo,
            TextView textError,
            TextView txtAspectRatio,
            TextView txtCurrentPlayer,
            TextView txtDivider,
            TextView txtEpisodeTitle,
            TextView txtEpisodeTitle1,
            TextView txtMediaDesc,
            TextView txtMediaSeasonEpisodeTitle,
            TextView txtMediaTitle,
            TextView txtMediaType,
            TextView txtNextEpisode,
            TextView txtNowPlaying,
            TextView txtSeriesTitle,
            VerticalGridView vgvEpisodes,
            VerticalGridView vgvSeasons) {
        // _localFieldCount sets how many observable local fields the base class tracks. The
        // subclass passes 1, for the controller binding it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustIcon = adjustIcon;
        this.adjustProgressBar = adjustProgressBar;
        this.adsPlayerView = adsPlayerView;
        this.bluePlayerView = bluePlayerView;
        this.btnFastForward = btnFastForward;
        this.btnPlayPause = btnPlayPause;
        this.btnRewind = btnRewind;
        this.clEpisode = clEpisode;
        this.clNavigationControl = clNavigationControl;
        this.clPlayButtons = clPlayButtons;
        this.dummyPlayerView = dummyPlayerView;
        this.dummyViewVast = dummyViewVast;
        this.exoplayerBg = exoplayerBg;
        this.flAdsContainer = flAdsContainer;
        this.flPlayerView = flPlayerView;
        this.imgBackController = imgBackController;
        this.imgNextEpisode = imgNextEpisode;
        this.includeAdsLayout = includeAdsLayout;
        this.includeControllerButtons = includeControllerButtons;
        this.llAdsWrapper = llAdsWrapper;
        this.layoutMediaInfo = layoutMediaInfo;
        this.rootLayout = rootLayout;
        this.llAdjustIndicatorWrapper = llAdjustIndicatorWrapper;
        this.llNextEpisode = llNextEpisode;
        this.progressBarPlayer = progressBarPlayer;
        this.seekDuration = seekDuration;
        this.seekPosition = seekPosition;
        this.seekerExo = seekerExo;
        this.textError = textError;
        this.txtAspectRatio = txtAspectRatio;
        this.txtCurrentPlayer = txtCurrentPlayer;
        this.txtDivider = txtDivider;
        this.txtEpisodeTitle = txtEpisodeTitle;
        this.txtEpisodeTitle1 = txtEpisodeTitle1;
        this.txtMediaDesc = txtMediaDesc;
        this.txtMediaSeasonEpisodeTitle = txtMediaSeasonEpisodeTitle;
        this.txtMediaTitle = txtMediaTitle;
        this.txtMediaType = txtMediaType;
        this.txtNextEpisode = txtNextEpisode;
        this.txtNowPlaying = txtNowPlaying;
        this.txtSeriesTitle = txtSeriesTitle;
        this.vgvEpisodes = vgvEpisodes;
        this.vgvSeasons = vgvSeasons;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned binding's root view in a
        // hierarchy, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_player and returns the binding created for that
        // layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.GLATV.onestream.player.R.layout.activity_player, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.GLATV.onestream.player.R.layout.activity_player, null, false, component);
    }

    /**
     * The view must come from activity_player. bind looks up the binding for that layout id, and
     * the cast assumes it is this type.
     */
    public static ActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerBinding) ViewDataBinding.bind(component, view, com.GLATV.onestream.player.R.layout.activity_player);
    }
}
