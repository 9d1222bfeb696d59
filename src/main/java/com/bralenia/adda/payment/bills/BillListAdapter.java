/*
 * Shows the caller's list of bills in a RecyclerView, one row per bill with amount due, due date,
 * a partial-payment note and a checkbox. The adapter keeps the very list object it is given, so
 * the caller's changes appear once the caller notifies the adapter. Tapping a row opens that
 * bill's invoice. Tapping the checkbox flips the bill's isEnabled, redraws the row and tells the
 * ItemListener.
 */
package com.bralenia.adda.payment.bills;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;

import java.util.ArrayList;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private final Typeface fontAwesome;
    private final Typeface sansSerif;
    private ArrayList<BillDetails> productList;
    private final LocalizationDB localizationInstance;
    private ItemListener mListener;

    /**
     * Stores the given list itself, not a copy.
     */
    BillListAdapter(Context context, ArrayList<BillDetails> productList) {
        mContext = context;
        this.productList = productList;
        fontAwesome = ResourcesCompat.getFont(mContext, R.font.font_awesome_solid);
        sansSerif = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        localizationInstance = LocalizationDB.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies only layout params. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_bill, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bindView(productList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Must be set before a checkbox can be tapped, since the checkbox handler calls it directly.
     */
    public void setItemListener(ItemListener itemListener) {
        mListener = itemListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentBillDueDate)
        TextView tvPaymentBillDueDate;
        @BindView(R.id.tvPaymentBillDue)
        TextView tvPaymentBillDue;
        @BindView(R.id.view_invoice_tv)
        TextView viewInvoiceTv;
        @BindView(R.id.note_tv)
        TextView tvNotes;
        @BindView(R.id.ctvSelectBill)
        CheckBox ckbPaymentBills;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding has to run first, because the lines below use viewInvoiceTv and
            // ckbPaymentBills.
            ButterKnife.bind(this, itemView);
            SpannableString content = new SpannableString(localizationInstance.getString("myunit_landing_pay_now_view_invoice"));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            viewInvoiceTv.setText(content);
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the row no longer maps to an item, for example while it is
                // being removed, so the tap is ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                BillDetails product = productList.get(adapterPosition);
                showInvoice(product);
            });

            ckbPaymentBills.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                BillDetails product = productList.get(adapterPosition);
                // The checkbox has already toggled itself. notifyItemChanged rebinds the row so
                // that checkbox and row selection follow isEnabled, and only after that is the
                // listener told, so it sees the new value.
                product.isEnabled = !product.isEnabled;
                notifyItemChanged(adapterPosition);
                mListener.onItemClick(product);
            });
        }

        void bindView(BillDetails product) {
            tvPaymentBillDue.setText(Utilities.currencyFormat(product.remainingAmount));
            tvPaymentBillDueDate.setText(String.format(localizationInstance.getString("common_due") + " %s", Utilities.getFormattedDate(product.billDueDate)));
            // The note shows only when the two amount strings differ, ignoring case, and the
            // comparison is on text, not numbers. For a total of 500.00 and a remaining amount of
            // 200.00, the note shows both figures.
            tvNotes.setVisibility(product.billTotal.equalsIgnoreCase(product.remainingAmount) ? View.GONE : View.VISIBLE);
            // The format resource takes five arguments in this order: note label, bill amount
            // label, total, remaining label, remaining amount. The result is read as HTML.
            tvNotes.setText(Html.fromHtml(tvNotes.getContext().getString(
                    R.string.payment_item_note,
                    localizationInstance.getString("common_note_column"),
                    localizationInstance.getString("myunit_landing_bill_amount"),
                    Utilities.currencyFormat(product.billTotal),
                    localizationInstance.getString("myunit_landing_remaining"),
                    Utilities.currencyFormat(product.remainingAmount))));

            // Both branches set the row and the checkbox, because a recycled row keeps the state
            // of the bill it showed before.
            if (product.isEnabled) {
                itemView.setSelected(true);
                ckbPaymentBills.setChecked(true);
            } else {
                itemView.setSelected(false);
                ckbPaymentBills.setChecked(false);
            }
        }

        void showInvoice(BillDetails product) {
            // The fees id is passed to the invoice screen as text.
            ShowInvoiceReceiptActivity.start(itemView.getContext(), ShowInvoiceReceiptActivity.TYPE_BILL, String.valueOf(product.feesId));
        }

    }

    public interface ItemListener {
        void onItemClick(BillDetails product);
    }
}
