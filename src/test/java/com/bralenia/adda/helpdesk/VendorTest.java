package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.apartmentaddaactivity.VendorRattingStartActivity;
import com.bralenia.adda.pojo.VendorDetail;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the vendor screen's rating and report dialogs. */
public class VendorTest extends HelpdeskBase {

    @Test
    public void vendorIsRatedAndReportedFromItsScreen() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        VendorDetail ravi = new Gson().fromJson("{\"vendor_id\":\"5001\",\"vendor_name\":\"Ravi Plumbing\","
                + "\"vendor_service\":\"Plumber\",\"vendor_phone\":\"9812345670\",\"vendor_average_rating\":\"4.0\"}", VendorDetail.class);
        VendorRattingStartActivity.start(app, ravi);
        Activity v = Robolectric.buildActivity(VendorRattingStartActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> server.callsTo("getVendorDetails").size() == 1);

        RatingBar stars = v.findViewById(R.id.rbAddRating);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true); // the user's touch
        idle();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText("Fixed the leak fast");
        dialogClick(R.id.tv_label_submit);
        JsonObject vendor = server.state().find("vendors", "id", "5001");
        waitFor(() -> vendor.getAsJsonArray("ratings").size() == 2);

        click(v, R.id.ivReport);
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_moved)).setChecked(true);
        dialogClick(R.id.tv_label_submit);
        waitFor(() -> vendor.has("reports") && vendor.getAsJsonArray("reports").size() == 1);
        assertEquals(3, vendor.getAsJsonArray("reports").get(0).getAsJsonObject().get("type").getAsInt());
    }
}
