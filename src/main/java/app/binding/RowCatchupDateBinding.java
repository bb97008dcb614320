package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.GLATV.onestream.player.R;

/**
 * View binding for row_catchup_date. Its single text view is required, and bind() throws without
 * it.
 */
public final class RowCatchupDateBinding implements support.LayoutBinding {
    @annotation.NeverNull
    public final ConstraintLayout rootView;

    @annotation.NeverNull
    public final ConstraintLayout layout;

    @annotation.NeverNull
    public final TextView txtCatchUpDate;

    public RowCatchupDateBinding(@annotation.NeverNull ConstraintLayout rootView,
        @annotation.NeverNull ConstraintLayout layout, @annotation.NeverNull TextView txtCatchUpDate) {
        this.rootView = rootView;
        this.layout = layout;
        this.txtCatchUpDate = txtCatchUpDate;
    }

    @Override
    @annotation.NeverNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @annotation.NeverNull
    public static RowCatchupDateBinding inflate(@annotation.NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NeverNull
    public static RowCatchupDateBinding inflate(@annotation.NeverNull LayoutInflater inflater,
        @annotation.MayBeNull ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind() gets the row's own root. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.row_catchup_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @annotation.NeverNull
    public static RowCatchupDateBinding bind(@annotation.NeverNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        missingId: {
            // The root is the ConstraintLayout itself, so layout and rootView are the same object.
            // Any other root type fails this cast.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // id is set before the lookup so the error below can name the missing view.
            id = R.id.txtCatchUpDate;
            TextView txtCatchUpDate = (TextView) support.ChildViews.find(rootView, id);
            if (txtCatchUpDate == null) {
                break missingId;
            }

            return new RowCatchupDateBinding((ConstraintLayout) rootView, layout, txtCatchUpDate);
        }
        // The message carries the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
