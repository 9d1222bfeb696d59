/*
 * Binds the activity_vehicle_add_edit layout, rooted in a LinearLayout, to fourteen views: four
 * TextInputEditText fields, four TextInputLayouts, two ImageViews, a RadioGroup, two RadioButtons
 * and a Spinner. inflate builds the tree without attaching it, adds it to a parent on request and
 * hands it to bind. bind resolves each id from the app's R class in a fixed order and constructs
 * the binding only if all of them are present.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public final class ActivityVehicleAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The names of these four TextInputEditText fields pair with the four TextInputLayout fields
   * below, but the binding itself links none of them.
   */
  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etSlotNo;

  @NonNull
  public final TextInputEditText etSticker;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  @NonNull
  public final ImageView hint1;

  @NonNull
  public final ImageView hint2;

  @NonNull
  public final RadioButton rbfourwheeler;

  @NonNull
  public final RadioButton rbtwowheeler;

  @NonNull
  public final RadioGroup rdgType;

  @NonNull
  public final Spinner spinnerSlots;

  @NonNull
  public final TextInputLayout tilModel;

  @NonNull
  public final TextInputLayout tilSlotNo;

  @NonNull
  public final TextInputLayout tilSticker;

  /**
   * The field name and its id share the same spelling, tilVEhicleNumber, and the lookup uses that
   * exact id.
   */
  @NonNull
  public final TextInputLayout tilVEhicleNumber;

  /**
   * Fifteen positional parameters, including a run of four TextInputEditText and a run of four
   * TextInputLayout. bind must pass them in this order, because a swap within a run still
   * compiles.
   */
  private ActivityVehicleAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etModel, @NonNull TextInputEditText etSlotNo,
      @NonNull TextInputEditText etSticker, @NonNull TextInputEditText etVehicleNumber,
      @NonNull ImageView hint1, @NonNull ImageView hint2, @NonNull RadioButton rbfourwheeler,
      @NonNull RadioButton rbtwowheeler, @NonNull RadioGroup rdgType, @NonNull Spinner spinnerSlots,
      @NonNull TextInputLayout tilModel, @NonNull TextInputLayout tilSlotNo,
      @NonNull TextInputLayout tilSticker, @NonNull TextInputLayout tilVEhicleNumber) {
    this.rootView = rootView;
    this.etModel = etModel;
    this.etSlotNo = etSlotNo;
    this.etSticker = etSticker;
    this.etVehicleNumber = etVehicleNumber;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.rbfourwheeler = rbfourwheeler;
    this.rbtwowheeler = rbtwowheeler;
    this.rdgType = rdgType;
    this.spinnerSlots = spinnerSlots;
    this.tilModel = tilModel;
    this.tilSlotNo = tilSlotNo;
    this.tilSticker = tilSticker;
    this.tilVEhicleNumber = tilVEhicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true, which needs
   * a non-null parent. The single-argument overload passes null and false, so the root stays
   * unattached.
   */
  @NonNull
  public static ActivityVehicleAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups go in field order. For example, if etSticker and hint1 are both absent, only
      // etSticker is named.
      id = R.id.etModel;
      TextInputEditText etModel = rootView.findViewById(id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etSlotNo;
      TextInputEditText etSlotNo = rootView.findViewById(id);
      if (etSlotNo == null) {
        break missingId;
      }

      id = R.id.etSticker;
      TextInputEditText etSticker = rootView.findViewById(id);
      if (etSticker == null) {
        break missingId;
      }

      id = R.id.etVehicleNumber;
      TextInputEditText etVehicleNumber = rootView.findViewById(id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.hint1;
      ImageView hint1 = rootView.findViewById(id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      ImageView hint2 = rootView.findViewById(id);
      if (hint2 == null) {
        break missingId;
      }

      // The radio buttons and rdgType are each found on their own in rootView's tree; nothing here
      // checks that the buttons sit inside the group.
      id = R.id.rbfourwheeler;
      RadioButton rbfourwheeler = rootView.findViewById(id);
      if (rbfourwheeler == null) {
        break missingId;
      }

      id = R.id.rbtwowheeler;
      RadioButton rbtwowheeler = rootView.findViewById(id);
      if (rbtwowheeler == null) {
        break missingId;
      }

      id = R.id.rdgType;
      RadioGroup rdgType = rootView.findViewById(id);
      if (rdgType == null) {
        break missingId;
      }

      // Only the Spinner's presence is checked; its adapter and selection are left to the caller.
      id = R.id.spinner_slots;
      Spinner spinnerSlots = rootView.findViewById(id);
      if (spinnerSlots == null) {
        break missingId;
      }

      id = R.id.tilModel;
      TextInputLayout tilModel = rootView.findViewById(id);
      if (tilModel == null) {
        break missingId;
      }

      id = R.id.tilSlotNo;
      TextInputLayout tilSlotNo = rootView.findViewById(id);
      if (tilSlotNo == null) {
        break missingId;
      }

      id = R.id.tilSticker;
      TextInputLayout tilSticker = rootView.findViewById(id);
      if (tilSticker == null) {
        break missingId;
      }

      id = R.id.tilVEhicleNumber;
      TextInputLayout tilVEhicleNumber = rootView.findViewById(id);
      if (tilVEhicleNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityVehicleAddEditBinding((LinearLayout) rootView, etModel, etSlotNo,
          etSticker, etVehicleNumber, hint1, hint2, rbfourwheeler, rbtwowheeler, rdgType,
          spinnerSlots, tilModel, tilSlotNo, tilSticker, tilVEhicleNumber);
    }
    // id holds the id of the failed lookup, because every step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
