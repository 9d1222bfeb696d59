/*
 * Fills a list of flat dues for a BaseAdapter-backed list, reusing each row's views through a
 * holder stored as the row view's tag. For each entry, getView chooses the number, date, amount
 * and label texts according to which localized dates are present, so one row layout serves bills,
 * receipts and posted payments. The due date also picks a warning or normal color for the bill
 * number and the due date. submitList copies the given entries into the adapter's own list and
 * redraws.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.MyFlatOverviewDues;

import java.util.ArrayList;
import java.util.List;

public class MyFlatOverviewListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MyFlatOverviewDues> duesList;
    private LayoutInflater inflater;

    private final LocalizationDB localizationInstance;

    public MyFlatOverviewListAdapter(Context context) {
        this.context = context;
        duesList = new ArrayList<>();
        // The inflater is fetched once from the context's system service and reused for every new
        // row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        localizationInstance = LocalizationDB.getInstance();
    }

    @Override
    public int getCount() {
        return duesList.size();
    }

    @Override
    public MyFlatOverviewDues getItem(int position) {
        return duesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from parsing the fees id as a long, so a fees id that is not numeric makes
        // this throw NumberFormatException.
        return Long.parseLong(duesList.get(position).getFees_id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyFlatOverviewDues myFlatOverviewDues = getItem(position);
        ViewHolder viewHolder;
        // A recycled row already carries its holder as its tag, so only a new row is inflated and
        // bound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.crow_due_bills, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String billNumber = myFlatOverviewDues.getBill_no();
        String billDate = myFlatOverviewDues.getLocalisedBillDate().getLocalDateString();
        String dueDate = myFlatOverviewDues.getLocalisedDueDate().getLocalDateString();
        String postedDate = myFlatOverviewDues.getLocalisedPostedDate().getLocalDateString();
        String amount = myFlatOverviewDues.getRemaining_amount();

        // All-caps is set again on every bind because a recycled row may still have it turned off
        // from the receipt branch below.
        viewHolder.tvLabelBillNumber.setAllCaps(true);

        String tvLabelBillNumberText = localizationInstance.getString("myunit_landing_bill_no") + ".";
        String tvLabelBillDateText = localizationInstance.getString("myunit_landing_bill_date") + " ";
        String tvLabelDueDateText = localizationInstance.getString("myunit_landing_due_date") + " ";

        // A missing bill date marks a receipt. The receipt date and receipt number replace the
        // bill fields, the label becomes "receipt no.", and both date labels are blanked.
        if(billDate == null) {
            billDate = myFlatOverviewDues.getLocalisedReceiptDate().getLocalDateString();
            viewHolder.tvLabelBillNumber.setAllCaps(false);
            tvLabelBillNumberText = localizationInstance.getString("myunit_landing_receipt_no") + ".";
            billNumber = myFlatOverviewDues.getReceipt_no();
            tvLabelBillDateText = "";
            tvLabelDueDateText = "";
        }
        // Visibility is reset to VISIBLE first because a recycled row may still be INVISIBLE from
        // an earlier entry that had no due date.
        viewHolder.tvMyFlatBillDueDate.setVisibility(View.VISIBLE);
        if(dueDate == null) {
            viewHolder.tvMyFlatBillDueDate.setVisibility(View.INVISIBLE);
            dueDate = "";
        }
        // A posted date marks a payment. The posted date is shown as the date, the label becomes
        // the receipt-number text without the trailing dot, and the amount is the amount paid with
        // commas removed, so "1,250.00" becomes "1250.00". Without a posted date, the bill or
        // receipt date chosen above is shown. Because this check runs after the bill-date check,
        // its label wins when both apply.
        if(postedDate != null) {
          viewHolder.tvLabelBillNumber.setAllCaps(true);
          tvLabelBillNumberText = localizationInstance.getString("myunit_landing_receipt_no");
          tvLabelBillDateText = "";
          amount = myFlatOverviewDues.getAmount_paid().replaceAll(",", "");
        } else {
          postedDate = billDate;
        }

        viewHolder.tvLabelBillNumber.setText(tvLabelBillNumberText);
        viewHolder.tvLabelBillDate.setText(tvLabelBillDateText);
        viewHolder.tvLabelDueDate.setText(tvLabelDueDateText);
        viewHolder.tvMyFlatBillNo.setText(billNumber);
        viewHolder.tvBillDate.setText(postedDate);
        viewHolder.tvMyFlatBillDueDate.setText(Utilities.getFormattedDate(dueDate));
        viewHolder.tvMyFlatBillDue.setText(Utilities.currencyFormat(amount));
        int color;
        // When DateTimeUtil.isDueDateNear says the due date is near, the bill number and due date
        // take the error color; otherwise they take the call-to-action color. A missing due date
        // reaches this check as "".
        if (DateTimeUtil.isDueDateNear(dueDate)) {
            color = context.getResources().getColor(R.color.adda_error_color);
        } else {
            color = context.getResources().getColor(R.color.adda_call_to_action_color);
        }

        viewHolder.tvMyFlatBillDueDate.setTextColor(color);
        viewHolder.tvMyFlatBillNo.setTextColor(color);

        return convertView;
    }

    /*
     order of postDate & billDate affects the checking business logic
     */

    public void submitList(List<MyFlatOverviewDues> myFlatOverviewDuesList) {
        // The adapter clears and refills its own list instead of keeping the caller's, so later
        // changes to that list do not show until submitList is called again.
        duesList.clear();
        duesList.addAll(myFlatOverviewDuesList);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.tvMyFlatBillNo)
        public TextView tvMyFlatBillNo;

        @BindView(R.id.tvMyFlatBillDue)
        public TextView tvMyFlatBillDue;

        @BindView(R.id.tvMyFlatBillDate)
        public TextView tvBillDate;

        @BindView(R.id.tvMyFlatBillDueDate)
        public TextView tvMyFlatBillDueDate;

        @BindView(R.id.tvBillDueDateLabel)
        public TextView tvLabelDueDate;

        @BindView(R.id.tvBillDateLabel)
        public TextView tvLabelBillDate;

        @BindView(R.id.tvBillNumberLabel)
        public TextView tvLabelBillNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
