/*
 * Spinner adapter that shows each UserFlat by its name rather than by toString. ArrayAdapter
 * inflates or reuses each row, and then showName replaces its text, both for the closed spinner
 * and for the drop-down rows.
 */
package com.bralenia.adda.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;

import java.util.List;

/**
 * Spinner adapter of the user's flats, each shown by name.
 */
public class FlatsAdapter extends ArrayAdapter<UserFlat> {

    public FlatsAdapter(Context context, List<UserFlat> flats) {
        // simple_spinner_item is a single TextView, and the cast in showName relies on that.
        super(context, android.R.layout.simple_spinner_item, flats);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    private View showName(View view, int position) {
        // A null entry in the list gives null here, and the row then shows no text.
        UserFlat flat = getItem(position);
        ((TextView) view).setText(flat != null ? flat.getName() : null);
        return view;
    }
}
