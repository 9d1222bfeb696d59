/*
 * Opens the vendor directory from the community tab, picks a vendor and checks that a rating with
 * a comment and a report both reach that vendor's server record. The rating is started through the
 * rating bar's listener with fromUser set, and the report through a radio choice; each is sent
 * with the dialog's submit label.
 */
package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity;
import com.bralenia.adda.apartmentaddaactivity.VendorRattingStartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the vendor screen's rating and report dialogs. */
public class VendorTest extends HelpdeskBase {

    @Test
    public void vendorIsRatedAndReportedFromItsScreen() {
        signIn();
        DirectoryActivity.start(main(R.id.navigation_community), DirectoryActivity.DirectoryTab.VENDORS);
        Activity dir = started(DirectoryActivity.class);
        waitFor(() -> {
            // The directory is measured and laid out at a fixed 1080 by 1920 pixels on every poll,
            // so list rows that arrive later get bounds and can be found.
            dir.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            dir.getWindow().getDecorView().layout(0, 0, 1080, 1920);
            return shows(dir, "Ravi Plumbing");
        });
        tap(dir, "Ravi Plumbing");
        Activity v = started(VendorRattingStartActivity.class);
        // Details are fetched exactly once before rating, so the screen has its vendor loaded.
        waitFor(() -> server.callsTo("getVendorDetails").size() == 1);

        RatingBar stars = v.findViewById(R.id.rbAddRating);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true); // the user's touch
        idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText("Fixed the leak fast");
        dialogClick(R.id.tv_label_submit);
        JsonObject vendor = server.state().find("vendors", "id", "5001");
        // Size 2 means one seeded rating plus the new one.
        waitFor(() -> vendor.getAsJsonArray("ratings").size() == 2);

        click(v, R.id.ivReport);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_moved)).setChecked(true);
        dialogClick(R.id.tv_label_submit);
        // has() comes first because reports is absent until the first report is stored.
        waitFor(() -> vendor.has("reports") && vendor.getAsJsonArray("reports").size() == 1);
        assertEquals(3, vendor.getAsJsonArray("reports").get(0).getAsJsonObject().get("type").getAsInt());
    }
}
