/*
 * Lists neighbours as rows showing flat, designation and name, with call and mail icons whose
 * visibility follows each neighbour's phone and privacy flags. Tapping a row opens the user's own
 * profile or another's, chosen by owner id. The call icon asks for confirmation before dialing.
 * The mail icon opens a compose dialog whose edit fields and recipient id are stored in adapter
 * fields, so only the most recently opened dialog is tracked. On send, validate checks those
 * fields, then Utilities.sendMail runs with the adapter as its callback, and both callbacks close
 * the progress dialog; a successful reply is parsed as JSON and handed on.
 */
package com.bralenia.adda.listadapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.pojo.NeighbourDetail;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class McMembersListAdapter extends BaseAdapter implements VolleyResponseListener {

    /**
     * Request id handed to Utilities.sendMail; neither callback checks it.
     */
    private final static int SEND_EMAIL = 1;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * These three point into the latest compose dialog; each mail click overwrites them, and
     * validate and the send step read them.
     */
    private EditText etReplyTo;
    private EditText etSubject;
    private EditText etMessage;
    /**
     * Created only after a send starts; both callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Recipient id, set when a compose dialog opens and read when Send is pressed.
     */
    private String aoOwnerId = "";
    private String message = "";
    private String replyTo = "";
    private String subject = "";
    private ArrayList<NeighbourDetail> members;
    /**
     * Assigned in getView, so it is null until the first row is drawn; the dialogs and validate
     * are only reached from drawn rows.
     */
    private LocalizationDB localizationDB;

    public McMembersListAdapter(Context ctx, ArrayList<NeighbourDetail> list) {
        context = ctx;
        members = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list reference and redraws the rows.
     */
    public void setArrayList(ArrayList<NeighbourDetail> list) {
        members = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public NeighbourDetail getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        localizationDB = LocalizationDB.getInstance();
        ViewHolder holder;
        NeighbourDetail neighbourDetail = getItem(position);
        // A recycled row reuses the holder stored in its tag, so every visibility and listener
        // below must be set in both branches.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crow_neighbour, parent, false);
            holder = new ViewHolder(convertView);
            holder.tvNeighbourFlat = convertView.findViewById(R.id.tvNeighbourFlat);
            holder.tvNeighbourName = convertView.findViewById(R.id.tvNeighbourName);
            holder.ivMessageIcon = convertView.findViewById(R.id.ivMessageIcon);
            holder.ivCallIcon = convertView.findViewById(R.id.ivCallIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example, block "B" and apartment "402" give "B - 402".
        final String flatName = neighbourDetail.getFlatBlock() + " - " + neighbourDetail.getFlatAptno();

        final String ownerName = neighbourDetail.getOwnerFirstname()
                + " " + neighbourDetail.getOwnerLastname();

        // Reset on every bind so a recycled row opens the current neighbour. A non-numeric owner
        // id makes Long.parseLong throw.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserDataHelper.getOwnerId().equals(neighbourDetail.getAoOwnerId())) {
                    MyProfileActivity.start(context);
                } else {
                    OthersProfileActivity.start(context, Long.parseLong(neighbourDetail.getAoOwnerId()));
                }
            }
        });

        String flatText = flatName;
        // Null or empty designations are skipped; "Secretary" gives "B - 402, Secretary".
        if (!TextUtils.isEmpty(neighbourDetail.getAoDesignation())) {
            flatText = flatName + ", " + neighbourDetail.getAoDesignation();
        }

        holder.tvNeighbourFlat.setText(flatText);
        holder.tvNeighbourName.setText(ownerName);

        // The call icon is hidden for a null, empty or "NA" phone, or when the hide flag is "1".
        if (neighbourDetail.getOwnerPhone() == null || neighbourDetail.getOwnerPhone().isEmpty()
                || "1".equals(neighbourDetail.getOwnerHidePhone())
                || "NA".equals(neighbourDetail.getOwnerPhone())) {
            holder.ivCallIcon.setVisibility(View.GONE);
        } else {
            holder.ivCallIcon.setVisibility(View.VISIBLE);
        }

        // The hide-email flag must be non-null here, since equals is called on it.
        if (neighbourDetail.getOwnerHideEmail().equals("1")) {
            holder.ivMessageIcon.setVisibility(View.GONE);
        } else {
            holder.ivMessageIcon.setVisibility(View.VISIBLE);
        }

        // Dials only when the positive button is chosen; the neutral button does nothing further.
        holder.ivCallIcon.setOnClickListener(view -> {
            new ADDADialog(view.getContext())
                    .setHeader(neighbourDetail.getFullName())
                    .setBodyText(localizationDB.getString("directory_neighbour_want_call") + neighbourDetail.getFullName() + "?")
                    .setPositive(localizationDB.getString("common_call"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setListener((dialog, which) -> {
                        if (which == ADDADialog.BUTTON_POSITIVE) {
                            PhoneUtils.dial(neighbourDetail.getOwnerPhone(), context);
                        }
                    }).build().show();
        });

        holder.ivMessageIcon.setOnClickListener(view -> {
            // Looked up again at click time by the position captured at bind.
            final NeighbourDetail detail = getItem(position);

            final ADDADialog dialog = new ADDADialog(view.getContext())
                    .setHeader(ownerName)
                    .setCustomLayout(R.layout.popup_send_mail)
                    .setPositive(localizationDB.getString("common_send_mail"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setDismissibleOnButtonClick()
                    .setListener((dialog1, which) -> {
                        if (which == ADDADialog.BUTTON_POSITIVE) {
                            // dismiss is called only after validation passes, so a failed check
                            // leaves the dialog open with the field error showing.
                            if (validate()) {
                                replyTo = UserDataHelper.getUserEmail();
                                subject = etSubject.getText().toString();
                                message = etMessage.getText().toString();
                                // Inside the lambda, this is the adapter, so the adapter's
                                // responseReceived and errorReceived handle the reply.
                                Utilities.sendMail(aoOwnerId, subject, replyTo, message, context, SEND_EMAIL, this);
                                dialog1.dismiss();
                                progressDialog = ProgressDialog.show(context, "", "Sending Email");
                            }
                        } else {
                            dialog1.dismiss();
                        }
                    }).build();
            // Read after build so the adapter fields point at this dialog's widgets.
            View customView = dialog.getCustomView();
            TextView labelRepTo = customView.findViewById(R.id.tv_reply_to_label);
            TextView labelSubject = customView.findViewById(R.id.tv_subject_label);
            TextView labelMessage = customView.findViewById(R.id.tv_message_label);
            etReplyTo = customView.findViewById(R.id.etReplyTo);
            etSubject = customView.findViewById(R.id.etSubject);
            etMessage = customView.findViewById(R.id.etMessage);
            labelRepTo.setText(localizationDB.getString("common_reply_to") + " :");
            labelSubject.setText(localizationDB.getString("common_subject") + " :");
            labelMessage.setText(localizationDB.getString("common_message") + " :");
            etSubject.setHint(localizationDB.getString("common_subject"));
            etMessage.setHint(localizationDB.getString("common_message"));
            dialog.show();
            ImageView ivProfilePicProfilePage = customView.findViewById(R.id.ivProfilePicProfilePage);
            TextView tvUserMeta = customView.findViewById(R.id.tvUserMeta);
            TextView tvFlatMeta = customView.findViewById(R.id.tvFlatMeta);
            // Only an exactly empty designation drops the suffix. The row text above also treats
            // null as empty.
            if ("".equalsIgnoreCase(detail.getAoDesignation())) {
                tvUserMeta.setText(ownerName);
            } else {
                tvUserMeta.setText(String.format("%s, %s", ownerName, detail.getAoDesignation()));
            }

            tvFlatMeta.setText(String.format("%s, %s", flatName, detail.getOwner()));

            Utilities.loadImage(view.getContext(), detail.getOwnerImageName(),
                    R.drawable.default_picture_icon,
                    ivProfilePicProfilePage,
                    true);
            // Prefilled for display; the send step reads the reply address from UserDataHelper,
            // not from this field.
            etReplyTo.setText(UserDataHelper.getUserEmail());
            // Stores the recipient for the send step; opening another compose dialog overwrites
            // it.
            aoOwnerId = detail.getAoOwnerId();
        });
        return convertView;
    }

    @Override
    public void responseReceived(String response, int requestId) {
        // The progress dialog is dismissed before parsing, so it closes even when the reply is not
        // valid JSON; a parse failure is only logged.
        try {
            progressDialog.dismiss();
            Utilities.handleSendMailResponse(new JSONObject(response), context);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    @Override
    public void errorReceived(VolleyError error, int requestID) {
        // Only closes the progress dialog; the error is not shown.
        progressDialog.dismiss();
    }

    /**
     * Holds a row's views so a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        TextView tvNeighbourFlat;
        TextView tvNeighbourName;
        ImageView ivCallIcon;
        ImageView ivMessageIcon;
        View itemView;

        ViewHolder(View view) {
            itemView = view;
        }
    }

    /**
     * Checks the message first and then the subject, so only the first empty field gets the error
     * and focus. Whitespace-only input counts as empty, and both fields show the same localized
     * message.
     */
    private boolean validate() {
        if (etMessage.getText().toString().trim().length() == 0) {
            etMessage.setError(localizationDB.getString("common_please_write_message"));
            etMessage.requestFocus();
            return false;
        }
        if (etSubject.getText().toString().trim().length() == 0) {
            etSubject.setError(localizationDB.getString("common_please_write_message"));
            etSubject.requestFocus();
            return false;
        }
        return true;
    }
}
