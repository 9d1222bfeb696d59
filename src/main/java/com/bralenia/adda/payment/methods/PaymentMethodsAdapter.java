/*
 * RecyclerView adapter that shows a summary row followed by one row per payment option. Position 0
 * is always the summary, and every later position maps to items at position minus one. View types
 * are layout ids: the summary layout, a recommended-option layout when recommended is "1", or the
 * plain option layout. Clicks on option rows go to the ItemListener, and the ClickableSpan set
 * from outside is attached to the summary's convenience text.
 */
package com.bralenia.adda.payment.methods;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.utils.NumberUtils;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentOption> items;
    private ItemListener mListener;
    /**
     * Read when a SummaryVH is constructed, so it must be set before the first summary holder is
     * created; a span set later does not reach an existing holder.
     */
    private ClickableSpan convenienceClickableSpan;
    private float billAmount;
    private boolean showConvenience;
    private String displayMessage = "";
    private final LocalizationDB localizationInstance;

    PaymentMethodsAdapter(List<PaymentOption> itemList) {
        items = itemList;
        localizationInstance = LocalizationDB.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout id, so it is inflated directly; both option layouts
        // share OptionVH.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_pay_summary) {
            return new SummaryVH(view);
        }
        return new OptionVH(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionVH) {
            ((OptionVH) holder).bindView(getItem(position));
        } else if (holder instanceof SummaryVH) {
            ((SummaryVH) holder).bindView();
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the summary header: with 3 options the list has 4 rows, and position 2
        // shows items.get(1).
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_pay_summary;
        } else if("1".equals(getItem(position).recommended)) {
            return R.layout.item_pay_option_recommended;
        }
        return R.layout.item_pay_option;
    }

    /**
     * Returns null for the header position, so callers must rule out position 0 before reading
     * fields of the result.
     */
    private PaymentOption getItem(int position) {
        if (position == 0) {
            return null;
        } else {
            return items.get(position - 1);
        }
    }

    void setListener(ItemListener listener) {
        mListener = listener;
    }

    public interface ItemListener {
        void onItemClick(PaymentOption item);
    }

    void setConvenienceClickableSpan(ClickableSpan convenienceClickableSpan) {
        this.convenienceClickableSpan = convenienceClickableSpan;
    }

    /**
     * Rebinds every row, including the summary, so a new amount, flag or message shows up even if
     * it arrives after the views are built.
     */
    void setAmount(float billAmount,boolean showConvenience,String displayMessage){
        this.billAmount = billAmount;
        this.showConvenience=showConvenience;
        this.displayMessage = displayMessage;
        notifyDataSetChanged();
    }

    class OptionVH extends RecyclerView.ViewHolder {

        TextView optionNameTv;
        TextView infoTv;
        TextView tvRecommendedOption;

        OptionVH(View itemView) {
            super(itemView);
            optionNameTv = itemView.findViewById(R.id.option_tv);
            infoTv = itemView.findViewById(R.id.info_tv);
            // Present only in the recommended layout; in the plain option layout this lookup
            // returns null, hence the check below.
            tvRecommendedOption = itemView.findViewById(R.id.tv_recommended_option);
            if (tvRecommendedOption != null) {
                tvRecommendedOption.setText(localizationInstance.getString("myunit_landing_payment_lowest_conv_fee"));
            }
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // Ignores the header and the -1 position a holder reports while it is not bound,
                // so getItem never returns null to the listener.
                if (pos <= 0) {
                    return;
                }
                mListener.onItemClick(getItem(pos));
            });
        }

        void bindView(PaymentOption value) {
            optionNameTv.setText(value.optionName);
            // Options with banks show a prompt to choose one in place of their own comment text.
            if (value.subOptions != null && !value.subOptions.isEmpty()) {
                infoTv.setText(localizationInstance.getString("myunit_landing_payment_please_select_your_bank"));
            } else {
                infoTv.setText(value.comment);
            }
        }
    }

    class SummaryVH extends RecyclerView.ViewHolder {

        @BindView(R.id.amount_tv)
        TextView amountTv;

        @BindView(R.id.convenience_tv)
        TextView convenienceTv;

        @BindView(R.id.message_fl)
        FrameLayout messageFl;

        @BindView(com.bralenia.adda.embassy.R.id.message_tv)
        TextView messageTV;

        SummaryVH(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Without LinkMovementMethod, taps on the ClickableSpan in this text would not reach
            // its onClick.
            convenienceTv.setMovementMethod(new LinkMovementMethod());

            String subString = localizationInstance.getString("myunit_landing_payment_method_message_sub_string");
            String convCharge = localizationInstance.getString("myunit_landing_payment_ex_conv_charges");
            String chargeMessage = localizationInstance.getString("myunit_landing_payment_method_message");
            // The clickable part is appended last so it can be located from the end of the text.
            Spannable spannable = new SpannableString(convCharge + ".\n"+ chargeMessage+" "+subString);

            // The span covers the final subString.length() characters: for a 40-character text
            // with a 7-character sub-string it spans 33 to 40.
            spannable.setSpan(convenienceClickableSpan, spannable.length() - subString.length(), spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            convenienceTv.setText(spannable);
        }

        void bindView() {
            amountTv.setText(NumberUtils.formatCurrencyValue(billAmount));
            convenienceTv.setVisibility(showConvenience ? View.VISIBLE : View.GONE);

            // The message frame is shown only for a non-null, non-empty message; otherwise it is
            // hidden entirely.
            if (displayMessage != null && !displayMessage.isEmpty()) {
                messageFl.setVisibility(View.VISIBLE);
                messageTV.setText(displayMessage);
            } else {
                messageFl.setVisibility(View.GONE);
            }
        }
    }
}
