/*
 * Adapter for a list of flats that shows each flat's name in a single text view per row. getView
 * inflates the row layout for new rows and binds its TextView through ButterKnife into a
 * ViewHolder stored as the row's tag. Recycled rows only have their text updated. Item ids come
 * from each flat's flatId parsed as a number.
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
import com.bralenia.adda.pojo.FlatDetails;

import java.util.List;

public class FlatListAdapter extends BaseAdapter {
    private Context context;
    private List<FlatDetails> flatList;
    /**
     * Zero means unset. getView fills in the default layout before the first inflate.
     */
    private int layoutId = 0;

    public FlatListAdapter(Context context, List<FlatDetails> flatList) {
        this.context = context;
        this.flatList = flatList;
    }

    @Override
    public int getCount() {
        return flatList.size();
    }

    @Override
    public FlatDetails getItem(int position) {
        return flatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // flatId must be a decimal number string, or Long.parseLong throws NumberFormatException.
        return Long.parseLong(flatList.get(position).flatId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;

        final FlatDetails flat = getItem(position);

        if (view == null) {
            if (layoutId == 0)
                layoutId = R.layout.crow_switch_flat_exp_vis_list;

            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvSwitchFlatName.setText(flat.flat);

        return view;
    }

    class ViewHolder {
        @BindView(android.R.id.text1)
        TextView tvSwitchFlatName;

        /**
         * ButterKnife.bind fills tvSwitchFlatName from android.R.id.text1 through the matching
         * ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
