package com.bralenia.adda.Interfaces;

import android.content.Context;
import android.os.Bundle;

import com.bralenia.adda.apartmentaddafragments.ApartmentAddaFragment;

/**
 * Implemented by activities that act on requests from their fragments, e.g. loading another
 * fragment with the given bundle as its arguments.
 */
public interface OnFragmentActionListener {
    void fragmentPerformedAction(int actionId, Bundle data, Context context, ApartmentAddaFragment fragmentToBeLoaded);
}
