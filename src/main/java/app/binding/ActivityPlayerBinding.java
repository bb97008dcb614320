package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Holds a reference to every view of the player layout that has a slot in the bindings array, plus
 * the bindings of its two included layouts. A subclass supplies all of them through the
 * constructor, and they are never reassigned.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @o.o0_2
    public final ImageView adjustIcon;

    @o.o0_2
    public final ProgressBar adjustProgressBar;

    @o.o0_2
    public final StyledPlayerView adsPlayerView;

    @o.o0_2
    public final BluePlayerView bluePlayerView;

    @o.o0_2
    public final ImageView btnFastForward;

    @o.o0_2
    public final ImageView btnPlayPause;

    @o.o0_2
    public final ImageView btnRewind;

    @o.o0_2
    public final ConstraintLayout clEpisode;

    @o.o0_2
    public final ConstraintLayout clNavigationControl;

    @o.o0_2
    public final ConstraintLayout clPlayButtons;

    @o.o0_2
    public final View dummyPlayerView;

    @o.o0_2
    public final View dummyViewVast;

    @o.o0_2
    public final View exoplayerBg;

    @o.o0_2
    public final FrameLayout flAdsContainer;

    @o.o0_2
    public final FrameLayout flPlayerView;

    @o.o0_2
    public final ImageView imgBackController;

    @o.o0_2
    public final ImageView imgNextEpisode;

    @o.o0_2
    public final AdsLoadingBinding includeAdsLayout;

    @o.o0_2
    public final ControllerButtonsBinding includeControllerButtons;

    @o.o0_2
    public final LinearLayout llAdsWrapper;

    @o.o0_2
    public final LinearLayout layoutMediaInfo;

    @o.o0_2
    public final ConstraintLayout rootLayout;

    @o.o0_2
    public final LinearLayout llAdjustIndicatorWrapper;

    @o.o0_2
    public final LinearLayout llNextEpisode;

    @o.o0_2
    public final ProgressBar progressBarPlayer;

    @o.o0_2
    public final TextView seekDuration;

    @o.o0_2
    public final TextView seekPosition;

    @o.o0_2
    public final AppCompatSeekBar seekerExo;

    @o.o0_2
    public final TextView textError;

    @o.o0_2
    public final TextView txtAspectRatio;

    @o.o0_2
    public final TextView txtCurrentPlayer;

    @o.o0_2
    public final TextView txtDivider;

    @o.o0_2
    public final TextView txtEpisodeTitle;

    @o.o0_2
    public final TextView txtEpisodeTitle1;

    @o.o0_2
    public final TextView txtMediaDesc;

    @o.o0_2
    public final TextView txtMediaSeasonEpisodeTitle;

    @o.o0_2
    public final TextView txtMediaTitle;

    @o.o0_2
    public final TextView txtMediaType;

    @o.o0_2
    public final TextView txtNextEpisode;

    @o.o0_2
    public final TextView txtNowPlaying;

    @o.o0_2
    public final TextView txtSeriesTitle;

    @o.o0_2
    public final VerticalGridView vgvEpisodes;

    @o.o0_2
    public final VerticalGridView vgvSeasons;

    /**
     * Parameters are positional and must keep this order, because the implementing subclass passes
     * its bindings array entries in exactly this sequence. Swapping two parameters of the same
     * type, such as two TextViews, still compiles but wires the wrong views. _localFieldCount is
     * the number of observed local fields and goes straight to the superclass.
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
        // This can be null. The subclass binds it only when its view exists in the inflated
        // layout.
        this.includeAdsLayout = includeAdsLayout;
        // This one is not null-checked by the subclass. It arrives already bound as an included
        // child layout.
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

    @o.o0_2
    public static ActivityPlayerBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params, and the new view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @o.o0_2
    public static ActivityPlayerBinding inflate(@o.o0_2 LayoutInflater inflater) {
        // Inflates with no parent and no attach. The caller must add the root view itself, and it
        // gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @o.o0_2
    @Deprecated
    public static ActivityPlayerBinding inflate(@o.o0_2 LayoutInflater inflater,
            @o.q0_2 ViewGroup root, boolean attachToRoot, @o.q0_2 Object component) {
        // The returned binding is cast to this type at the call site. The layout resource must
        // stay the player layout, or the cast fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, com.GLATV.onestream.player.R.layout.activity_player, root, attachToRoot, component);
    }

    @o.o0_2
    @Deprecated
    public static ActivityPlayerBinding inflate(@o.o0_2 LayoutInflater inflater,
            @o.q0_2 Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, com.GLATV.onestream.player.R.layout.activity_player, null, false, component);
    }

    public static ActivityPlayerBinding bind(@o.o0_2 View view) {
        // view must be the root of an already inflated player layout. The library rejects a view
        // whose layout tag does not match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(@o.o0_2 View view, @o.q0_2 Object component) {
        // The cast holds only because the layout id passed here is the player layout.
        return (ActivityPlayerBinding) ViewDataBinding.bind(component, view, com.GLATV.onestream.player.R.layout.activity_player);
    }
}
