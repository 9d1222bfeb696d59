package com.bralenia.adda.listadapters;

import android.content.Context;

import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;

import java.util.List;

/**
 * Adapter of FlatSpinnerView. It keeps the list it is given, so the view refills that list in
 * place and notifies.
 */
public class FlatSpinnerAdapter extends FlatsAdapter {

    public FlatSpinnerAdapter(Context context, List<UserFlat> flats) {
        super(context, flats);
    }
}
