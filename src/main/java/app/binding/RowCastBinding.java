package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.GLATV.onestream.player.R;

/**
 * View binding for row_cast. Every child is required, and bind() throws if one is absent.
 */
public final class RowCastBinding implements support.LayoutBinding {
    @annotation.NeverNull
    public final ConstraintLayout rootView;

    @annotation.NeverNull
    public final ConstraintLayout layout;

    @annotation.NeverNull
    public final ImageView imgProfile;

    @annotation.NeverNull
    public final TextView imgProfileName;

    public RowCastBinding(@annotation.NeverNull ConstraintLayout rootView, @annotation.NeverNull ConstraintLayout layout,
        @annotation.NeverNull ImageView imgProfile, @annotation.NeverNull TextView imgProfileName) {
        this.rootView = rootView;
        this.layout = layout;
        this.imgProfile = imgProfile;
        this.imgProfileName = imgProfileName;
    }

    @Override
    @annotation.NeverNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @annotation.NeverNull
    public static RowCastBinding inflate(@annotation.NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NeverNull
    public static RowCastBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind() gets the row's own root. A non-null parent
        // still supplies layout parameters. When attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.row_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NeverNull
    public static RowCastBinding bind(@annotation.NeverNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        // Each lookup sets id before searching, so leaving the block early leaves id naming the
        // missing view.
        missingId: {
            // The root itself is the ConstraintLayout, so layout and rootView are the same object.
            // Any other root type fails this cast.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.imgProfile;
            ImageView imgProfile = (ImageView) support.ChildViews.find(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgProfileName;
            TextView imgProfileName = (TextView) support.ChildViews.find(rootView, id);
            if (imgProfileName == null) {
                break missingId;
            }

            return new RowCastBinding((ConstraintLayout) rootView, layout, imgProfile,
                    imgProfileName);
        }
        // The message carries the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
