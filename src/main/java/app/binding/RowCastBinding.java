/*
 * Binds the views of the row_cast layout: the root ConstraintLayout, a profile image and a name
 * text. inflate inflates the layout without attaching, adds it to the parent only when asked, and
 * then calls bind. bind looks up the image first and then the text, and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

/**
 * The root is stored twice, as rootView and as layout, and both refer to the same object.
 */
public final class RowCastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView imgProfileName;

    /**
     * Stores the views as given; only bind checks that they exist.
     */
    public RowCastBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
        @NonNull ImageView imgProfile, @NonNull TextView imgProfileName) {
        this.rootView = rootView;
        this.layout = layout;
        this.imgProfile = imgProfile;
        this.imgProfileName = imgProfileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCastBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false, so when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.row_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCastBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        missingId: {
            // The root itself is the layout, so it is not searched for by id. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.imgProfile;
            ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.imgProfileName;
            TextView imgProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imgProfileName == null) {
                break missingId;
            }

            return new RowCastBinding((ConstraintLayout) rootView, layout, imgProfile,
                    imgProfileName);
        }
        // Reached only through a break, with id naming the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
