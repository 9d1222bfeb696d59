/*
 * Binds the vehicle add/edit form layout, a FrameLayout holding four EditText inputs, two
 * RadioButtons, a ProgressBar and six TextViews. inflate inflates the layout and calls bind. bind
 * finds all thirteen views by ID in field order and constructs the binding, or throws on the first
 * one that is absent. This class only holds the references: it reads no input, sets no checked
 * state and never shows or hides the progress bar.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentVehicleAddEditBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout so getRoot can return that type; it is the same object bind
   * received, after a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etSlotNo;

  @NonNull
  public final EditText etStickerNo;

  @NonNull
  public final EditText etVehicleNumber;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two radio buttons are separate fields, and nothing in this class links their checked
   * states.
   */
  @NonNull
  public final RadioButton rbFourWheeler;

  @NonNull
  public final RadioButton rbTwoWheeler;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvLabelModelMake;

  @NonNull
  public final TextView tvLabelRegistrationNumber;

  @NonNull
  public final TextView tvLabelVehicleType;

  @NonNull
  public final TextView tvSlotNo;

  @NonNull
  public final TextView tvStickerNo;

  /**
   * Private, so only bind creates instances. Several parameters share a type, so the call in bind
   * must keep this exact order for each field to receive its own view.
   */
  private FragmentVehicleAddEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etModel,
      @NonNull EditText etSlotNo, @NonNull EditText etStickerNo, @NonNull EditText etVehicleNumber,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbFourWheeler,
      @NonNull RadioButton rbTwoWheeler, @NonNull TextView tvAddVehicle,
      @NonNull TextView tvLabelModelMake, @NonNull TextView tvLabelRegistrationNumber,
      @NonNull TextView tvLabelVehicleType, @NonNull TextView tvSlotNo,
      @NonNull TextView tvStickerNo) {
    this.rootView = rootView;
    this.etModel = etModel;
    this.etSlotNo = etSlotNo;
    this.etStickerNo = etStickerNo;
    this.etVehicleNumber = etVehicleNumber;
    this.progressBar = progressBar;
    this.rbFourWheeler = rbFourWheeler;
    this.rbTwoWheeler = rbTwoWheeler;
    this.tvAddVehicle = tvAddVehicle;
    this.tvLabelModelMake = tvLabelModelMake;
    this.tvLabelRegistrationNumber = tvLabelRegistrationNumber;
    this.tvLabelVehicleType = tvLabelVehicleType;
    this.tvSlotNo = tvSlotNo;
    this.tvStickerNo = tvStickerNo;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; a true attachToParent then
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.fragment_vehicle_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAddEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID, so a break leaves id naming the view that failed. For
    // example, if et_model and et_slot_no are found but et_sticker_no is not, the block exits with
    // id equal to R.id.et_sticker_no, and the lookups after it never run.
    missingId: {
      id = R.id.et_model;
      // The assignment casts the found view to EditText, so a different widget under this ID
      // throws ClassCastException instead of the missing-view error.
      EditText etModel = rootView.findViewById(id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.et_slot_no;
      EditText etSlotNo = rootView.findViewById(id);
      if (etSlotNo == null) {
        break missingId;
      }

      id = R.id.et_sticker_no;
      EditText etStickerNo = rootView.findViewById(id);
      if (etStickerNo == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      EditText etVehicleNumber = rootView.findViewById(id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      // The progress bar ID is taken from com.bralenia.adda.embassy.R, not this package's R;
      // the layout must define the view under that same ID value.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_four_wheeler;
      RadioButton rbFourWheeler = rootView.findViewById(id);
      if (rbFourWheeler == null) {
        break missingId;
      }

      id = R.id.rb_two_wheeler;
      RadioButton rbTwoWheeler = rootView.findViewById(id);
      if (rbTwoWheeler == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicle;
      TextView tvAddVehicle = rootView.findViewById(id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = R.id.tv_label_model_make;
      TextView tvLabelModelMake = rootView.findViewById(id);
      if (tvLabelModelMake == null) {
        break missingId;
      }

      id = R.id.tv_label_registration_number;
      TextView tvLabelRegistrationNumber = rootView.findViewById(id);
      if (tvLabelRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_vehicle_type;
      TextView tvLabelVehicleType = rootView.findViewById(id);
      if (tvLabelVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_slot_no;
      TextView tvSlotNo = rootView.findViewById(id);
      if (tvSlotNo == null) {
        break missingId;
      }

      id = R.id.tv_sticker_no;
      TextView tvStickerNo = rootView.findViewById(id);
      if (tvStickerNo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and is only reached after all thirteen
      // lookups succeed.
      return new FragmentVehicleAddEditBinding((FrameLayout) rootView, etModel, etSlotNo,
          etStickerNo, etVehicleNumber, progressBar, rbFourWheeler, rbTwoWheeler, tvAddVehicle,
          tvLabelModelMake, tvLabelRegistrationNumber, tvLabelVehicleType, tvSlotNo, tvStickerNo);
    }
    // Reached only via a break; the message carries the full resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
