/*
 * Binds adapter_gift_pass, whose root is a CardView, to four required text views for the date,
 * giver, item name and a view-details label. The three-argument inflate lets a caller size the
 * card against a parent container without necessarily attaching it. bind resolves each text view
 * in a fixed order and returns a holder with final fields, or throws naming the first id it cannot
 * find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class AdapterGiftPassBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGivenBy;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvViewDetails;

    private AdapterGiftPassBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
            @NonNull TextView tvGivenBy, @NonNull TextView tvItemName,
            @NonNull TextView tvViewDetails) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvGivenBy = tvGivenBy;
        this.tvItemName = tvItemName;
        this.tvViewDetails = tvViewDetails;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGiftPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGiftPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params, because attachToRoot is false. When
        // attachToParent is true, addView does the attaching and parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_gift_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGiftPassBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits the block with id still set to the lookup that failed, so the message
        // after the block names that id.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_given_by;
            TextView tvGivenBy = rootView.findViewById(id);
            if (tvGivenBy == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                break missingId;
            }

            // For example, if only tv_view_details is absent, the first three lookups succeed and
            // the block exits here with id equal to R.id.tv_view_details.
            id = R.id.tv_view_details;
            TextView tvViewDetails = rootView.findViewById(id);
            if (tvViewDetails == null) {
                break missingId;
            }

            // All four text views were found. The root must be a CardView, otherwise this cast
            // throws ClassCastException.
            return new AdapterGiftPassBinding((CardView) rootView, tvDate, tvGivenBy, tvItemName,
                    tvViewDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
