/*
 * Wraps the emergency_panic_layout in an object with typed fields. The layout is a LinearLayout
 * root with four TextViews for flat, intercom, name and phone, plus a TableRow for the intercom.
 * Both inflate overloads pass the new root to bind. bind resolves the five children in a fixed
 * order and throws at the first one that is missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class EmergencyPanicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emFlat;

  @NonNull
  public final TextView emIntercom;

  @NonNull
  public final TextView emName;

  @NonNull
  public final TextView emPhone;

  /**
   * This is held as its own field, separate from emIntercom, so callers can act on the whole row
   * that contains the intercom text.
   */
  @NonNull
  public final TableRow intercomRow;

  private EmergencyPanicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emFlat,
      @NonNull TextView emIntercom, @NonNull TextView emName, @NonNull TextView emPhone,
      @NonNull TableRow intercomRow) {
    this.rootView = rootView;
    this.emFlat = emFlat;
    this.emIntercom = emIntercom;
    this.emName = emName;
    this.emPhone = emPhone;
    this.intercomRow = intercomRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyPanicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyPanicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the returned view is always the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.emergency_panic_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyPanicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // id is updated before each lookup. When a view is missing, the break leaves this block with
    // that view's id still in place, ready for the message below.
    missingId: {
      id = R.id.em_flat;
      TextView emFlat = rootView.findViewById(id);
      if (emFlat == null) {
        break missingId;
      }

      id = R.id.em_intercom;
      TextView emIntercom = rootView.findViewById(id);
      if (emIntercom == null) {
        break missingId;
      }

      id = R.id.em_name;
      TextView emName = rootView.findViewById(id);
      if (emName == null) {
        break missingId;
      }

      id = R.id.em_phone;
      TextView emPhone = rootView.findViewById(id);
      if (emPhone == null) {
        break missingId;
      }

      id = R.id.intercom_row;
      // The view with this id must be a TableRow. A view of another type throws ClassCastException
      // at this assignment.
      TableRow intercomRow = rootView.findViewById(id);
      if (intercomRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast.
      return new EmergencyPanicLayoutBinding((LinearLayout) rootView, emFlat, emIntercom, emName,
          emPhone, intercomRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
