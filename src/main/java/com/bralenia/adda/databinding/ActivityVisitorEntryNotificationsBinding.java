/*
 * Binds the activity_visitor_entry_notifications layout, whose root is a ConstraintLayout, to
 * seven required children: a spinner, a switch, four text views and a plain view. inflate produces
 * the view tree and delegates to bind. bind looks up the children in a fixed order and either
 * returns a holder with every one of them or throws an exception naming the first id it could not
 * find. The fields are final, so a holder keeps the same views for its whole life.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityVisitorEntryNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spFlatOptions;

    @NonNull
    public final SwitchCompat switchAppToApp;

    @NonNull
    public final TextView tvNotes;

    @NonNull
    public final TextView tvPleaseNotes;

    @NonNull
    public final TextView tvSettingDesc;

    @NonNull
    public final TextView tvSettingHeader;

    @NonNull
    public final View view2;

    private ActivityVisitorEntryNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spFlatOptions, @NonNull SwitchCompat switchAppToApp,
            @NonNull TextView tvNotes, @NonNull TextView tvPleaseNotes,
            @NonNull TextView tvSettingDesc, @NonNull TextView tvSettingHeader,
            @NonNull View view2) {
        this.rootView = rootView;
        this.spFlatOptions = spFlatOptions;
        this.switchAppToApp = switchAppToApp;
        this.tvNotes = tvNotes;
        this.tvPleaseNotes = tvPleaseNotes;
        this.tvSettingDesc = tvSettingDesc;
        this.tvSettingHeader = tvSettingHeader;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitorEntryNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitorEntryNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params, because attachToRoot is false.
        // addView below attaches the root, which means parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_visitor_entry_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitorEntryNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit. Each failed lookup breaks out while id
        // still holds the id it just tried, so the code after the block can report exactly that
        // one.
        missingId: {
            id = com.bralenia.adda.embassy.R.id.sp_flat_options;
            AppCompatSpinner spFlatOptions = rootView.findViewById(id);
            if (spFlatOptions == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.switchAppToApp;
            SwitchCompat switchAppToApp = rootView.findViewById(id);
            if (switchAppToApp == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_notes;
            TextView tvNotes = rootView.findViewById(id);
            if (tvNotes == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_please_notes;
            TextView tvPleaseNotes = rootView.findViewById(id);
            if (tvPleaseNotes == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_setting_desc;
            TextView tvSettingDesc = rootView.findViewById(id);
            if (tvSettingDesc == null) {
                break missingId;
            }

            id = com.bralenia.adda.embassy.R.id.tv_setting_header;
            TextView tvSettingHeader = rootView.findViewById(id);
            if (tvSettingHeader == null) {
                break missingId;
            }

            // Unlike the six lookups before it, view2 is resolved through the app's own R class
            // rather than the embassy package's.
            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned non-null. The root is cast to
            // ConstraintLayout, so a root of any other type throws ClassCastException here.
            return new ActivityVisitorEntryNotificationsBinding((ConstraintLayout) rootView,
                    spFlatOptions, switchAppToApp, tvNotes, tvPleaseNotes, tvSettingDesc,
                    tvSettingHeader, view2);
        }
        // For example, if tv_notes is absent, the spinner and switch lookups succeed and the third
        // check breaks out with id still equal to the tv_notes id. Its full resource name then
        // ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
