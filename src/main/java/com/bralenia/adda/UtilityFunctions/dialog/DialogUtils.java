/*
 * Collects static helpers that build and show the app's dialogs. Most simple prompts go through
 * ADDADialog's setter, build(), show() chain, while the switch prompt and the rating prompt use a
 * plain AlertDialog.Builder. Other helpers use a bare Dialog or ProgressDialog with a custom
 * layout. The rating dialog also posts the rating to the helpdesk endpoint and clears two stored
 * preferences on success. dismissDialog wraps dismissal so it is skipped for a finishing Activity
 * and tolerates a detached window.
 */
package com.bralenia.adda.UtilityFunctions.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.ApiResult;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.SwitchAddaHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.myUnit.members.RentalDialogInfo;
import com.bralenia.adda.pojo.FlatData;
import com.bralenia.adda.ui.helpdesk.detail.TicketDescriptionActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogUtils {

    public static void showOkDialog(Context context, String message) {

        // Passing "" as the neutral text makes that button INVISIBLE rather than GONE, so the
        // single OK button keeps its place in the row.
        new ADDADialog(context).setBodyText(message).setPositive(R.string.ok).setNeutral("").build().show();

    }

    public static void showOkDialog(Context context, String message, int gravity) {
        new ADDADialog(context).setBodyText(message, gravity).setPositive(R.string.ok).setNeutral("").build().show();
    }

    public static void showOkDialog(Context context, String title, String message) {
        // The OK label here comes from LocalizationDB under "common_ok", while the first two
        // overloads use the R.string.ok resource.
        new ADDADialog(context).setHeader(title).setBodyText(message).setPositive(LocalizationDB.getInstance().getString("common_ok")).setNeutral("").build().show();
    }

    public static void showOkDialog(Context context, String message, ADDADialog.DialogListener listener) {
        new ADDADialog(context).setBodyText(message).setPositive(LocalizationDB.getInstance().getString("common_ok")).setNeutral("").setListener(listener).build().show();
    }

    public static void showSwitchToAptDialog(Context context,
                                             long aptId,
                                             DialogInterface.OnClickListener onSwitch,
                                             DialogInterface.OnClickListener onCancel,
                                             Consumer<ApiResult> onSuccess) {

        LocalizationDB localization = LocalizationDB.getInstance();
        // All the labels come from LocalizationDB. Cancel simply forwards to onCancel.
        new AlertDialog.Builder(context)
                .setTitle(localization.getString("home_dialog_switch_adda"))
                .setMessage(localization.getString("home_dialog_switch_adda_content"))
                .setPositiveButton(localization.getString("common_switch"),
                        (di, which) -> {
                            // The caller's onSwitch runs before SwitchAddaHelper.switchAdda starts
                            // the switch. onSuccess is handed to that helper.
                            onSwitch.onClick(di, which);
                            SwitchAddaHelper.switchAdda(aptId, onSuccess);
                        })
                .setNegativeButton(localization.getString("common_cancel"), onCancel)
                .show();
    }

    public static void showCustomOkDialog(Context context, CharSequence text, DialogInterface.OnDismissListener onDismissListener) {
        // The content is set before the background, because getWindow() is used directly here
        // without a null check.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_custom_ok);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView tvOk = dialog.findViewById(R.id.tvOk);
        // The header id comes from a different R class than the layout and tvOk, so that id must
        // exist in dialog_custom_ok.
        final TextView textView = dialog.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
        textView.setText(text);

        tvOk.setOnClickListener(view -> dialog.dismiss());

        // onDismissListener fires for the OK tap and for any other dismissal of this dialog.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    public static void showNetworkNotAvailableDialog(Context context) {
        showOkDialog(context, context.getString(R.string.no_network), context.getString(R.string.please_check_your_network));
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        final ProgressDialog pd = new ProgressDialog(context);
        // The dialog is shown first and its content is then replaced with progress_dialog. It
        // cannot be cancelled by back press or by touching outside, so callers must dismiss it,
        // for example through dismissDialog.
        pd.show();
        if (pd.getWindow() != null) {
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        pd.setContentView(R.layout.progress_dialog);
        pd.setIndeterminate(true);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        return pd;
    }


    /**
     * data must contain "flat_no", "phone_no" and "intercom_no". A missing key makes data.get
     * return null, and the getAsString call then throws.
     */
    public static void panicAlertNotificationPopUp(final Context context, JsonObject data, String msg, ADDADialog.DialogListener listener) {

        ADDADialog addaDialog = new ADDADialog(context)
                .setCustomLayout(R.layout.emergency_panic_layout)
                .setPositive(R.string.ok)
                .setNeutral("")
                .setListener(listener)
                .build();

        // The custom view is non-null because build() inflated emergency_panic_layout. The dialog
        // is shown only inside this check.
        if (addaDialog.getCustomView() != null) {
            View dialogView = addaDialog.getCustomView();
            ((TextView)dialogView.findViewById(R.id.em_name)).setText(msg);
            ((TextView)dialogView.findViewById(R.id.em_flat)).setText(data.get("flat_no").getAsString());
            TextView emPhone = dialogView.findViewById(R.id.em_phone);
            emPhone.setText(data.get("phone_no").getAsString());
            emPhone.setOnClickListener(v -> PhoneUtils.dial(emPhone.getText().toString(),context));
            // An empty intercom number hides the whole intercom row instead of showing a blank
            // field.
            if (TextUtils.isEmpty(data.get("intercom_no").getAsString())) {
                dialogView.findViewById(R.id.intercom_row).setVisibility(View.GONE);
            } else {
                ((TextView)dialogView.findViewById(R.id.em_intercom)).setText(data.get("intercom_no").getAsString());
            }
            addaDialog.show();
        }

    }

    public static void showRentalInfoDialog(Context context, RentalDialogInfo info, final AdapterView.OnItemClickListener listener){
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_tenant_rent_info);
        ((TextView) dialog.findViewById(R.id.header)).setText(info.header);
        ((TextView) dialog.findViewById(R.id.footer)).setText(Html.fromHtml(info.footer));
        dialog.findViewById(com.bralenia.adda.embassy.R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        ListView list = dialog.findViewById(R.id.list);
        // The adapter shows each FlatData by name, and getItemId makes the id passed to the click
        // listener the flat's id.
        list.setAdapter(new ArrayAdapter<FlatData>(context, R.layout.item_rental_dialog, info.flats){

            @Override
            public long getItemId(int position) {
                FlatData item = getItem(position);
                if (item != null) {
                    return item.id;
                }
                return super.getItemId(position);
            }

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                FlatData item = getItem(position);
                if (item != null) {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_rental_dialog, parent, false);
                    }
                    TextView itemView = convertView.findViewById(R.id.item);
                    itemView.setText(item.name);
                    return convertView;
                }
                return super.getView(position, convertView, parent);
            }
        });
        // The caller's listener runs before the dismissal, so it still sees the list views
        // attached.
        list.setOnItemClickListener((parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            dialog.dismiss();
        });
        // With cancelling off, only the close icon or picking a flat closes this dialog.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Builds a rating prompt for ticketId. Submit posts the rating, "View ticket" opens the ticket
     * screen and the optional skip button stores the ticket id. Because the dialog is not
     * cancelable, one of these buttons is the way out.
     */
    public static void ShowHelpDeskRatingDialog(final Context ctx, final String ticketId,String Title, final VolleyResponseListener volleyResponseListener, boolean showNeutralButton) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View promptsView = inflater.inflate(R.layout.helpdesk_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx, R.style.LightDialogTheme);
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        promptsView.findViewById(R.id.topHeading).setVisibility(View.VISIBLE);
        // Title fills the format placeholder in the heldeskFinishMessage string resource.
        String mes = String.format(ctx.getResources().getString(R.string.heldeskFinishMessage),Title);
        final RatingBar ratingBar = promptsView.findViewById(R.id.ratingBar);
        final EditText edittext = promptsView.findViewById(R.id.etfeedback);
        ((TextView)promptsView.findViewById(R.id.tvticket_explaination)).setText(mes);
        ratingBar.requestFocus();
        dialogBuilder.setView(promptsView);
        // The ticket is passed as the "complaintId" extra. Like every AlertDialog button, the
        // dialog closes after this click.
        dialogBuilder.setNegativeButton("View ticket", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent i = new Intent(ctx, TicketDescriptionActivity.class);
                i.putExtra("complaintId", ticketId);
                ctx.startActivity(i);
            }
        });
        if (showNeutralButton) {
            dialogBuilder.setNeutralButton(R.string.skip, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Storing the id under this key records the skip, and a later successful
                    // submission resets it to "".
                    preferenceHelper.saveString("com.bralenia.adda.embassy.skipped_ticket", ticketId);
                }
            });
        }

        dialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The button is enabled only after a rating change, and changes are raised to at
                // least 1, so a zero rating is turned away with a toast.
                if (ratingBar.getRating() != 0) {
                    JSONObject info = new JSONObject();
                    try {
                        info.put("case", "updateRating");
                        info.put("rating", ratingBar.getRating());
                        info.put("ticketId", ticketId);
                        info.put("feedback", edittext.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HashMap<String, String> body = new HashMap<>();
                    // The server receives a single "info" field that holds the JSON object as a
                    // string.
                    body.put("info", info.toString());

                    VolleyResponseListener defaultResponse = new VolleyResponseListener() {
                        @Override
                        public void responseReceived(String body, int requestType) {

                            try {
                                JSONObject object = new JSONObject(body);
                                String message = object.getString("message");
                                if (object.getString("status").equalsIgnoreCase("Success")) {
                                    // On a "Success" status, both stored ticket markers are reset
                                    // to "". The server's message is shown in either case, subject
                                    // to the Activity checks below.
                                    preferenceHelper.saveString("helpdesk_closed_ticket", "");
                                    preferenceHelper.saveString("com.bralenia.adda.embassy.skipped_ticket", "");
                                    // The success message is shown only for a live Activity
                                    // context. The failure message is skipped only when the
                                    // Activity is finishing.
                                    if (ctx instanceof Activity && !((Activity) ctx).isFinishing())
                                        DialogUtils.showOkDialog(ctx, message);
                                } else {
                                    if (!(ctx instanceof Activity && ((Activity) ctx).isFinishing()))
                                        DialogUtils.showOkDialog(ctx, message);
                                }
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void errorReceived(VolleyError error, int requestID) {

                        }
                    };
                    // A caller-supplied listener replaces the default handling completely, so the
                    // stored markers are then left as they were.
                    VolleyResponseListener responseListener = volleyResponseListener != null ? volleyResponseListener : defaultResponse;
                    new VolleyRequest(body, UrlHelper.getInstance().postHelpdesk, ctx, Request.Method.POST, true, responseListener);
                } else {
                    Utilities.showToast("please enter a valid rating.");
                }
            }
        });
        AlertDialog ratingDialog = dialogBuilder.create();
        ratingDialog.setCancelable(false);
        ratingDialog.show();
        // getButton returns a button only after show(), so this disable has to follow show(). It
        // keeps Submit off until a rating is chosen.
        ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating at or below 1, including a cleared 0, is raised to 1.0, and this call
                // fires the listener again with 1.
                if (rating <= 1) {
                    ratingBar.setRating(1.0f);
                }
                ratingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        });


    }

    /**
     * A null dialog is ignored. The dismissal is also skipped when the dialog's context is a
     * finishing Activity.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            Context context = dialog.getContext();
            if (context instanceof Activity && ((Activity)context).isFinishing()) {
                return;
            }
            dismissWithTryCatch(dialog);
        }
    }

    private static void dismissWithTryCatch(Dialog dialog) {
        try {
            dialog.dismiss();
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        }
    }

}
