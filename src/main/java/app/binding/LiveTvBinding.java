/*
 * Holds typed references to the live TV screen's views: the main and ad player views, the search
 * bar, the channel, category, search and programme grids, programme info texts and seek bars. It
 * also holds the nested bindings for the included ads overlay, controller buttons and header. The
 * class is abstract and has no inflate or bind methods, so a subclass builds it by passing every
 * view to the protected constructor. That constructor hands the root and local field count to
 * ViewDataBinding first, as Java requires, and then stores each view in its final field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.google.android.exoplayer2.ui.BluePlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Views of the live TV layout (live_tv), with the bindings of its header, controller and ads
 * includes.
 */
public abstract class LiveTvBinding extends ViewDataBinding {
  /**
   * One of two StyledPlayerView fields. The other, adsPlayerViewLiveTvController, is a separate
   * player view, so each needs its own player attached.
   */
  @NonNull
  public final StyledPlayerView adsPlayerViewLiveTv;

  @NonNull
  public final StyledPlayerView adsPlayerViewLiveTvController;

  /**
   * Its type comes from the exoplayer2.ui package but is not one of that library's standard views.
   * Its behaviour is defined by that class, not here.
   */
  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelListMsgTxt;

  @NonNull
  public final ConstraintLayout channelPlayerControllerLayout;

  @NonNull
  public final ConstraintLayout clChannelInfo;

  @NonNull
  public final ConstraintLayout clEpgInfo;

  @NonNull
  public final ImageView closeSearchButton;

  /**
   * Typed only as View, so callers can change only generic properties such as visibility or focus
   * unless they cast it.
   */
  @NonNull
  public final View dummyPlayerViewLivetv;

  @NonNull
  public final View dummyViewVastLiveTv;

  @NonNull
  public final View dummyViewVastLiveTvController;

  @NonNull
  public final ImageView executeSearchButton;

  @NonNull
  public final View exoplayerBg;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flControllerAd;

  @NonNull
  public final FrameLayout flPlayerView;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * setting visibility on one member directly can be overridden by the group.
   */
  @NonNull
  public final Group groupEpgDescription;

  @NonNull
  public final Group groupSchedule;

  @NonNull
  public final ImageView imgBackController;

  @NonNull
  public final ImageView imgChannelEpgLogo;

  @NonNull
  public final ImageView imgEpgIndicator;

  @NonNull
  public final ImageView imgLiveIndicator;

  @NonNull
  public final ImageView imgParentalLock;

  /**
   * A nested AdsLoadingBinding whose views are reached through its own fields, for example
   * includeAdsLayoutLiveTv.txtAdsMsg. Its root is includeAdsLayoutLiveTv.getRoot().
   */
  @NonNull
  public final AdsLoadingBinding includeAdsLayoutLiveTv;

  /**
   * A nested binding for an included layout. Its child views are held by that binding, not by
   * fields of this class.
   */
  @NonNull
  public final IncludeControllerBinding includeControllerBtn;

  @NonNull
  public final HeaderLayoutBinding includeHeaderLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView leftArrowImg;

  @NonNull
  public final ConstraintLayout leftArrowLayout;

  @NonNull
  public final ProgressBar progressLoadLiveTv;

  /**
   * The text entry of the search bar. closeSearchButton and executeSearchButton are plain
   * ImageViews, so any click handling for them must be set by the caller.
   */
  @NonNull
  public final EditText searchInputText;

  @NonNull
  public final RelativeLayout searchOpenView;

  /**
   * Both seek bars are AppCompatSeekBar instances, so their progress is an int between getMin and
   * getMax. Callers must scale any time value into that range themselves.
   */
  @NonNull
  public final AppCompatSeekBar seekbarEpg;

  @NonNull
  public final AppCompatSeekBar seekbarProgrammeProgress;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView txtAspectRatioExo;

  @NonNull
  public final TextView txtChannelEpgNo;

  @NonNull
  public final TextView txtDescriptionEpg;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEpgDescNoData;

  @NonNull
  public final TextView txtEpgName;

  @NonNull
  public final TextView txtEpgTime;

  @NonNull
  public final TextView txtNoDataForSearch;

  @NonNull
  public final TextView txtNoDataforChannelVgv;

  @NonNull
  public final TextView txtNowProgrammeDesc;

  @NonNull
  public final TextView txtNowTime;

  @NonNull
  public final TextView txtNowTitle;

  @NonNull
  public final TextView txtPlayVideoMsg;

  @NonNull
  public final TextView txtRemainingTime;

  @NonNull
  public final TextView txtTitleEpg;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * The four VerticalGridView fields are leanback grids, which are RecyclerView subclasses. Each
   * shows nothing until an adapter is set on it.
   */
  @NonNull
  public final VerticalGridView vgvChannel;

  @NonNull
  public final VerticalGridView vgvChannelCategory;

  @NonNull
  public final VerticalGridView vgvChannelSearch;

  @NonNull
  public final VerticalGridView vgvEpgProgram;

  protected LiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView adsPlayerViewLiveTv, StyledPlayerView adsPlayerViewLiveTvController,
      BluePlayerView bluePlayerView, ImageView btnSearch, LinearLayout channelLayout,
      TextView channelListMsgTxt, ConstraintLayout channelPlayerControllerLayout,
      ConstraintLayout clChannelInfo, ConstraintLayout clEpgInfo, ImageView closeSearchButton,
      View dummyPlayerViewLivetv, View dummyViewVastLiveTv, View dummyViewVastLiveTvController,
      ImageView executeSearchButton, View exoplayerBg, FrameLayout flContainer,
      FrameLayout flControllerAd, FrameLayout flPlayerView, FrameLayout flSearch,
      Group groupEpgDescription, Group groupSchedule, ImageView imgBackController,
      ImageView imgChannelEpgLogo, ImageView imgEpgIndicator, ImageView imgLiveIndicator,
      ImageView imgParentalLock, AdsLoadingBinding includeAdsLayoutLiveTv,
      IncludeControllerBinding includeControllerBtn, HeaderLayoutBinding includeHeaderLayout,
      ConstraintLayout layoutContent, ConstraintLayout layoutRoot, ImageView leftArrowImg,
      ConstraintLayout leftArrowLayout, ProgressBar progressLoadLiveTv, EditText searchInputText,
      RelativeLayout searchOpenView, AppCompatSeekBar seekbarEpg,
      AppCompatSeekBar seekbarProgrammeProgress, TextView textError, TextView txtAspectRatioExo,
      TextView txtChannelEpgNo, TextView txtDescriptionEpg, TextView txtEndTime,
      TextView txtEpgDescNoData, TextView txtEpgName, TextView txtEpgTime,
      TextView txtNoDataForSearch, TextView txtNoDataforChannelVgv, TextView txtNowProgrammeDesc,
      TextView txtNowTime, TextView txtNowTitle, TextView txtPlayVideoMsg,
      TextView txtRemainingTime, TextView txtTitleEpg, View verticalLine1, View verticalLine2,
      VerticalGridView vgvChannel, VerticalGridView vgvChannelCategory,
      VerticalGridView vgvChannelSearch, VerticalGridView vgvEpgProgram) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsPlayerViewLiveTv = adsPlayerViewLiveTv;
    this.adsPlayerViewLiveTvController = adsPlayerViewLiveTvController;
    this.bluePlayerView = bluePlayerView;
    this.btnSearch = btnSearch;
    this.channelLayout = channelLayout;
    this.channelListMsgTxt = channelListMsgTxt;
    this.channelPlayerControllerLayout = channelPlayerControllerLayout;
    this.clChannelInfo = clChannelInfo;
    this.clEpgInfo = clEpgInfo;
    this.closeSearchButton = closeSearchButton;
    this.dummyPlayerViewLivetv = dummyPlayerViewLivetv;
    this.dummyViewVastLiveTv = dummyViewVastLiveTv;
    this.dummyViewVastLiveTvController = dummyViewVastLiveTvController;
    this.executeSearchButton = executeSearchButton;
    this.exoplayerBg = exoplayerBg;
    this.flContainer = flContainer;
    this.flControllerAd = flControllerAd;
    this.flPlayerView = flPlayerView;
    this.flSearch = flSearch;
    this.groupEpgDescription = groupEpgDescription;
    this.groupSchedule = groupSchedule;
    this.imgBackController = imgBackController;
    this.imgChannelEpgLogo = imgChannelEpgLogo;
    this.imgEpgIndicator = imgEpgIndicator;
    this.imgLiveIndicator = imgLiveIndicator;
    this.imgParentalLock = imgParentalLock;
    this.includeAdsLayoutLiveTv = includeAdsLayoutLiveTv;
    this.includeControllerBtn = includeControllerBtn;
    this.includeHeaderLayout = includeHeaderLayout;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.leftArrowImg = leftArrowImg;
    this.leftArrowLayout = leftArrowLayout;
    this.progressLoadLiveTv = progressLoadLiveTv;
    this.searchInputText = searchInputText;
    this.searchOpenView = searchOpenView;
    this.seekbarEpg = seekbarEpg;
    this.seekbarProgrammeProgress = seekbarProgrammeProgress;
    this.textError = textError;
    this.txtAspectRatioExo = txtAspectRatioExo;
    this.txtChannelEpgNo = txtChannelEpgNo;
    this.txtDescriptionEpg = txtDescriptionEpg;
    this.txtEndTime = txtEndTime;
    this.txtEpgDescNoData = txtEpgDescNoData;
    this.txtEpgName = txtEpgName;
    this.txtEpgTime = txtEpgTime;
    this.txtNoDataForSearch = txtNoDataForSearch;
    this.txtNoDataforChannelVgv = txtNoDataforChannelVgv;
    this.txtNowProgrammeDesc = txtNowProgrammeDesc;
    this.txtNowTime = txtNowTime;
    this.txtNowTitle = txtNowTitle;
    this.txtPlayVideoMsg = txtPlayVideoMsg;
    this.txtRemainingTime = txtRemainingTime;
    this.txtTitleEpg = txtTitleEpg;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.vgvChannel = vgvChannel;
    this.vgvChannelCategory = vgvChannelCategory;
    this.vgvChannelSearch = vgvChannelSearch;
    this.vgvEpgProgram = vgvEpgProgram;
  }
}
