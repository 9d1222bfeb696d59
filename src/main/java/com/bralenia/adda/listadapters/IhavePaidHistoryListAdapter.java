/*
 * A ListView adapter that shows one row per recorded payment, with the posted date, the instrument
 * type followed by the bank, and the amount formatted as currency. It uses the view-holder
 * pattern, storing a holder in each row view's tag when the view is first inflated. Recycled views
 * get their holder back from that tag instead of looking up their child views again.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.payment.alreadyPaid.IhavePaid;

import java.util.ArrayList;

public class IhavePaidHistoryListAdapter extends BaseAdapter {
    private ArrayList<IhavePaid> payments;
    private LayoutInflater inflater;

    public IhavePaidHistoryListAdapter(Context context, ArrayList<IhavePaid> paymentList) {
        payments = paymentList;
        // The inflater is fetched once here and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return payments.size();
    }

    @Override
    public IhavePaid getItem(int pos) {
        return payments.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Every row reports id 0, so the id cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        IhavePaid payment = getItem(position);
        // A null convertView means there is no view to recycle, so a new row is inflated and its
        // holder saved in the tag. Otherwise the recycled view's tag already holds its holder.
        if (convertView == null) {
            view = inflater.inflate(R.layout.crow_ihave_paid_bills, parent, false);
            holder = new ViewHolder();
            holder.tvDate = view.findViewById(R.id.tvDate);
            holder.tvType = view.findViewById(R.id.tvType);
            holder.tvAmount = view.findViewById(R.id.tvAmount);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tvDate.setText(Utilities.getFormattedDate(payment.getPostedOn()));
        // Java string concatenation prints a null type or bank as the text "null".
        holder.tvType.setText(payment.getInstrument_type() + " " + payment.getInstrument_bank());
        holder.tvAmount.setText(Utilities.currencyFormat(payment.getAmount()));

        return view;
    }

    private class ViewHolder {
        TextView tvDate, tvType, tvAmount;
    }
}
