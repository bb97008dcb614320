/*
 * Binds the views of the row_catchup_date layout, which is a ConstraintLayout root holding one
 * date text. inflate inflates without attaching, optionally adds the result to the parent, and
 * then calls bind. bind finds the text by id, returns a binding whose rootView and layout are the
 * same root object, and throws a NullPointerException naming the id if the text is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.GLATV.onestream.player.R;

public final class RowCatchupDateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView txtCatchUpDate;

    /**
     * No checks are made here, so a binding built directly can hold nulls that bind would have
     * rejected.
     */
    public RowCatchupDateBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layout, @NonNull TextView txtCatchUpDate) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtCatchUpDate = txtCatchUpDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCatchupDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCatchupDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching lets the parent resolve the root's
        // layout_* attributes. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCatchupDateBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException before any lookup.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.txtCatchUpDate;
            TextView txtCatchUpDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCatchUpDate == null) {
                break missingId;
            }

            return new RowCatchupDateBinding((ConstraintLayout) rootView, layout, txtCatchUpDate);
        }
        // The message names the missing resource, for example package:id/txtCatchUpDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
