/*
 * Binds the views of the ads_loading_layout layout to typed, final fields so callers can use them
 * without their own lookups. The inflate overloads inflate that layout and pass the root to bind,
 * which looks up each required child by id in a fixed order. The root view doubles as both
 * rootView and layout, so it is not searched for. The first id that cannot be found stops the
 * lookup and raises a NullPointerException naming that resource, so a binding object only exists
 * when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;
import com.alletec.player.views.CircularProgressBar;

/**
 * Every field is final and set once by the constructor, so a binding always points at the same
 * view objects for its whole life.
 */
public final class AdsLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircularProgressBar circularProgressBar;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final ConstraintLayout layoutAdsInfo;

    @NonNull
    public final TextView txtAdsInfo;

    @NonNull
    public final TextView txtAdsMsg;

    @NonNull
    public final TextView txtWatchedPercentages;

    /**
     * Stores the references as given with no null or type checks; bind is the path that verifies
     * each view exists before calling this.
     */
    public AdsLoadingBinding(@NonNull FrameLayout rootView,
        @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout layout,
        @NonNull ConstraintLayout layoutAdsInfo, @NonNull TextView txtAdsInfo,
        @NonNull TextView txtAdsMsg, @NonNull TextView txtWatchedPercentages) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.layout = layout;
        this.layoutAdsInfo = layoutAdsInfo;
        this.txtAdsInfo = txtAdsInfo;
        this.txtAdsMsg = txtAdsMsg;
        this.txtWatchedPercentages = txtWatchedPercentages;
    }

    /**
     * Returns the same FrameLayout object that bind also stores in layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_* attributes have no parent to resolve
     * against, so LayoutInflater ignores them.
     */
    @NonNull
    public static AdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards lets the parent's
        // layout params apply while still returning the inflated root rather than the parent. If
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.ads_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each failed lookup breaks out of the labelled block with id still holding the resource being
     * searched, which the code after the block turns into the error message.
     */
    @NonNull
    public static AdsLoadingBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        missingId: {
            id = R.id.circularProgressBar;
            CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the view passed in is
            // not a FrameLayout.
            FrameLayout layout = (FrameLayout) rootView;

            id = R.id.layoutAdsInfo;
            ConstraintLayout layoutAdsInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsInfo;
            TextView txtAdsInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAdsInfo == null) {
                break missingId;
            }

            id = R.id.txtAdsMsg;
            TextView txtAdsMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAdsMsg == null) {
                break missingId;
            }

            id = R.id.txtWatchedPercentages;
            TextView txtWatchedPercentages = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtWatchedPercentages == null) {
                break missingId;
            }

            return new AdsLoadingBinding((FrameLayout) rootView, circularProgressBar, layout,
                    layoutAdsInfo, txtAdsInfo, txtAdsMsg, txtWatchedPercentages);
        }
        // getResourceName yields a name of the form package:id/entry, for example
        // package:id/txtWatchedPercentages when only that last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
