/*
 * Binds the fragment_book_facility_new layout, whose root is a ScrollView, to twenty typed
 * references. These are plain and custom text views, an EditText, a Spinner, two ConstraintLayout
 * helpers (a Guideline and a Group), a LinearLayout, and the binding of one included layout.
 * inflate builds the tree and hands its root to bind. bind looks up each ID in field order, binds
 * the included layout where it appears in that order, and either returns a holder with every field
 * set or throws naming the first ID it could not find. IDs come from both com.bralenia.adda.R and
 * com.bralenia.adda.embassy.R.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.PickerTextView;
import com.bralenia.adda.CustomWidgets.TimePickerTextView;
import com.bralenia.adda.R;

public final class FragmentBookFacilityNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bookingTitleTextTv;

  @NonNull
  public final EditText etNotes;

  /**
   * Holds the binding of an included layout rather than a View. It is built by passing the view
   * found under flat_spinner_layout to ViewFlatSpinnerBinding.bind, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewFlatSpinnerBinding flatSpinnerLayout;

  @NonNull
  public final TimePickerTextView fromTimeTv;

  /**
   * A ConstraintLayout helper that only positions other views and draws nothing. It is still
   * looked up, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final TextView infoMsgTv;

  @NonNull
  public final LinearLayout instructionsLl;

  @NonNull
  public final PickerTextView pickDateTv1;

  @NonNull
  public final PickerTextView pickDateTv2;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final Spinner slotsSpinner;

  @NonNull
  public final TextView tatkalTextTv;

  @NonNull
  public final TextView timingFromTextTv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing it
   * affects all of them together rather than just one view.
   */
  @NonNull
  public final Group timingGroup;

  @NonNull
  public final TextView timingToTextTv;

  @NonNull
  public final TimePickerTextView toTimeTv;

  @NonNull
  public final TextView tvBookingInstructions;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvNoteToAdmin;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling. The argument order must match the call at the end of bind, because several
   * neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentBookFacilityNewBinding(@NonNull ScrollView rootView,
      @NonNull TextView bookingTitleTextTv, @NonNull EditText etNotes,
      @NonNull ViewFlatSpinnerBinding flatSpinnerLayout,
      @NonNull TimePickerTextView fromTimeTv, @NonNull Guideline guidelineVerticalCenter,
      @NonNull TextView infoMsgTv, @NonNull LinearLayout instructionsLl,
      @NonNull PickerTextView pickDateTv1, @NonNull PickerTextView pickDateTv2,
      @NonNull TextView rateTv, @NonNull Spinner slotsSpinner, @NonNull TextView tatkalTextTv,
      @NonNull TextView timingFromTextTv, @NonNull Group timingGroup,
      @NonNull TextView timingToTextTv,
      @NonNull TimePickerTextView toTimeTv, @NonNull TextView tvBookingInstructions,
      @NonNull TextView tvInstructions, @NonNull TextView tvNoteToAdmin, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.bookingTitleTextTv = bookingTitleTextTv;
    this.etNotes = etNotes;
    this.flatSpinnerLayout = flatSpinnerLayout;
    this.fromTimeTv = fromTimeTv;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.infoMsgTv = infoMsgTv;
    this.instructionsLl = instructionsLl;
    this.pickDateTv1 = pickDateTv1;
    this.pickDateTv2 = pickDateTv2;
    this.rateTv = rateTv;
    this.slotsSpinner = slotsSpinner;
    this.tatkalTextTv = tatkalTextTv;
    this.timingFromTextTv = timingFromTextTv;
    this.timingGroup = timingGroup;
    this.timingToTextTv = timingToTextTv;
    this.toTimeTv = toTimeTv;
    this.tvBookingInstructions = tvBookingInstructions;
    this.tvInstructions = tvInstructions;
    this.tvNoteToAdmin = tvNoteToAdmin;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFacilityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached ScrollView to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFacilityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent only supplies layout params.
    // The addView below does the attaching when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_book_facility_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookFacilityNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged on break. With twenty lookups in field
    // order, the message after the block reports only the first absent view, even if later ones
    // are absent too.
    missingId: {
      // This ID and several below are read from com.bralenia.adda.embassy.R, the rest from
      // com.bralenia.adda.R. A mismatch between the two leads the lookup to return null or a view
      // of an unexpected type.
      id = com.bralenia.adda.embassy.R.id.booking_title_text_tv;
      TextView bookingTitleTextTv = rootView.findViewById(id);
      if (bookingTitleTextTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_notes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.flat_spinner_layout;
      // Looked up as a plain View, because only the nested binding is stored. This null check
      // reports the included layout's ID before the nested bind is ever called.
      View flatSpinnerLayout = rootView.findViewById(id);
      if (flatSpinnerLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws propagates out
      // of this method, so from_time_tv onward are not looked up and the message below is not
      // built.
      ViewFlatSpinnerBinding binding_flatSpinnerLayout = ViewFlatSpinnerBinding.bind(flatSpinnerLayout);

      id = R.id.from_time_tv;
      // Typing the lookup as TimePickerTextView, and later PickerTextView, requires those custom
      // classes or their subclasses on these IDs in the layout.
      TimePickerTextView fromTimeTv = rootView.findViewById(id);
      if (fromTimeTv == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = rootView.findViewById(id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.info_msg_tv;
      TextView infoMsgTv = rootView.findViewById(id);
      if (infoMsgTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.instructions_ll;
      LinearLayout instructionsLl = rootView.findViewById(id);
      if (instructionsLl == null) {
        break missingId;
      }

      id = R.id.pick_date_tv1;
      PickerTextView pickDateTv1 = rootView.findViewById(id);
      if (pickDateTv1 == null) {
        break missingId;
      }

      id = R.id.pick_date_tv2;
      PickerTextView pickDateTv2 = rootView.findViewById(id);
      if (pickDateTv2 == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.slots_spinner;
      Spinner slotsSpinner = rootView.findViewById(id);
      if (slotsSpinner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tatkal_text_tv;
      TextView tatkalTextTv = rootView.findViewById(id);
      if (tatkalTextTv == null) {
        break missingId;
      }

      id = R.id.timing_from_text_tv;
      TextView timingFromTextTv = rootView.findViewById(id);
      if (timingFromTextTv == null) {
        break missingId;
      }

      id = R.id.timing_group;
      // Group is found by ID like any view; its referenced views are looked up separately below
      // and above.
      Group timingGroup = rootView.findViewById(id);
      if (timingGroup == null) {
        break missingId;
      }

      id = R.id.timing_to_text_tv;
      TextView timingToTextTv = rootView.findViewById(id);
      if (timingToTextTv == null) {
        break missingId;
      }

      id = R.id.to_time_tv;
      TimePickerTextView toTimeTv = rootView.findViewById(id);
      if (toTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_booking_instructions;
      TextView tvBookingInstructions = rootView.findViewById(id);
      if (tvBookingInstructions == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_instructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_note_to_admin;
      TextView tvNoteToAdmin = rootView.findViewById(id);
      if (tvNoteToAdmin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the nested bind succeed. The ScrollView cast
      // throws ClassCastException if bind was given a view of another type.
      return new FragmentBookFacilityNewBinding((ScrollView) rootView, bookingTitleTextTv, etNotes,
          binding_flatSpinnerLayout, fromTimeTv, guidelineVerticalCenter, infoMsgTv,
          instructionsLl, pickDateTv1, pickDateTv2, rateTv, slotsSpinner, tatkalTextTv,
          timingFromTextTv, timingGroup, timingToTextTv, toTimeTv, tvBookingInstructions,
          tvInstructions, tvNoteToAdmin, tvRate);
    }
    // For example, if tv_rate alone were absent, every earlier check would pass, id would still
    // hold tv_rate's ID, and the message would end with its name in package:id/tv_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
