/*
 * Shows a mixed list of statement entries in a RecyclerView with two kinds of row. A FullStatement
 * with a non-empty URL gets a row with a single heading; any other entry gets a row with a label,
 * an amount, a date and a colored, underlined action text. submitList replaces the whole list and
 * redraws it. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder dispatches on the holder class. Clicks go to the ItemListener set with
 * setListener, and both click handlers call it unconditionally, so it must be set before rows can
 * be tapped.
 */
package com.bralenia.adda.listadapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.FullStatement;
import com.bralenia.adda.utils.ColorUtils;

import java.util.List;

public class MyFlatFullAccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder compares against.
     */
    private static final int HISTORY_ITEM_VIEW = 1;
    private static final int PREVIOUS_TRANSACTION_VIEW = 2;

    private final LayoutInflater inflater;
    /**
     * Colors are resolved once in the constructor: blue for the invoice link and green for the
     * payment receipt link.
     */
    private final int blue;
    private final int green;
    private ItemListener mListener;
    /**
     * Stays null until submitList is first called, and getItemCount reports 0 until then.
     */
    private List<FullStatement> statements;

    private final LocalizationDB localizationInstance;

    public MyFlatFullAccountListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
        blue = ColorUtils.getColor(R.color.blue_adda_color);
        green = ColorUtils.getColor(R.color.adda_green);
        localizationInstance = LocalizationDB.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than HISTORY_ITEM_VIEW gets the previous-transaction layout, which
        // matches the only other code getItemViewType can return.
        if (viewType == HISTORY_ITEM_VIEW) {
            view = inflater.inflate(R.layout.crow_full_bills, parent, false);
            return new ViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_view_previous_transaction, parent, false);
            return new PreviousTransactionVH(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed in onCreateViewHolder from the view type, decides which bind
        // runs, so this branch stays in step with getItemViewType.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(getItem(position));
        } else {
            ((PreviousTransactionVH) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        FullStatement fullStatement = getItem(position);
        // TextUtils.isEmpty treats null as empty, so an entry with a null or "" URL becomes a
        // history row and any other URL becomes a previous-transaction row.
        if (!TextUtils.isEmpty(fullStatement.getUrl())) {
            return PREVIOUS_TRANSACTION_VIEW;
        }
        return HISTORY_ITEM_VIEW;
    }

    /**
     * Positions reach this only below getItemCount, which is 0 while statements is still null.
     */
    private FullStatement getItem(int position) {
        return statements.get(position);
    }

    @Override
    public int getItemCount() {
        return statements != null
                ? statements.size()
                : 0;
    }

    public void setListener(ItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the whole data set and redraws every row, with no per-item diff; passing null shows
     * an empty list, because getItemCount then returns 0.
     */
    public void submitList(List<FullStatement> fullStatements) {
        this.statements = fullStatements;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.info_tv)
        TextView infoTV;

        @BindView(R.id.amount_tv)
        TextView amountTV;

        @BindView(R.id.date_tv)
        TextView dateTV;

        @BindView(R.id.action_tv)
        TextView actionTV;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            actionTV.setOnClickListener(view -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or before
                // layout has caught up, and getItem(-1) would then throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                mListener.onActionClick(getItem(getAdapterPosition()));
            });
        }

        void bind(FullStatement item) {
            Spannable spannable;
            String due = item.getDue();
            String paidDate = item.getPostedOn();

            // due decides the content. A non-empty due shows the invoice label, the due amount and
            // a blue "view" link; an empty due shows the payment label, the paid amount and a
            // green receipt link. getDue must not return null, because isEmpty is called on it.
            if (!due.isEmpty()) {
                infoTV.setText(localizationInstance.getString("myunit_landing_invoice"));
                amountTV.setText(Utilities.currencyFormat(due));
                spannable = new SpannableString(localizationInstance.getString("common_view"));
                // Both spans run from 0 to the string's length, so the whole link text is
                // underlined and colored.
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(blue), 0, spannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                infoTV.setText(localizationInstance.getString("myunit_landing_you_made_payment"));
                amountTV.setText(Utilities.currencyFormat(item.getPaid()));
                spannable = new SpannableString(localizationInstance.getString("myunit_landing_receipt"));
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(green),0, spannable.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            actionTV.setText(spannable);
            // The date shown is postedOn in both branches.
            dateTV.setText(Utilities.getFormattedDate(paidDate));
        }
    }

    private class PreviousTransactionVH extends RecyclerView.ViewHolder {

        private final TextView tvDisplayHeading;

        public PreviousTransactionVH(View item) {
            super(item);

            tvDisplayHeading = item.findViewById(R.id.tv_display_heading);

            // Here the whole row is clickable, while history rows react only to their action text;
            // only the statement's URL is passed on.
            item.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                FullStatement fullStatement = getItem(getAdapterPosition());
                mListener.onPreviousTransaction(fullStatement.getUrl());
            });
        }

        void bind(FullStatement item) {
            tvDisplayHeading.setText(item.getDisplay_heading());
        }
    }

    /**
     * onActionClick receives the full statement from a history row; onPreviousTransaction receives
     * only the URL from a link row.
     */
    public interface ItemListener {
        void onActionClick(FullStatement fullStatement);

        void onPreviousTransaction(String url);
    }
}
