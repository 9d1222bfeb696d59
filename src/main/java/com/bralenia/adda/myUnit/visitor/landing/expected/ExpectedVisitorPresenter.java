/*
 * Builds request bodies for inviting expected visitors and for editing a repeat visitor, sends
 * them over Volley, and renders a shareable invitation image. saveVisitor and updateVisitor each
 * pack their fields into one JSON string under the form key "info" and pass it to makeServerCall.
 * makeServerCall parses the server reply and reports one string plus a message to the
 * ActionResponseHandler. shareQrCode inflates the invitation card through
 * getSharableInvitationView, captures it as a bitmap, saves it and opens the share chooser. The
 * only state is the context and the localization lookup.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.binaryfork.spanny.Spanny;
import com.google.zxing.WriterException;
import com.bralenia.adda.CustomWidgets.SquareImageView;
import com.bralenia.adda.Interfaces.ActionResponseHandler;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.QRCodeHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.utils.AddaUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import timber.log.Timber;

public class ExpectedVisitorPresenter {

    /**
     * Request ID handed to VolleyRequest; the response listener here ignores the ID it gets back.
     */
    private static final int POST_VISITOR = 1002;

    /**
     * Used for the Volley request, view inflation and the permission check; shareQrCode also casts
     * it to Activity, so that path needs an Activity context.
     */
    private final Context mContext;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public ExpectedVisitorPresenter(Context context){
        mContext = context;
    }

    /**
     * Sends each visitor in the model as one element of the "visitors" array, so one call can
     * invite a group; the flat, notes, reason and schedule fields apply to all of them.
     */
    public void saveVisitor(InviteExpectedVisitorPostData model,final ActionResponseHandler<String> listener) {

        HashMap<String,String> postData = new HashMap<>();

        try{
            JSONObject data = new JSONObject();

            JSONArray visitors = new JSONArray();
            for(ExpectedVisitor visitor : model.getExpectedVisitors()){
                JSONObject visitorObj = new JSONObject();
                visitorObj.put("name",visitor.getName());
                visitorObj.put("count",visitor.getExtra());
                visitorObj.put("number",visitor.getMobile());
                visitorObj.put("vehicle",visitor.getVehicle());
                visitors.put(visitorObj);
            }
            data.put("flatId",model.getFlatId());
            data.put("notes",model.getNotes());
            data.put("reason",model.getReason());
            // A null or empty day list is sent as an empty string rather than an empty array; a
            // list of two entries becomes a two-element JSON array.
            data.put("days", model.getDays() != null  && !model.getDays().isEmpty()? new JSONArray(model.getDays()):"");
            data.put("repeat_days", model.getRepeat_days()!= null && !model.getRepeat_days().isEmpty() ? new JSONArray(model.getRepeat_days()):"");
            data.put("delivery_type",model.getDeliveryType());
            data.put("should_match_company",model.getShouldMatchCompany());
            data.put("visitors", visitors);
            Timber.tag("info").d(data.toString());
            postData.put("info",data.toString());
        } catch (JSONException e) {
            Timber.e(e);
            listener.onActionPerformed(null,"");
        }

        makeServerCall(postData,new UrlHelper().addExpectedVisitor,listener);
    }

    /**
     * Edits a single repeat visitor and reads only the first entry of getExpectedVisitors. An
     * empty list throws IndexOutOfBoundsException, which the JSONException catch does not handle.
     * The keys differ from saveVisitor (flat_id, mobile, repeat_visitor_id), and the visitor
     * fields sit at the top level instead of in an array.
     */
    public void updateVisitor(InviteExpectedVisitorPostData postData,final ActionResponseHandler<String> listener){

        HashMap<String,String> postParams = new HashMap<>();

        try{
            JSONObject data = new JSONObject();
            ExpectedVisitor visitor = postData.getExpectedVisitors().get(0);
            data.put("repeat_visitor_id",visitor.getId());
            data.put("name",visitor.getName());
            data.put("count",visitor.getExtra());
            data.put("mobile",visitor.getMobile());
            data.put("vehicle",visitor.getVehicle());
            data.put("flat_id",postData.getFlatId());
            data.put("notes",postData.getNotes());
            data.put("reason",postData.getReason());
            data.put("days", postData.getDays() != null  && !postData.getDays().isEmpty()? new JSONArray(postData.getDays()):"");
            data.put("repeat_days", postData.getRepeat_days()!= null && !postData.getRepeat_days().isEmpty() ? new JSONArray(postData.getRepeat_days()):"");
            postParams.put("info",data.toString());
        } catch (JSONException e) {
            Timber.e(e);
            listener.onActionPerformed(null,"");
        }

        makeServerCall(postParams,new UrlHelper().updateExpectedVisitor,listener);
    }

    /**
     * Posts the form fields to url and turns the reply into one callback. A "success" status (any
     * case) whose "data" is a JSON object is handled by gatekeeperActive: a value of 1 passes the
     * whole data object as a string, anything else passes its smsText. For example, data
     * {"gatekeeperActive":0,"smsText":"Hi"} yields ("Hi", message). Other success shapes and all
     * non-success statuses pass an empty string with the server message.
     */
    private void makeServerCall(HashMap<String,String> postData,String url,final ActionResponseHandler<String> listener){
        new VolleyRequest(postData, url, mContext, POST_VISITOR, true,
                new VolleyResponseListener() {
                    @Override
                    public void responseReceived(String response, int requestID) {
                        try {

                            JSONObject responseObject = new JSONObject(response);
                            String responseCode = responseObject.getString("status");
                            String message = responseObject.getString("message");

                            if (!TextUtils.isEmpty(responseCode) && responseCode.equalsIgnoreCase("success")) {
                                // JSONTokener checks the value's type first, so a data field
                                // holding an array or a plain string takes the empty-string branch
                                // instead of failing in getJSONObject.
                                if (new JSONTokener(responseObject.getString("data")).nextValue() instanceof JSONObject) {
                                    int gatekeeperActive = responseObject.getJSONObject("data").optInt("gatekeeperActive",0);
                                    String smsText = responseObject.getJSONObject("data").optString("smsText","");
                                    if (gatekeeperActive == 1) {
                                        listener.onActionPerformed(responseObject.getString("data"),message);
                                    } else {
                                        listener.onActionPerformed(smsText,message);
                                    }
                                } else {
                                    listener.onActionPerformed("",message);
                                }

                            } else {
                                listener.onActionPerformed("",message);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or that lacks status, message or data,
                            // ends here, and the raw reply is passed back with an empty message.
                            Timber.e(e);
                            listener.onActionPerformed(response,"");
                        }
                    }

                    @Override
                    public void errorReceived(VolleyError error, int requestID) {
                        String errorMessage = localizationDB.getString("common_something_went_wrong");
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            errorMessage = localizationDB.getString("common_no_internet_connection");
                        }
                        listener.onActionPerformed(errorMessage,"");
                    }
                });
    }

    /**
     * Inflates the invitation card: data goes to the OTP text, qrCode is encoded into the QR
     * image, and the host's first name, flat name and community name form the bold invitation
     * lines. startTime must not be null; an empty one omits the date line.
     */
    private View getSharableInvitationView(String data, String startTime, String flatId, String qrCode) {

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // The temporary ScrollView is passed as parent only so the root's layout parameters
        // resolve; attachToRoot is false, so the view stays detached for off-screen capture.
        View view = inflater.inflate(R.layout.guest_invitation_dialog, new ScrollView(mContext), false);
        TextView tvVisitorName = view.findViewById(R.id.tv_invitation_info);
        TextView tvOtp = view.findViewById(R.id.tv_otp);
        TextView tvVisitCodeTxt = view.findViewById(R.id.tv_visitor_code_txt);

        tvVisitCodeTxt.setText(StringUtils.getAttributedString(localizationDB.getString("gatekeeper_share_visitor_code_security_guard"), new String[]{localizationDB.getString("gatekeeper_visitor_code")}, new StyleSpan[]{new StyleSpan(Typeface.BOLD)}));

        SquareImageView qrCodeImageView = view.findViewById(R.id.ivQR);
        // An empty qrCode leaves the image view as the layout defines it; an encoding failure is
        // printed and the card is still built without the bitmap.
        if (!TextUtils.isEmpty(qrCode)) {
            try {
                Bitmap qrCodeBitmap = QRCodeHelper.generateQRCode(qrCode);
                if(qrCodeBitmap != null) {
                    qrCodeImageView.setImageBitmap(qrCodeBitmap);
                    qrCodeImageView.setCropToPadding(true);
                    int patting = Utilities.convertIntToDp(-15, qrCodeImageView.getContext());
                    qrCodeImageView.setPadding(patting, patting, patting, patting);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        String userFirstName = UserDataHelper.getUserFirstName();
        String communityName = UserDataHelper.getAddaName();
        String flatName = AddaUtils.getFlatName(flatId);

        Spanny visitMessage  = new Spanny()
                .append(userFirstName, new StyleSpan(Typeface.BOLD)).append("\n")
                .append(localizationDB.getString("gatekeeper_has_invited_you_to")).append("\n")
                .append(flatName, new StyleSpan(Typeface.BOLD)).append("\n")
                .append(communityName, new StyleSpan(Typeface.BOLD));

        if(!startTime.isEmpty()){
            visitMessage.append( "\n on ").append(startTime,userFirstName,new StyleSpan(Typeface.BOLD));
        }
        tvVisitorName.setText(visitMessage);
        tvOtp.setText(data);

        return view;
    }

    /**
     * Does nothing without storage write permission or with an empty qRCodeString, and it does not
     * request the permission. Otherwise the card is drawn to a bitmap at its natural size, saved
     * under a name built from textToDisplay, and offered through a chooser together with
     * shareText.
     */
    public void shareQrCode(String qRCodeString, String textToDisplay, String shareText, String flatId, String qrCodeOnScreen) {

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (TextUtils.isEmpty(qRCodeString))
            return;

        View invitationView = getSharableInvitationView(qRCodeString, textToDisplay, flatId, qrCodeOnScreen);
        // The view was never attached to a window, so it has to be measured here, with unspecified
        // bounds, before its measured width and height can size the screenshot.
        invitationView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap invitationImage = Utilities.takeScreenshot(invitationView, invitationView.getMeasuredHeight(), invitationView.getMeasuredWidth());
        String imagePath = Utilities.saveBitmapToLocal(mContext, invitationImage, String.format("Invitation %s", textToDisplay));
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from((Activity) mContext);
        intentBuilder.setChooserTitle(localizationDB.getString("common_share_details")).setText(shareText).setType("text/plain");
        // If saving failed, the share falls back to text only; if it worked, the image is attached
        // and the type switches from text/plain to image/jpeg.
        if (!TextUtils.isEmpty(imagePath)) {
            intentBuilder.addStream(Uri.parse(imagePath)).setType("image/jpeg");
        }
        intentBuilder.startChooser();
    }



}
