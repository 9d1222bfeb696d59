/*
 * Shows a list of visitors in a RecyclerView and wires the per-row actions. The list arrives
 * through setData. onBindViewHolder picks the row layout from the isExpected, isGuest and
 * isReported flags. The holder's listeners read visitorArrayList at click time through the adapter
 * position. A row tap opens the detail screen, and either call icon opens the dialer. The report
 * label re-invites an expected visitor or opens a confirmation dialog. On confirm, the dialog
 * sends a report request; on its response onVisitorReported marks the matching visitor, redraws
 * the list and shows a snackbar.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.Interfaces.ActionResponseHandler;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.myUnit.visitor.Visitor;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.CreateExpectedGuestActivity;
import com.bralenia.adda.myUnit.visitor.detail.VisitorDetailActivity;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;

import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.LocalDate;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.MyViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called. setData replaces the list
     * reference, and onVisitorReported changes entries in place.
     */
    private ArrayList<Visitor> visitorArrayList = new ArrayList<>();
    /**
     * Source of every localized string used in rows, the dialog and the snackbar.
     */
    private final LocalizationDB localizationDB;
    /**
     * Holds whichever visitor was bound last. Each onBindViewHolder call overwrites it.
     */
    private Visitor visitor;
    /**
     * The constructor's context, used in onBindViewHolder for colors and image loading. The
     * listeners use each view's own context instead.
     */
    private Context context;


    public VisitorListAdapter(Context context) {
        super();
        localizationDB = LocalizationDB.getInstance();
        this.context = context;
    }


    /**
     * A non-static inner class, so its listeners can read the adapter's visitorArrayList and
     * localizationDB and call onVisitorReported.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.bralenia.adda.embassy.R.id.tv_header)
        TextView tvHeader;
        @BindView(com.bralenia.adda.embassy.R.id.iv_image)
        ImageView ivProfileImage;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.iv_call_cab)
        ImageView ivCallCab;
        @BindView(com.bralenia.adda.embassy.R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tv_checkin_time;
        @BindView(com.bralenia.adda.embassy.R.id.tv_notes)
        TextView tvNotes;
        @BindView(R.id.tv_report)
        TextView tvReport;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tv_marked_wrong)
        TextView tvMarkedWrong;
        @BindView(R.id.ver_line)
        View verLine;

        MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, because this label's text is the same on every row. Only its
            // visibility changes in onBindViewHolder.
            tvMarkedWrong.setText(localizationDB.getString("gatekeeper_marked_wrong_entry"));
            itemView.setOnClickListener(view -> {
                // The position is read when the click happens, not captured at bind time.
                // NO_POSITION comes back while the row is being removed or the layout is pending,
                // and then the click does nothing.
                int currentPos = getAdapterPosition();
                if (currentPos != RecyclerView.NO_POSITION) {
                    Visitor visitor = visitorArrayList.get(currentPos);
                    VisitorDetailActivity.start(view.getContext(), visitor);
                }
            });
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPos = getAdapterPosition();
                    if (currentPos == RecyclerView.NO_POSITION) return;
                    // Reported visitors are not dialed. ACTION_DIAL only opens the dialer with the
                    // number filled in, it does not place the call.
                    if (!visitorArrayList.get(currentPos).isReported) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + visitorArrayList.get(currentPos).visitorMobile));
                        view.getContext().startActivity(intent);
                    }
                }
            });

            // The cab icon runs the same dial logic as ivCall, using the visitor's own mobile
            // number.
            ivCallCab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPos = getAdapterPosition();
                    if (currentPos == RecyclerView.NO_POSITION) return;
                    if (!visitorArrayList.get(currentPos).isReported) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + visitorArrayList.get(currentPos).visitorMobile));
                        view.getContext().startActivity(intent);
                    }
                }
            });

            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int currentPosition = getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) return;
                    Visitor visitor = visitorArrayList.get(currentPosition);
                    Context viewContext = v.getContext();
                    // Expected visitors are re-invited. Other visitors are reported, but only if
                    // they are not reported yet, so a second tap on a reported row does nothing.
                    if (visitorArrayList.get(getAdapterPosition()).isExpected) {
                        reInviteVisitor(visitor, viewContext);
                    } else {
                        if (!visitor.isReported) {
                            // The row view is passed along so the snackbar after the request can
                            // be anchored to it.
                            reportVisitor(visitor, viewContext, itemView);
                        }
                    }
                }
            });
        }

        /**
         * Builds a custom dialog with localized header, subheader and button texts. Cancel only
         * dismisses it. Report sends the request, and the dialog closes only when the response
         * handler runs.
         */
        private void reportVisitor(Visitor visitor, Context viewContext, View itemView) {
            Dialog dialog = new Dialog(viewContext);
            dialog.setContentView(R.layout.dialog_report);
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvCancel;
            TextView tvReport;
            TextView tvHeaderMsg, tvSubHeaderMsg;
            tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvReport = dialog.findViewById(R.id.tv_report);
            tvHeaderMsg = dialog.findViewById(com.bralenia.adda.embassy.R.id.tv_header);
            tvSubHeaderMsg = dialog.findViewById(com.bralenia.adda.embassy.R.id.tv_sub_header);
            tvHeaderMsg.setText(localizationDB.getString("gatekeeper_wrong_visitor_entry"));
            tvSubHeaderMsg.setText(localizationDB.getString("gatekeeper_report_visitor_you_expecting"));
            tvCancel.setText(localizationDB.getString("common_cancel"));
            tvReport.setText(localizationDB.getString("common_report"));
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new presenter is made on each tap. It receives the visitor's id, and its
                    // handler gets back a Long id.
                    new YourVisitorPresenter(viewContext).reportWrongEntry(visitor.visitorId, new ActionResponseHandler<Long>() {
                        @Override
                        public void onActionPerformed(Long reportedVisitorId, String responseMessage) {
                            // onVisitorReported belongs to the outer adapter. It updates
                            // visitorArrayList and redraws before the dialog closes.
                            onVisitorReported(viewContext, itemView, reportedVisitorId, responseMessage);
                            FirebaseAnalyticsHelper.getInstance().sendAnalytics("wrong_visitor_marked");
                            dialog.dismiss();
                        }
                    });
                }
            });
            dialog.show();
        }

        /**
         * Turns a past visitor into a one-element list of ExpectedVisitor, copying name, mobile
         * and headerDate, and opens the guest-creation screen with it.
         */
        private void reInviteVisitor(Visitor visitor, Context viewContext) {
            ExpectedVisitor expectedVisitor = new ExpectedVisitor();
            expectedVisitor.setName(visitor.visitorName);
            expectedVisitor.setMobile(visitor.visitorMobile);
            expectedVisitor.setExpectedDate(visitor.headerDate);
            // The phone-contact flag is true only when the mobile is non-null and non-empty. A
            // visitor with "" is treated as having no phone contact.
            if (visitor.visitorMobile != null && !visitor.visitorMobile.isEmpty()) {
                expectedVisitor.setPhoneContact(true);
            } else {
                expectedVisitor.setPhoneContact(false);
            }
            ArrayList<ExpectedVisitor> expectedVisitors = new ArrayList<>();
            expectedVisitors.add(expectedVisitor);
            CreateExpectedGuestActivity.start(viewContext, expectedVisitors);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only for layout parameters.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_visitors, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        visitor = visitorArrayList.get(position);

        // There are three row variants. An expected guest gets "reinvite" with a reload icon. An
        // expected non-guest gets only the cab call icon. Everyone else gets "mark no entry" with
        // a report icon. Each branch sets all four of tvReport, ivCall, verLine and ivCallCab, so
        // a recycled row never keeps the previous variant's visibility.
        if (visitor.isExpected) {
            if (visitor.isGuest) {
                holder.ivCallCab.setVisibility(View.GONE);
                holder.tvReport.setVisibility(View.VISIBLE);
                holder.ivCall.setVisibility(View.VISIBLE);
                holder.verLine.setVisibility(View.VISIBLE);
                holder.tvReport.setText(localizationDB.getString("common_reinvite"));
                holder.tvReport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_reload, 0, 0, 0);
            } else {
                holder.tvReport.setVisibility(View.GONE);
                holder.ivCall.setVisibility(View.GONE);
                holder.verLine.setVisibility(View.GONE);
                holder.ivCallCab.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ivCallCab.setVisibility(View.GONE);
            holder.tvReport.setVisibility(View.VISIBLE);
            holder.ivCall.setVisibility(View.VISIBLE);
            holder.verLine.setVisibility(View.VISIBLE);
            holder.tvReport.setText(localizationDB.getString("gatekeeper_mark_no_entry"));
            holder.tvReport.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_report, 0, 0, 0);
        }
        // Reported rows get a semi-transparent white foreground that dims the card. The else
        // branch puts back a transparent foreground, so a recycled row does not stay dimmed.
        if (visitor.isReported) {
            holder.tvMarkedWrong.setVisibility(View.VISIBLE);
            holder.cardView.setForeground(new ColorDrawable(context.getResources().getColor(R.color.white_transparent)));
        } else {
            holder.tvMarkedWrong.setVisibility(View.GONE);
            holder.cardView.setForeground(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        }
        String visitDate = visitor.getHeaderDate();
        // The date label is hidden when headerDate is null or empty. Otherwise it shows today,
        // tomorrow or a formatted date.
        if (visitDate != null && !visitDate.isEmpty()) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(getFormattedDateString(visitDate));
        } else {
            holder.tvDate.setVisibility(View.GONE);
        }

        // Empty notes give just the reason. Otherwise the header reads reason, bullet, notes:
        // "Delivery" with notes "Gate 2" becomes "Delivery • Gate 2".
        if (visitor.notes.isEmpty())
            holder.tvHeader.setText(visitor.visitingReason);
        else
            holder.tvHeader.setText(visitor.visitingReason + " \u2022 " + visitor.notes);

        Utilities.loadImage(context, visitor.visitorImageUrl, R.drawable.ic_visitor_default,
                holder.ivProfileImage, true);
        holder.tvName.setText(visitor.visitorName);
        // The check-in time uses the 12-hour pattern "hh:mm a", so a local time of 14:05 shows as
        // "02:05 PM".
        holder.tv_checkin_time.setText(DateTimeUtil.formatTimeAtLocal(visitor.getLocalisedVisitorCheckinDateTime().getLocalDate().getTime(), "hh:mm a"));

        // The action line appears only when action is set. Its text is the action followed by
        // actionTakenBy, with a red cancel icon for denied visitors and an approved icon
        // otherwise.
        if (visitor.action != null) {
            holder.tvNotes.setVisibility(View.VISIBLE);
            if (visitor.isDenied()) {
                holder.tvNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cancel_red_14dp, 0, 0, 0);
            } else {
                holder.tvNotes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approved_tiny, 0, 0, 0);
            }
            holder.tvNotes.setText(visitor.action + " " + visitor.actionTakenBy);
        } else {
            holder.tvNotes.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return visitorArrayList.size();
    }

    /**
     * Compares the raw date string with LocalDate's ISO text, "yyyy-MM-dd". Today and tomorrow
     * match only when the input uses that same form. Any other matching-format date is converted
     * from "yyyy-MM-dd" to "dd MMM, yyyy".
     */
    private String getFormattedDateString(String date) {
        // "Now" is read on every call, so the labels move forward after midnight the next time a
        // row is bound.
        String todayDate = LocalDate.now().toString();
        String tomorrowDate = LocalDate.now().plusDays(1).toString();
        if (date.equals(todayDate)) {
            return localizationDB.getString("common_today");
        } else if (date.equals(tomorrowDate)) {
            return localizationDB.getString("common_tommorow");
        } else {
            return DateTimeUtil.formatDateTime(date, "yyyy-MM-dd", "dd MMM, yyyy");
        }
    }

    /**
     * Only the reference is swapped. The list is shared with the caller, and this method triggers
     * no redraw itself.
     */
    public void setData(ArrayList<Visitor> visitorList) {
        this.visitorArrayList = visitorList;
    }


    /**
     * reportedVisitorId is the reported visitor's id, or 0 on failure. Only the first visitor
     * whose visitorId equals it as a string is marked. An unmatched id still shows the success
     * text.
     */
    private void onVisitorReported(Context context, View view, long reportedVisitorId, String responseMsg) {
        String msgToReturn;
        // The handler reports failure as 0. Any other value is treated as success.
        if (reportedVisitorId != 0) {
            Iterator<Visitor> iterator = visitorArrayList.iterator();
            while (iterator.hasNext()) {
                Visitor visitor = iterator.next();
                // visitorId is compared as a string, so a reported id of 42 matches a visitor
                // whose visitorId is "42".
                if (String.valueOf(reportedVisitorId).equals(visitor.visitorId)) {
                    // indexOf finds the same object the iterator returned, so this marks the
                    // matched visitor in place. The loop stops at the first match.
                    int index = visitorArrayList.indexOf(visitor);
                    visitorArrayList.get(index).isReported = true;
                    break;
                }
            }
            // Every row is redrawn, so the dimmed overlay and the marked-wrong label appear. This
            // runs even when no visitor matched.
            notifyDataSetChanged();
            msgToReturn = localizationDB.getString("gatekeeper_reported_wrong_entry_successfully");
        } else {
            msgToReturn = localizationDB.getString("common_something_went_wrong");
        }
        // If the row view is no longer attached to a parent, no snackbar is shown, since there is
        // no view hierarchy to place it in.
        if (view.getParent() == null) return;
        // Green when a non-zero id came back, red for the failure message.
        ViewUtils.showSnackBar(view, reportedVisitorId != 0 ? R.color.adda_green : R.color.rgb_red, msgToReturn);

    }
}
