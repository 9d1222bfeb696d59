package com.bralenia.adda.myUnit.staff;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Lets the user pick how a staff member's notifications are sent. Each row tap sends the choice to
 * the server at once; the OK button only dismisses.
 */
public class DialogFragmentNotificationType extends BaseDialogFragment implements View.OnClickListener, VolleyResponseListener {

    private CheckedTextView checkedTextViewType1;
    private CheckedTextView checkedTextViewType2;
    private CheckedTextView checkedTextViewType3;
    private Button buttonCancel;
    private onEditNotificationType onEditNotificationType;
    /**
     * Last tapped choice: 1 is the no-notifications row, 2 the first-time-entry row, 3 the
     * every-entry row. It stays 0 until a tap.
     */
    private int NOTIFICATION_TYPE = 0;
    private String currentFlatId = "";
    private String staffId = "";
    private int notificationStatus = 0;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public DialogFragmentNotificationType() {
    }

    public static DialogFragmentNotificationType newInstance(Staff staff) {
        DialogFragmentNotificationType frag = new DialogFragmentNotificationType();
        Bundle args = new Bundle();
        args.putString("staff_id", staff.staffId);
        // The notification status is stored under the "flat_id" key, and onCreate reads it back
        // from that same key. Both sides must change together.
        args.putInt("flat_id", staff.notificationStatus);

        frag.setArguments(args);
        return frag;
    }


    public void setOnEditNotificationType(DialogFragmentNotificationType.onEditNotificationType listener) {
        this.onEditNotificationType = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialogfragment_staff_notificationtype, container, false);
        return view;
    }

    @Override
    protected void onViewReady(View view) {

        TextView heading = view.findViewById(R.id.tv_header_staff_notification);
        heading.setText(localizationDB.getString("gatekeeper_staff_notification"));

        checkedTextViewType1 = view.findViewById(R.id.textView_notifications_everyEntry);
        checkedTextViewType1.setText(localizationDB.getString("gatekeeper_notification_on_entry_exit"));
        checkedTextViewType2 = view.findViewById(R.id.textView_firstTimeEntry_notifications);
        checkedTextViewType2.setText(localizationDB.getString("gatekeeper_notification_daily_to_community"));
        checkedTextViewType3 = view.findViewById(R.id.textView_no_notifications);
        checkedTextViewType3.setText(localizationDB.getString("gatekeeper_do_not_send_notifications"));
        buttonCancel = view.findViewById(R.id.button_cancel);
        buttonCancel.setText(localizationDB.getString("common_ok"));

        checkedTextViewType1.setOnClickListener(this);
        checkedTextViewType2.setOnClickListener(this);
        checkedTextViewType3.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        setDefaultSelectedValue();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance. A dialog built with the bare constructor throws
        // here.
        staffId = getArguments().getString("staff_id");
        notificationStatus = getArguments().getInt("flat_id");
    }

    private void setDefaultSelectedValue() {
        // Marks only the saved choice. Any other value, 0 included, leaves all three rows
        // unchecked, and the other rows keep their layout colors.
        switch (notificationStatus) {
            case 1: {
                checkedTextViewType3.setChecked(true);
                checkedTextViewType3.setTextColor(Color.parseColor("#FF1AC859"));
            }
            break;
            case 2: {

                checkedTextViewType2.setChecked(true);
                checkedTextViewType2.setTextColor(Color.parseColor("#FF1AC859"));
            }
            break;
            case 3: {
                checkedTextViewType1.setChecked(true);
                checkedTextViewType1.setTextColor(Color.parseColor("#FF1AC859"));

            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each row sends its code first, then checks itself and unchecks and recolors the other
        // two, so exactly one row shows as selected.
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.textView_firstTimeEntry_notifications:
                NOTIFICATION_TYPE = 2;
                onNotificationTypeChanged(NOTIFICATION_TYPE);
                checkedTextViewType2.setChecked(true);
                checkedTextViewType2.setTextColor(Color.parseColor("#FF1AC859"));
                checkedTextViewType1.setChecked(false);
                checkedTextViewType3.setChecked(false);
                checkedTextViewType1.setTextColor(Color.parseColor("#de333333"));
                checkedTextViewType3.setTextColor(Color.parseColor("#de333333"));
                break;
            case R.id.textView_no_notifications:
                NOTIFICATION_TYPE = 1;
                onNotificationTypeChanged(NOTIFICATION_TYPE);
                checkedTextViewType3.setChecked(true);
                checkedTextViewType3.setTextColor(Color.parseColor("#FF1AC859"));
                checkedTextViewType2.setChecked(false);
                checkedTextViewType1.setChecked(false);
                checkedTextViewType1.setTextColor(Color.parseColor("#de333333"));
                checkedTextViewType2.setTextColor(Color.parseColor("#de333333"));
                break;
            case R.id.textView_notifications_everyEntry:
                NOTIFICATION_TYPE = 3;
                onNotificationTypeChanged(NOTIFICATION_TYPE);
                checkedTextViewType1.setChecked(true);
                checkedTextViewType1.setTextColor(Color.parseColor("#FF1AC859"));
                checkedTextViewType2.setChecked(false);
                checkedTextViewType3.setChecked(false);
                checkedTextViewType2.setTextColor(Color.parseColor("#de333333"));
                checkedTextViewType3.setTextColor(Color.parseColor("#de333333"));
                break;
        }

    }

    private void onNotificationTypeChanged(int notification_type) {
        // The flat id is re-read on every change rather than at creation, so the request goes to
        // the currently selected flat.
        currentFlatId = UserDataHelper.getCurrentFlatId();
        sendNotificationType(notification_type);
    }

    private void sendNotificationType(int notification_type) {

        JSONObject params = new JSONObject();
        try {
            params.put("case", "staff.notification_status");
            params.put("staff_notification", notification_type);
            params.put("flat_id", currentFlatId);
            params.put("staff_id", staffId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, String> urlParams = new HashMap<>();
        urlParams.put("info", params.toString());
        // Fixed request id 1. The response handlers ignore both the id and the body.
        new VolleyRequest(urlParams, UrlHelper.getInstance().indexLoad, getLifecycleActivity(), 1, true, this);
    }

    @Override
    public void responseReceived(String data, int requestID) {
        // Reports NOTIFICATION_TYPE as it stands when the response arrives, so with several taps
        // in flight every response reports the latest one. The listener must be set first, because
        // it is called without a null check.
        notificationStatus = NOTIFICATION_TYPE;
        onEditNotificationType.onFinishEditDialog(NOTIFICATION_TYPE);
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Failures are logged. The listener is not told, and the rows go back to the last saved
        // choice.
        Timber.e(error, "Error Received");
        NOTIFICATION_TYPE = notificationStatus;
        checkedTextViewType1.setChecked(false);
        checkedTextViewType2.setChecked(false);
        checkedTextViewType3.setChecked(false);
        checkedTextViewType1.setTextColor(Color.parseColor("#de333333"));
        checkedTextViewType2.setTextColor(Color.parseColor("#de333333"));
        checkedTextViewType3.setTextColor(Color.parseColor("#de333333"));
        setDefaultSelectedValue();
    }

    public interface onEditNotificationType {
        void onFinishEditDialog(int NOTIFICATION_TYPE);
    }
}
