package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.GLATV.onestream.player.R;
import com.alletec.player.views.CircularProgressBar;

/**
 * View binding for ads_loading_layout. All five children are required, and bind() throws on the
 * first one it cannot find.
 */
public final class AdsLoadingBinding implements support.LayoutBinding {
    @annotation.NeverNull
    public final FrameLayout rootView;

    @annotation.NeverNull
    public final CircularProgressBar circularProgressBar;

    @annotation.NeverNull
    public final FrameLayout layout;

    @annotation.NeverNull
    public final ConstraintLayout layoutAdsInfo;

    @annotation.NeverNull
    public final TextView txtAdsInfo;

    @annotation.NeverNull
    public final TextView txtAdsMsg;

    @annotation.NeverNull
    public final TextView txtWatchedPercentages;

    public AdsLoadingBinding(@annotation.NeverNull FrameLayout rootView,
        @annotation.NeverNull CircularProgressBar circularProgressBar, @annotation.NeverNull FrameLayout layout,
        @annotation.NeverNull ConstraintLayout layoutAdsInfo, @annotation.NeverNull TextView txtAdsInfo,
        @annotation.NeverNull TextView txtAdsMsg, @annotation.NeverNull TextView txtWatchedPercentages) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.layout = layout;
        this.layoutAdsInfo = layoutAdsInfo;
        this.txtAdsInfo = txtAdsInfo;
        this.txtAdsMsg = txtAdsMsg;
        this.txtWatchedPercentages = txtWatchedPercentages;
    }

    @Override
    @annotation.NeverNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @annotation.NeverNull
    public static AdsLoadingBinding inflate(@annotation.NeverNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root's layout parameters from a parent are
        // not applied.
        return inflate(inflater, null, false);
    }

    @annotation.NeverNull
    public static AdsLoadingBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind() gets this layout's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NeverNull
    public static AdsLoadingBinding bind(@annotation.NeverNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        // Each lookup sets id before searching, so leaving the block early leaves id naming the
        // missing view. Lookups run in field order, and the first absent view names the error.
        missingId: {
            id = R.id.circularProgressBar;
            CircularProgressBar circularProgressBar = (CircularProgressBar) support.ChildViews.find(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            // The root is the FrameLayout itself, so layout and rootView are the same object. Any
            // other root type fails this cast.
            FrameLayout layout = (FrameLayout) rootView;

            id = R.id.layoutAdsInfo;
            ConstraintLayout layoutAdsInfo = (ConstraintLayout) support.ChildViews.find(rootView, id);
            if (layoutAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsInfo;
            TextView txtAdsInfo = (TextView) support.ChildViews.find(rootView, id);
            if (txtAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsMsg;
            TextView txtAdsMsg = (TextView) support.ChildViews.find(rootView, id);
            if (txtAdsMsg == null) {
                break missingId;
            }

            id = R.id.txtWatchedPercentages;
            TextView txtWatchedPercentages = (TextView) support.ChildViews.find(rootView, id);
            if (txtWatchedPercentages == null) {
                break missingId;
            }

            return new AdsLoadingBinding((FrameLayout) rootView, circularProgressBar, layout,
                    layoutAdsInfo, txtAdsInfo, txtAdsMsg, txtWatchedPercentages);
        }
        // The message carries the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
