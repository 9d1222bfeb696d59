/*
 * Shows the signed-in resident's ID card: name with user-type label, flat names, community name
 * over a background image, profile picture and a QR code. start passes a title extra, and onCreate
 * reads it back for the toolbar, fills the text and images from UserDataHelper and
 * PreferenceHelper, then launches GenerateQRTask. The task checks the ids on the UI thread, builds
 * the QR bitmap on a worker thread from three scaled ids, and puts the bitmap into ivQR with the
 * progress bar hidden.
 */
package com.bralenia.adda.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.QRCodeHelper;
import com.bralenia.adda.helpers.UserDataHelper;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

public class ResidentIDCardActivity extends ApartmentAddaActivity {

    private static final String EXTRA_TITLE = "activity_title";
    private static final int ACCESS_GALLERY = 1;
    private PreferenceHelper preferenceHelper;
    private Context context;

    @BindView(com.bralenia.adda.embassy.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivQR)
    SquareImageView ivQR;

    @BindView(R.id.ivProfilePicture)
    ImageView ivProfilePicture;

    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvFlatNo)
    TextView tvFlatNo;

    @BindView(R.id.tvAddaName)
    TextView tvAddaName;

    @BindView(R.id.ivAddaBackground)
    ImageView addaNameBackground;

    /**
     * Launches the card screen; the title travels under EXTRA_TITLE and becomes the toolbar title
     * in onCreate.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ResidentIDCardActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_idcard);
        // Looked up directly rather than through ButterKnife; this overlay is hidden or shown
        // together with the community name.
        ImageView wrapper = findViewById(R.id.ivBackgroundOpacity);
        ButterKnife.bind(this);
        preferenceHelper = PreferenceHelper.getInstance();
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);

        setADDAActionBar(toolbar, title);
        String userType = LabelsHelper.getLabelByUserType();
        // The full name and the label are joined with a comma and a space, so a name N and a label
        // L become "N, L".
        userType = UserDataHelper.getUserFullName().concat(", ").concat(userType);
        // Saved for onPostExecute, which converts the QR padding with it.
        context = this;
        tvUserName.setText(userType);

        String flatNames = UserDataHelper.getFlatNames();
        tvFlatNo.setText(flatNames);
        // When the stored flag is true, both the community name and its overlay collapse; a
        // missing flag counts as false, so both are shown.
        boolean hide = preferenceHelper.getBoolean("hide_id_card_adda_name", false);
        wrapper.setVisibility(hide ? View.GONE : View.VISIBLE);
        tvAddaName.setVisibility(hide ? View.GONE : View.VISIBLE);
        tvAddaName.setText(UserDataHelper.getAddaName());
        // Image loading failures are only logged, so they never stop the QR task started below.
        try {
            Utilities.loadImage(this,
                    UserDataHelper.getUserImage(),
                    R.drawable.default_picture_icon,
                    ivProfilePicture, true);
            Glide.with(this).load(preferenceHelper.getString("apt_background_image", ""))
                    .into(addaNameBackground);
        } catch (Exception e) {
            Timber.e(e);
        }

        // The task object is created here, so its validity field reads the user data at this
        // moment, on the UI thread.
        new GenerateQRTask().execute();

    }

    /**
     * Follows AsyncTask order: onPreExecute on the UI thread, doInBackground on a worker thread,
     * then onPostExecute back on the UI thread.
     */
    private class GenerateQRTask extends AsyncTask<Void, Void, Bitmap> {

        // true when the user data needed for the QR code is missing
        boolean isQrCodeInvalid = (UserDataHelper.getCurrentAptId() == -1)
                || (UserDataHelper.getOwnerId().isEmpty())
                || (UserDataHelper.getCurrentFlatId().isEmpty());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            // After cancel(true), AsyncTask hands the result to onCancelled instead of
            // onPostExecute, so the QR view is never filled while the snackbar shows and the
            // screen closes.
            if (isQrCodeInvalid) {
                cancel(true);
                ViewUtils.showSnackBar(tvAddaName.getRootView(), R.color
                        .red, "Unable to create ID card");
                finish();
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            try {
                JSONArray encoders = new JSONArray(preferenceHelper
                        .getString
                        ("qr_encoders"));
                // Each id is multiplied by the integer at the same index of the JSON array stored
                // under "qr_encoders", and the three products are joined by spaces; for example
                // apartment 12, owner 40 and flat 9 with encoders [3,5,7] encode "36 200 63".
                long a = UserDataHelper.getCurrentAptId() * encoders.getInt(0);
                long b = Long.parseLong(UserDataHelper.getOwnerId()) *
                        encoders.getInt(1);
                long c = Long.parseLong(UserDataHelper.getCurrentFlatId()) *
                        encoders.getInt(2);
                return QRCodeHelper.generateQRCode(a + " " + b + " " + c);
            } catch (WriterException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap qr) {
            super.onPostExecute(qr);
            progressBar.setVisibility(View.GONE);
            // A null bitmap leaves the QR view unchanged; only the progress bar is hidden.
            if (qr != null) {
                ivQR.setImageBitmap(qr);
                ivQR.setCropToPadding(true);
                // The value -10 is converted through Utilities with the saved context and applied
                // on all four sides after crop-to-padding is switched on.
                int padding = Utilities.convertIntToDp(-10, context);
                ivQR.setPadding(padding, padding, padding, padding);
            }
        }
    }

}
