/*
 * Declares the typed view fields of a data-binding layout and a protected constructor that fills
 * them all at once. The class is abstract, so only a subclass can create it. That subclass passes
 * the view references along with the binding component, root view and local field count, which go
 * straight to ViewDataBinding. Every field is public and final, so callers read the views directly
 * and none can be replaced after construction. The header include is held as its own
 * HeaderLayoutBinding rather than as a View.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the settings layout (settings), with the binding of its header include.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * Like every btn field here except btnSwitchUserConsent, this is declared as a TextView, so
   * clicks and text go through the TextView API and no Button method is available without a cast.
   */
  @NonNull
  public final TextView btnClearCache;

  @NonNull
  public final TextView btnPlayerReset;

  @NonNull
  public final TextView btnRefreshAll;

  @NonNull
  public final TextView btnRefreshEpg;

  @NonNull
  public final TextView btnRefreshLiveTv;

  @NonNull
  public final TextView btnRefreshMovie;

  @NonNull
  public final TextView btnRefreshSeries;

  @NonNull
  public final TextView btnStreamFormatReset;

  /**
   * The only switch in this class; as a SwitchCompat it keeps a checked state that setChecked and
   * setOnCheckedChangeListener read and change.
   */
  @NonNull
  public final SwitchCompat btnSwitchUserConsent;

  @NonNull
  public final TextView btnTimeZoneReset;

  @NonNull
  public final TextView btnUserConsent;

  @NonNull
  public final TextView btnVersionUpdate;

  @NonNull
  public final TextView btnVersionUpdateBack;

  /**
   * Despite the edt prefix this is a TextView, not an EditText, so it has no editable-text
   * methods; the same holds for every edt field below.
   */
  @NonNull
  public final TextView edtAccountStatus;

  @NonNull
  public final TextView edtActiveConnection;

  @NonNull
  public final TextView edtCreatedDate;

  @NonNull
  public final TextView edtExpiredDate;

  @NonNull
  public final TextView edtIsTrial;

  @NonNull
  public final TextView edtLoginType;

  @NonNull
  public final TextView edtMaxConnection;

  @NonNull
  public final TextView edtPlayerCatchUp;

  @NonNull
  public final TextView edtPlayerCloud;

  @NonNull
  public final TextView edtPlayerLiveTv;

  @NonNull
  public final TextView edtPlayerMovies;

  @NonNull
  public final TextView edtPlayerSeries;

  @NonNull
  public final TextView edtPlayerTVGuide;

  @NonNull
  public final TextView edtPlaylistName;

  @NonNull
  public final TextView edtStreamFormatLiveTv;

  @NonNull
  public final TextView edtUserName;

  /**
   * A leanback HorizontalGridView, which is a RecyclerView subclass, so it shows nothing until an
   * adapter is set on it.
   */
  @NonNull
  public final HorizontalGridView hgvSetting;

  /**
   * This class only stores the ImageView reference; nothing here sets an image on it.
   */
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgRefreshAll;

  @NonNull
  public final ImageView imgRefreshEpg;

  @NonNull
  public final ImageView imgRefreshLiveTv;

  @NonNull
  public final ImageView imgRefreshMovie;

  @NonNull
  public final ImageView imgRefreshSeries;

  @NonNull
  public final ImageView imgTv;

  /**
   * A nested binding for the included header rather than a View; the header's views are reached
   * through that object's own fields.
   */
  @NonNull
  public final HeaderLayoutBinding includeHeaderLayout;

  @NonNull
  public final LinearLayout layout12H;

  @NonNull
  public final LinearLayout layout24H;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final ConstraintLayout layoutChangeLanguage;

  @NonNull
  public final LinearLayout layoutCheckUpdate;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutDeviceType;

  @NonNull
  public final ConstraintLayout layoutExternalPlayer;

  /**
   * A FrameLayout container; this class holds no fields for anything placed inside it.
   */
  @NonNull
  public final FrameLayout layoutFragmentContainer;

  @NonNull
  public final ConstraintLayout layoutGeneralSetting;

  @NonNull
  public final LinearLayout layoutM3u8;

  @NonNull
  public final ConstraintLayout layoutMobile;

  @NonNull
  public final FrameLayout layoutParentalControl;

  @NonNull
  public final ConstraintLayout layoutPlayerSelection;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final FrameLayout layoutRefreshAll;

  @NonNull
  public final ConstraintLayout layoutRefreshData;

  @NonNull
  public final FrameLayout layoutRefreshEpg;

  @NonNull
  public final FrameLayout layoutRefreshLiveTv;

  @NonNull
  public final FrameLayout layoutRefreshMovie;

  @NonNull
  public final FrameLayout layoutRefreshSeries;

  @NonNull
  public final ConstraintLayout layoutRemoveAds;

  @NonNull
  public final ConstraintLayout layoutStreamFormat;

  @NonNull
  public final ConstraintLayout layoutTimeFormat;

  @NonNull
  public final LinearLayout layoutTs;

  @NonNull
  public final ConstraintLayout layoutTv;

  @NonNull
  public final ConstraintLayout layoutUserConsent;

  /**
   * Like every radio field here, this is an ImageView, not a RadioButton, so the view keeps no
   * checked state and offers no group exclusion of its own.
   */
  @NonNull
  public final ImageView radio12H;

  @NonNull
  public final ImageView radio24H;

  @NonNull
  public final ImageView radioActiveCode;

  @NonNull
  public final ImageView radioM3u;

  @NonNull
  public final ImageView radioMobile;

  @NonNull
  public final ImageView radioTv;

  @NonNull
  public final ImageView radioXtreamCode;

  /**
   * Unlike its neighbours this TextView has no txt prefix; refer to it by this exact name.
   */
  @NonNull
  public final TextView selectedTimeZone;

  /**
   * Nothing in this class links a TabLayout to a ViewPager2; the tab and pager fields are
   * independent references.
   */
  @NonNull
  public final TabLayout tabGeneralSetting;

  @NonNull
  public final TabLayout tabRemoveAds;

  @NonNull
  public final TextView txt12H;

  @NonNull
  public final TextView txt24H;

  @NonNull
  public final TextView txtAccountStatus;

  @NonNull
  public final TextView txtActiveCode;

  @NonNull
  public final TextView txtActiveConnection;

  @NonNull
  public final TextView txtChangeTimeZone;

  @NonNull
  public final TextView txtClearCacheMsg;

  @NonNull
  public final TextView txtClearCacheTitle;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtCurrentVersion;

  @NonNull
  public final TextView txtCurrentVersionMsg;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtIsTrial;

  @NonNull
  public final TextView txtLoginType;

  @NonNull
  public final TextView txtM3u;

  @NonNull
  public final TextView txtMaxConnection;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPlayerCatchUp;

  @NonNull
  public final TextView txtPlayerCloud;

  @NonNull
  public final TextView txtPlayerLiveTv;

  @NonNull
  public final TextView txtPlayerMovies;

  @NonNull
  public final TextView txtPlayerSeries;

  @NonNull
  public final TextView txtPlayerTVGuide;

  @NonNull
  public final TextView txtPlaylistName;

  @NonNull
  public final TextView txtTimeFormat;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final TextView txtUserConsentMsg;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtXtreamCode;

  /**
   * A leanback VerticalGridView, another RecyclerView subclass that needs an adapter before it
   * shows items.
   */
  @NonNull
  public final VerticalGridView vgvChooseLanguage;

  /**
   * A ViewPager2 takes its pages from an adapter set on it; the binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 viewpagerGeneralSetting;

  @NonNull
  public final ViewPager2 viewpagerRemoveAds;

  /**
   * The binding only keeps this WebView reference; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Parameters come in the same order as the field declarations. Many share a type, so passing two
   * TextViews in swapped order still compiles and silently binds each field to the other view.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClearCache, TextView btnPlayerReset, TextView btnRefreshAll,
      TextView btnRefreshEpg, TextView btnRefreshLiveTv, TextView btnRefreshMovie,
      TextView btnRefreshSeries, TextView btnStreamFormatReset, SwitchCompat btnSwitchUserConsent,
      TextView btnTimeZoneReset, TextView btnUserConsent, TextView btnVersionUpdate,
      TextView btnVersionUpdateBack, TextView edtAccountStatus, TextView edtActiveConnection,
      TextView edtCreatedDate, TextView edtExpiredDate, TextView edtIsTrial, TextView edtLoginType,
      TextView edtMaxConnection, TextView edtPlayerCatchUp, TextView edtPlayerCloud,
      TextView edtPlayerLiveTv, TextView edtPlayerMovies, TextView edtPlayerSeries,
      TextView edtPlayerTVGuide, TextView edtPlaylistName, TextView edtStreamFormatLiveTv,
      TextView edtUserName, HorizontalGridView hgvSetting, ImageView imgMobile,
      ImageView imgRefreshAll, ImageView imgRefreshEpg, ImageView imgRefreshLiveTv,
      ImageView imgRefreshMovie, ImageView imgRefreshSeries, ImageView imgTv,
      HeaderLayoutBinding includeHeaderLayout, LinearLayout layout12H, LinearLayout layout24H,
      ConstraintLayout layoutAccountInfo, ConstraintLayout layoutChangeLanguage,
      LinearLayout layoutCheckUpdate, LinearLayout layoutClearCache, LinearLayout layoutDefault,
      LinearLayout layoutDeviceType, ConstraintLayout layoutExternalPlayer,
      FrameLayout layoutFragmentContainer, ConstraintLayout layoutGeneralSetting,
      LinearLayout layoutM3u8, ConstraintLayout layoutMobile, FrameLayout layoutParentalControl,
      ConstraintLayout layoutPlayerSelection, LinearLayout layoutPrivacyPolicy,
      FrameLayout layoutRefreshAll, ConstraintLayout layoutRefreshData,
      FrameLayout layoutRefreshEpg, FrameLayout layoutRefreshLiveTv,
      FrameLayout layoutRefreshMovie, FrameLayout layoutRefreshSeries,
      ConstraintLayout layoutRemoveAds, ConstraintLayout layoutStreamFormat,
      ConstraintLayout layoutTimeFormat, LinearLayout layoutTs, ConstraintLayout layoutTv,
      ConstraintLayout layoutUserConsent, ImageView radio12H, ImageView radio24H,
      ImageView radioActiveCode, ImageView radioM3u, ImageView radioMobile, ImageView radioTv,
      ImageView radioXtreamCode, TextView selectedTimeZone, TabLayout tabGeneralSetting,
      TabLayout tabRemoveAds, TextView txt12H, TextView txt24H, TextView txtAccountStatus,
      TextView txtActiveCode, TextView txtActiveConnection, TextView txtChangeTimeZone,
      TextView txtClearCacheMsg, TextView txtClearCacheTitle, TextView txtCreatedDate,
      TextView txtCurrentVersion, TextView txtCurrentVersionMsg, TextView txtExpiredDate,
      TextView txtIsTrial, TextView txtLoginType, TextView txtM3u, TextView txtMaxConnection,
      TextView txtMobile, TextView txtPlayerCatchUp, TextView txtPlayerCloud,
      TextView txtPlayerLiveTv, TextView txtPlayerMovies, TextView txtPlayerSeries,
      TextView txtPlayerTVGuide, TextView txtPlaylistName, TextView txtTimeFormat, TextView txtTv,
      TextView txtUserConsentMsg, TextView txtUserName, TextView txtXtreamCode,
      VerticalGridView vgvChooseLanguage, ViewPager2 viewpagerGeneralSetting,
      ViewPager2 viewpagerRemoveAds, WebView wvPrivacyPolicy) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the base
    // class keeps the root for getRoot and uses the local field count to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so the @NonNull on every field rests on
    // the subclass that calls this constructor.
    this.btnClearCache = btnClearCache;
    this.btnPlayerReset = btnPlayerReset;
    this.btnRefreshAll = btnRefreshAll;
    this.btnRefreshEpg = btnRefreshEpg;
    this.btnRefreshLiveTv = btnRefreshLiveTv;
    this.btnRefreshMovie = btnRefreshMovie;
    this.btnRefreshSeries = btnRefreshSeries;
    this.btnStreamFormatReset = btnStreamFormatReset;
    this.btnSwitchUserConsent = btnSwitchUserConsent;
    this.btnTimeZoneReset = btnTimeZoneReset;
    this.btnUserConsent = btnUserConsent;
    this.btnVersionUpdate = btnVersionUpdate;
    this.btnVersionUpdateBack = btnVersionUpdateBack;
    this.edtAccountStatus = edtAccountStatus;
    this.edtActiveConnection = edtActiveConnection;
    this.edtCreatedDate = edtCreatedDate;
    this.edtExpiredDate = edtExpiredDate;
    this.edtIsTrial = edtIsTrial;
    this.edtLoginType = edtLoginType;
    this.edtMaxConnection = edtMaxConnection;
    this.edtPlayerCatchUp = edtPlayerCatchUp;
    this.edtPlayerCloud = edtPlayerCloud;
    this.edtPlayerLiveTv = edtPlayerLiveTv;
    this.edtPlayerMovies = edtPlayerMovies;
    this.edtPlayerSeries = edtPlayerSeries;
    this.edtPlayerTVGuide = edtPlayerTVGuide;
    this.edtPlaylistName = edtPlaylistName;
    this.edtStreamFormatLiveTv = edtStreamFormatLiveTv;
    this.edtUserName = edtUserName;
    this.hgvSetting = hgvSetting;
    this.imgMobile = imgMobile;
    this.imgRefreshAll = imgRefreshAll;
    this.imgRefreshEpg = imgRefreshEpg;
    this.imgRefreshLiveTv = imgRefreshLiveTv;
    this.imgRefreshMovie = imgRefreshMovie;
    this.imgRefreshSeries = imgRefreshSeries;
    this.imgTv = imgTv;
    // The header binding is a constructor argument like the views, so the subclass must create it
    // before calling this constructor.
    this.includeHeaderLayout = includeHeaderLayout;
    this.layout12H = layout12H;
    this.layout24H = layout24H;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutChangeLanguage = layoutChangeLanguage;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutDefault = layoutDefault;
    this.layoutDeviceType = layoutDeviceType;
    this.layoutExternalPlayer = layoutExternalPlayer;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.layoutGeneralSetting = layoutGeneralSetting;
    this.layoutM3u8 = layoutM3u8;
    this.layoutMobile = layoutMobile;
    this.layoutParentalControl = layoutParentalControl;
    this.layoutPlayerSelection = layoutPlayerSelection;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRefreshAll = layoutRefreshAll;
    this.layoutRefreshData = layoutRefreshData;
    this.layoutRefreshEpg = layoutRefreshEpg;
    this.layoutRefreshLiveTv = layoutRefreshLiveTv;
    this.layoutRefreshMovie = layoutRefreshMovie;
    this.layoutRefreshSeries = layoutRefreshSeries;
    this.layoutRemoveAds = layoutRemoveAds;
    this.layoutStreamFormat = layoutStreamFormat;
    this.layoutTimeFormat = layoutTimeFormat;
    this.layoutTs = layoutTs;
    this.layoutTv = layoutTv;
    this.layoutUserConsent = layoutUserConsent;
    this.radio12H = radio12H;
    this.radio24H = radio24H;
    this.radioActiveCode = radioActiveCode;
    this.radioM3u = radioM3u;
    this.radioMobile = radioMobile;
    this.radioTv = radioTv;
    this.radioXtreamCode = radioXtreamCode;
    this.selectedTimeZone = selectedTimeZone;
    this.tabGeneralSetting = tabGeneralSetting;
    this.tabRemoveAds = tabRemoveAds;
    this.txt12H = txt12H;
    this.txt24H = txt24H;
    this.txtAccountStatus = txtAccountStatus;
    this.txtActiveCode = txtActiveCode;
    this.txtActiveConnection = txtActiveConnection;
    this.txtChangeTimeZone = txtChangeTimeZone;
    this.txtClearCacheMsg = txtClearCacheMsg;
    this.txtClearCacheTitle = txtClearCacheTitle;
    this.txtCreatedDate = txtCreatedDate;
    this.txtCurrentVersion = txtCurrentVersion;
    this.txtCurrentVersionMsg = txtCurrentVersionMsg;
    this.txtExpiredDate = txtExpiredDate;
    this.txtIsTrial = txtIsTrial;
    this.txtLoginType = txtLoginType;
    this.txtM3u = txtM3u;
    this.txtMaxConnection = txtMaxConnection;
    this.txtMobile = txtMobile;
    this.txtPlayerCatchUp = txtPlayerCatchUp;
    this.txtPlayerCloud = txtPlayerCloud;
    this.txtPlayerLiveTv = txtPlayerLiveTv;
    this.txtPlayerMovies = txtPlayerMovies;
    this.txtPlayerSeries = txtPlayerSeries;
    this.txtPlayerTVGuide = txtPlayerTVGuide;
    this.txtPlaylistName = txtPlaylistName;
    this.txtTimeFormat = txtTimeFormat;
    this.txtTv = txtTv;
    this.txtUserConsentMsg = txtUserConsentMsg;
    this.txtUserName = txtUserName;
    this.txtXtreamCode = txtXtreamCode;
    this.vgvChooseLanguage = vgvChooseLanguage;
    this.viewpagerGeneralSetting = viewpagerGeneralSetting;
    this.viewpagerRemoveAds = viewpagerRemoveAds;
    // The last assignment; after the constructor returns, no field can change, since all are
    // final.
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }
}
