/*
 * Exposes the views of the activity_fetch_data layout as final fields and provides the inflate and
 * bind entry points for it. The views form four parallel groups named LiveTv, Epg, Movie and
 * Series. Each group has a container layout, a background and a focus image, a progress view with
 * a progress background, an icon, a button, an update text and a done image. There is also a
 * shared background view, a title text and an included header held as HeaderLayoutBinding.
 * FetchDataBindingImpl fills every field from one array of views found by id, and the static
 * methods here only choose the layout and the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.GLATV.onestream.player.R;

/**
 * Abstract; FetchDataBindingImpl is the subclass in this package that supplies the views to the
 * constructor.
 */
public abstract class FetchDataBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnEpg;

  @NonNull
  public final TextView btnLiveTv;

  @NonNull
  public final TextView btnMovie;

  @NonNull
  public final TextView btnSeries;

  @NonNull
  public final ImageView imgEpg;

  @NonNull
  public final ImageView imgEpgDone;

  @NonNull
  public final ImageView imgLiveTv;

  @NonNull
  public final ImageView imgLiveTvDone;

  @NonNull
  public final ImageView imgMovie;

  @NonNull
  public final ImageView imgMovieDone;

  @NonNull
  public final ImageView imgSeries;

  @NonNull
  public final ImageView imgSeriesDone;

  /**
   * Binding for the included header, so the header's own views are reached through this field
   * rather than held here; FetchDataBindingImpl passes null when slot 1 holds no view.
   */
  @NonNull
  public final HeaderLayoutBinding includeHeaderLayout;

  /**
   * Per-group container; the same four-way Epg, LiveTv, Movie and Series pattern repeats in the
   * progress, text and image fields below, so adding a group means adding one field to each set
   * plus a matching constructor parameter.
   */
  @NonNull
  public final ConstraintLayout layoutProgressEpg;

  @NonNull
  public final ConstraintLayout layoutProgressLiveTv;

  @NonNull
  public final ConstraintLayout layoutProgressMovie;

  @NonNull
  public final ConstraintLayout layoutProgressSeries;

  /**
   * Paired with progressEpgBg below; this class only holds both references and sets no size or
   * visibility on either.
   */
  @NonNull
  public final View progressEpg;

  @NonNull
  public final View progressEpgBg;

  @NonNull
  public final View progressLiveTv;

  @NonNull
  public final View progressLiveTvBg;

  @NonNull
  public final View progressMovie;

  @NonNull
  public final View progressMovieBg;

  @NonNull
  public final View progressSeries;

  @NonNull
  public final View progressSeriesBg;

  @NonNull
  public final TextView txtEpgUpdate;

  @NonNull
  public final TextView txtFetchData;

  @NonNull
  public final TextView txtLiveTvUpdate;

  @NonNull
  public final TextView txtMovieUpdate;

  @NonNull
  public final TextView txtSeriesUpdate;

  @NonNull
  public final ImageView viewBgEpg;

  @NonNull
  public final ImageView viewBgLiveTv;

  @NonNull
  public final ImageView viewBgMovie;

  @NonNull
  public final ImageView viewBgSeries;

  @NonNull
  public final ImageView viewFocusEpg;

  @NonNull
  public final ImageView viewFocusLiveTv;

  @NonNull
  public final ImageView viewFocusMovie;

  @NonNull
  public final ImageView viewFocusSeries;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and
   * FetchDataBindingImpl passes its array slots in exactly this order. Inserting or reordering a
   * parameter shifts every later argument. Many neighbours share a type (View, TextView,
   * ImageView), so such a mistake can still compile and silently swap views.
   */
  public FetchDataBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView,
      TextView btnEpg, TextView btnLiveTv, TextView btnMovie, TextView btnSeries, ImageView imgEpg,
      ImageView imgEpgDone, ImageView imgLiveTv, ImageView imgLiveTvDone, ImageView imgMovie,
      ImageView imgMovieDone, ImageView imgSeries, ImageView imgSeriesDone,
      HeaderLayoutBinding includeHeaderLayout, ConstraintLayout layoutProgressEpg,
      ConstraintLayout layoutProgressLiveTv, ConstraintLayout layoutProgressMovie,
      ConstraintLayout layoutProgressSeries, View progressEpg, View progressEpgBg,
      View progressLiveTv, View progressLiveTvBg, View progressMovie, View progressMovieBg,
      View progressSeries, View progressSeriesBg, TextView txtEpgUpdate, TextView txtFetchData,
      TextView txtLiveTvUpdate, TextView txtMovieUpdate, TextView txtSeriesUpdate,
      ImageView viewBgEpg, ImageView viewBgLiveTv, ImageView viewBgMovie, ImageView viewBgSeries,
      ImageView viewFocusEpg, ImageView viewFocusLiveTv, ImageView viewFocusMovie,
      ImageView viewFocusSeries) {
    // _localFieldCount is the number of observed fields the base class tracks;
    // FetchDataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnEpg = btnEpg;
    this.btnLiveTv = btnLiveTv;
    this.btnMovie = btnMovie;
    this.btnSeries = btnSeries;
    this.imgEpg = imgEpg;
    this.imgEpgDone = imgEpgDone;
    this.imgLiveTv = imgLiveTv;
    this.imgLiveTvDone = imgLiveTvDone;
    this.imgMovie = imgMovie;
    this.imgMovieDone = imgMovieDone;
    this.imgSeries = imgSeries;
    this.imgSeriesDone = imgSeriesDone;
    this.includeHeaderLayout = includeHeaderLayout;
    this.layoutProgressEpg = layoutProgressEpg;
    this.layoutProgressLiveTv = layoutProgressLiveTv;
    this.layoutProgressMovie = layoutProgressMovie;
    this.layoutProgressSeries = layoutProgressSeries;
    this.progressEpg = progressEpg;
    this.progressEpgBg = progressEpgBg;
    this.progressLiveTv = progressLiveTv;
    this.progressLiveTvBg = progressLiveTvBg;
    this.progressMovie = progressMovie;
    this.progressMovieBg = progressMovieBg;
    this.progressSeries = progressSeries;
    this.progressSeriesBg = progressSeriesBg;
    this.txtEpgUpdate = txtEpgUpdate;
    this.txtFetchData = txtFetchData;
    this.txtLiveTvUpdate = txtLiveTvUpdate;
    this.txtMovieUpdate = txtMovieUpdate;
    this.txtSeriesUpdate = txtSeriesUpdate;
    this.viewBgEpg = viewBgEpg;
    this.viewBgLiveTv = viewBgLiveTv;
    this.viewBgMovie = viewBgMovie;
    this.viewBgSeries = viewBgSeries;
    this.viewFocusEpg = viewFocusEpg;
    this.viewFocusLiveTv = viewFocusLiveTv;
    this.viewFocusMovie = viewFocusMovie;
    this.viewFocusSeries = viewFocusSeries;
  }

  @NonNull
  public static FetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static FetchDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the bind overload below, which keeps inflate and bind mapping to
    // the same binding type.
    return ViewDataBinding.<FetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, root, attachToRoot, component);
  }

  @NonNull
  public static FetchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FetchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so the returned root is unattached and the
    // caller adds it to a container.
    return ViewDataBinding.<FetchDataBinding>inflateInternal(inflater, R.layout.activity_fetch_data, null, false, component);
  }

  public static FetchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FetchDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fetch_data, so that its layout maps to this
    // binding type.
    return (FetchDataBinding)bind(component, view, R.layout.activity_fetch_data);
  }
}
