/*
 * Shows emergency contacts in a list, one row per contact with its name and number, and a call
 * icon that asks for confirmation in a dialog before dialing. It also offers a name filter. The
 * adapter keeps two lists: the full list, and the list currently shown. getCount, getItem and
 * getView all read the shown list. ItemFilter always scans the full list, then publishResults
 * swaps in the new shown list and notifies the view to redraw. Until a filter runs, both fields
 * point at the same list object passed to the constructor.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.pojo.EmergencyContact;

import java.util.ArrayList;

public class EmergencyListAdapter extends BaseAdapter implements Filterable {

    private ItemFilter mFilter = new ItemFilter();

    private ArrayList<EmergencyContact> emergencyContacts;
    /**
     * What the list currently shows. publishResults replaces it as a whole, and the shown code
     * never edits it in place.
     */
    private ArrayList<EmergencyContact> filteredData;

    private LayoutInflater inflater;

    private Context context;

    public EmergencyListAdapter(Context context, ArrayList<EmergencyContact> emergencyContacts) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.emergencyContacts = emergencyContacts;
        filteredData = emergencyContacts;
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public EmergencyContact getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi;
        final ViewHolder viewHolder;
        final LocalizationDB localizationDB = LocalizationDB.getInstance();
        final EmergencyContact thisItem = getItem(position);

        // Inflate the row and look up its views only when there is no recycled row. A recycled row
        // carries its ViewHolder as its tag, which is why every new row must get the tag set
        // before it is returned.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.crow_emergency_info, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvNeighbourOwner = vi.findViewById(R.id.tvNeighbourOwner);
            viewHolder.tvNeighbourName = vi.findViewById(R.id.tvNeighbourName);
            viewHolder.ivCallIcon = vi.findViewById(R.id.ivCallIcon);

            vi.setTag(viewHolder);
        } else {
            vi = convertView;
            viewHolder = (ViewHolder) vi.getTag();
        }

        // Text is set on every call, for new and recycled rows alike, so a reused row does not
        // keep the previous contact's values.
        viewHolder.tvNeighbourName.setText(thisItem.getEmergencyName());
        viewHolder.tvNeighbourOwner.setText(thisItem.getEmergencyNumber());

        // The listener is replaced on each bind so that a click uses this row's contact. The
        // dialog body is the localized question, then the contact name, then a question mark.
        viewHolder.ivCallIcon.setOnClickListener(v -> {

            new ADDADialog(context)
                    .setHeader(thisItem.getEmergencyName())
                    .setBodyText(localizationDB.getString("directory_neighbour_want_call") + thisItem.getEmergencyName() + "?")
                    .setPositive(localizationDB.getString("common_call"))
                    .setNeutral(localizationDB.getString("common_cancel"))
                    .setListener((dialog, which) -> {
                        // Only the positive button dials. The neutral Cancel button does nothing
                        // in this listener.
                        if (which == ADDADialog.BUTTON_POSITIVE) {
                            PhoneUtils.dial(thisItem.getEmergencyNumber(), context);
                        }
                    })
                    .build()
                    .show();
        });

        return vi;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ViewHolder {
        TextView tvNeighbourName;
        TextView tvNeighbourOwner;
        ImageView ivCallIcon;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Matching is a case-insensitive substring check on the name only. For example, the
            // constraint "Fi" becomes "fi" and keeps "Fire Brigade". An empty constraint keeps
            // every contact, because every string contains the empty string.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();

            // The filter always reads the full list, so widening a query after narrowing it brings
            // the dropped rows back.
            final ArrayList<EmergencyContact> list = emergencyContacts;

            int count = list.size();
            // The new list is sized to the full count, which is the most that can match.
            final ArrayList<EmergencyContact> filteredList = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                EmergencyContact contact = list.get(i);
                if (contact.getEmergencyName().toLowerCase().contains(filterString)) {
                    filteredList.add(contact);
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Swapping the reference and then notifying makes getCount and
            // getView read the new list.
            filteredData = (ArrayList<EmergencyContact>) results.values;
            notifyDataSetChanged();
        }

    }

}
