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
    private ArrayList<IhavePaid> productList;
    private LayoutInflater inflater;

    public IhavePaidHistoryListAdapter(Context context, ArrayList<IhavePaid> productsList) {
        productList = productsList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public IhavePaid getItem(int pos) {
        return productList.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        IhavePaid p = getItem(position);
        // Inflates only when there is no recycled view. The holder kept in the tag saves repeated
        // findViewById calls.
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
        // All three fields are set on every call, because a recycled view still shows the previous
        // entry's text.
        holder.tvDate.setText(Utilities.getFormattedDate(p.getPostedOn()));
        // Type and bank are joined with a space. A null part is printed as "null" by string
        // concatenation.
        holder.tvType.setText(p.getInstrument_type() + " " + p.getInstrument_bank());
        holder.tvAmount.setText(Utilities.currencyFormat(p.getAmount()));

        return view;
    }

    private class ViewHolder {
        TextView tvDate, tvType, tvAmount;
    }
}
