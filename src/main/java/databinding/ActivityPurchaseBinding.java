/*
 * Holds a typed reference to each view of the activity_purchase layout so callers use fields
 * instead of searching the tree. inflate builds the tree unattached, adds it to the parent only on
 * request, then hands it to bind. bind looks up all 28 required children by id in a fixed order.
 * It builds the binding only when every one is found; otherwise the first missing id is named in a
 * NullPointerException. Each inflate or bind call yields a new, independent object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * View binding for activity_purchase: the three plan tiles with their names, prices and feature
 * lines, the feature labels and the restore button.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * This is the view given to bind and returned by getRoot. The layout's top element must be a
   * LinearLayout, because bind casts it without a check.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three tiles are looked up by id like any other child, so a tile missing from the layout
   * fails bind the same way a missing text view does.
   */
  @NonNull
  public final LinearLayout llLifeTime;

  @NonNull
  public final LinearLayout llSixMonth;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final TextView txtFeatureLowQuality;

  @NonNull
  public final TextView txtFeatureSingleProfile;

  @NonNull
  public final TextView txtFeatureSmartTv;

  /**
   * txtLifeTime names the plan, and txtLifeTime1 to txtLifeTime5 hold its feature lines. A sixth
   * line needs a layout id, a field, a constructor parameter, an assignment and a lookup step in
   * bind, all added together.
   */
  @NonNull
  public final TextView txtLifeTime;

  @NonNull
  public final TextView txtLifeTime1;

  @NonNull
  public final TextView txtLifeTime2;

  @NonNull
  public final TextView txtLifeTime3;

  @NonNull
  public final TextView txtLifeTime4;

  @NonNull
  public final TextView txtLifeTime5;

  @NonNull
  public final TextView txtLifeTimePrice;

  /**
   * The restore action is typed as a TextView. If its id is moved to a view class not derived from
   * TextView, bind fails with ClassCastException.
   */
  @NonNull
  public final TextView txtRestorePurchase;

  @NonNull
  public final TextView txtSixMonth;

  @NonNull
  public final TextView txtSixMonth1;

  @NonNull
  public final TextView txtSixMonth2;

  @NonNull
  public final TextView txtSixMonth3;

  @NonNull
  public final TextView txtSixMonth4;

  @NonNull
  public final TextView txtSixMonth5;

  @NonNull
  public final TextView txtSixMonthPrice;

  /**
   * The yearly lookups come last, so a missing yearly id is reported only when every earlier id
   * was found.
   */
  @NonNull
  public final TextView txtYearly;

  @NonNull
  public final TextView txtYearly1;

  @NonNull
  public final TextView txtYearly2;

  @NonNull
  public final TextView txtYearly3;

  @NonNull
  public final TextView txtYearly4;

  @NonNull
  public final TextView txtYearly5;

  @NonNull
  public final TextView txtYearlyPrice;

  /**
   * This only stores the views it is given and checks nothing, so any caller other than bind must
   * pass non-null views itself. Parameters of the same type are positional: swapping two TextViews
   * still compiles but binds the wrong views, so this order must match the argument list in bind.
   */
  public ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLifeTime,
      @NonNull LinearLayout llSixMonth,
      @NonNull LinearLayout llYearly,
      @NonNull TextView txtFeatureLowQuality,
      @NonNull TextView txtFeatureSingleProfile,
      @NonNull TextView txtFeatureSmartTv,
      @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTime1,
      @NonNull TextView txtLifeTime2,
      @NonNull TextView txtLifeTime3,
      @NonNull TextView txtLifeTime4,
      @NonNull TextView txtLifeTime5,
      @NonNull TextView txtLifeTimePrice,
      @NonNull TextView txtRestorePurchase,
      @NonNull TextView txtSixMonth,
      @NonNull TextView txtSixMonth1,
      @NonNull TextView txtSixMonth2,
      @NonNull TextView txtSixMonth3,
      @NonNull TextView txtSixMonth4,
      @NonNull TextView txtSixMonth5,
      @NonNull TextView txtSixMonthPrice,
      @NonNull TextView txtYearly,
      @NonNull TextView txtYearly1,
      @NonNull TextView txtYearly2,
      @NonNull TextView txtYearly3,
      @NonNull TextView txtYearly4,
      @NonNull TextView txtYearly5,
      @NonNull TextView txtYearlyPrice) {
    this.rootView = rootView;
    this.llLifeTime = llLifeTime;
    this.llSixMonth = llSixMonth;
    this.llYearly = llYearly;
    this.txtFeatureLowQuality = txtFeatureLowQuality;
    this.txtFeatureSingleProfile = txtFeatureSingleProfile;
    this.txtFeatureSmartTv = txtFeatureSmartTv;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTime1 = txtLifeTime1;
    this.txtLifeTime2 = txtLifeTime2;
    this.txtLifeTime3 = txtLifeTime3;
    this.txtLifeTime4 = txtLifeTime4;
    this.txtLifeTime5 = txtLifeTime5;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSixMonth = txtSixMonth;
    this.txtSixMonth1 = txtSixMonth1;
    this.txtSixMonth2 = txtSixMonth2;
    this.txtSixMonth3 = txtSixMonth3;
    this.txtSixMonth4 = txtSixMonth4;
    this.txtSixMonth5 = txtSixMonth5;
    this.txtSixMonthPrice = txtSixMonthPrice;
    this.txtYearly = txtYearly;
    this.txtYearly1 = txtYearly1;
    this.txtYearly2 = txtYearly2;
    this.txtYearly3 = txtYearly3;
    this.txtYearly4 = txtYearly4;
    this.txtYearly5 = txtYearly5;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create LayoutParams for the root, so its layout_
    // attributes are dropped. Use the three-argument form when the root goes into a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to that parent while
    // leaving attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that was not found,
    // which the lines after the block turn into a name.
    int id;
    // The labelled block ends either by returning the binding or by breaking at the first missing
    // view. Reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.llLifeTime;
      // findChildViewById searches the root's children and returns null when none has this id. The
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here rather than reaching the missing-view path.
      LinearLayout llLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (llLifeTime == null) {
        break missingId;
      }

      id = R.id.llSixMonth;
      LinearLayout llSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (llSixMonth == null) {
        break missingId;
      }

      id = R.id.llYearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.txtFeatureLowQuality;
      TextView txtFeatureLowQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureLowQuality == null) {
        break missingId;
      }

      id = R.id.txtFeatureSingleProfile;
      TextView txtFeatureSingleProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureSingleProfile == null) {
        break missingId;
      }

      id = R.id.txtFeatureSmartTv;
      TextView txtFeatureSmartTv = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureSmartTv == null) {
        break missingId;
      }

      id = R.id.txtLifeTime;
      TextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
        break missingId;
      }

      id = R.id.txtLifeTime1;
      TextView txtLifeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime1 == null) {
        break missingId;
      }

      id = R.id.txtLifeTime2;
      TextView txtLifeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime2 == null) {
        break missingId;
      }

      // Lookups follow the ids' alphabetical order. If txtLifeTime3 and txtYearly5 are both
      // absent, the search stops at txtLifeTime3, and only that name is reported.
      id = R.id.txtLifeTime3;
      TextView txtLifeTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime3 == null) {
        break missingId;
      }

      id = R.id.txtLifeTime4;
      TextView txtLifeTime4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime4 == null) {
        break missingId;
      }

      id = R.id.txtLifeTime5;
      TextView txtLifeTime5 = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime5 == null) {
        break missingId;
      }

      id = R.id.txtLifeTimePrice;
      TextView txtLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.txtRestorePurchase;
      TextView txtRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtRestorePurchase == null) {
        break missingId;
      }

      id = R.id.txtSixMonth;
      TextView txtSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth == null) {
        break missingId;
      }

      id = R.id.txtSixMonth1;
      TextView txtSixMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth1 == null) {
        break missingId;
      }

      id = R.id.txtSixMonth2;
      TextView txtSixMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth2 == null) {
        break missingId;
      }

      id = R.id.txtSixMonth3;
      TextView txtSixMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth3 == null) {
        break missingId;
      }

      id = R.id.txtSixMonth4;
      TextView txtSixMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth4 == null) {
        break missingId;
      }

      id = R.id.txtSixMonth5;
      TextView txtSixMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonth5 == null) {
        break missingId;
      }

      id = R.id.txtSixMonthPrice;
      TextView txtSixMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonthPrice == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.txtYearly1;
      TextView txtYearly1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly1 == null) {
        break missingId;
      }

      id = R.id.txtYearly2;
      TextView txtYearly2 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly2 == null) {
        break missingId;
      }

      id = R.id.txtYearly3;
      TextView txtYearly3 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly3 == null) {
        break missingId;
      }

      id = R.id.txtYearly4;
      TextView txtYearly4 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly4 == null) {
        break missingId;
      }

      id = R.id.txtYearly5;
      TextView txtYearly5 = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly5 == null) {
        break missingId;
      }

      id = R.id.txtYearlyPrice;
      TextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      // This is reached only after all 28 lookups succeed. The root is cast here, after the
      // lookups, so a root of the wrong class fails only once every child has been found.
      return new ActivityPurchaseBinding((LinearLayout) rootView, llLifeTime, llSixMonth, llYearly,
          txtFeatureLowQuality, txtFeatureSingleProfile, txtFeatureSmartTv, txtLifeTime,
          txtLifeTime1, txtLifeTime2, txtLifeTime3, txtLifeTime4, txtLifeTime5, txtLifeTimePrice,
          txtRestorePurchase, txtSixMonth, txtSixMonth1, txtSixMonth2, txtSixMonth3, txtSixMonth4,
          txtSixMonth5, txtSixMonthPrice, txtYearly, txtYearly1, txtYearly2, txtYearly3, txtYearly4,
          txtYearly5, txtYearlyPrice);
    }
    // getResourceName returns the full package:type/entry name. A missing txtYearly5, for example,
    // gives a message ending in id/txtYearly5.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it. It means the layout and this class
    // list different ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
