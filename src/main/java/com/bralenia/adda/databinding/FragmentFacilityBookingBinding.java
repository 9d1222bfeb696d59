/*
 * Gives typed access to the views of the fragment_facility_booking layout, whose root is a
 * FrameLayout. Inflation creates the tree, then bind walks the required ids in a fixed order.
 * Three of those ids name included layouts; for these, bind wraps the found view in that layout's
 * own binding class rather than keeping the bare view. The first id that cannot be found ends
 * binding with a NullPointerException naming it, so a returned object holds all thirteen
 * references.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.CustomWidgets.ReadMoreTextView;
import com.bralenia.adda.R;

public final class FragmentFacilityBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included view rather than the view itself. Views inside the include
   * are reached through this object.
   */
  @NonNull
  public final ClBookingDateInfoBinding clBookingDateInfo;

  @NonNull
  public final ClSelectBookingDateBinding clSelectBookingDate;

  /**
   * EmptyView and ReadMoreTextView are this app's own widget classes. The lookup result is
   * assigned to those types, so the layout must declare those classes at these ids.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etNotes;

  /**
   * Also a nested binding; bind passes the view found under flat_spinner_layout to
   * ViewFlatSpinnerBinding.bind.
   */
  @NonNull
  public final ViewFlatSpinnerBinding flatSpinnerLayout;

  @NonNull
  public final LinearLayout instructionsLl;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView tvBookingInstruction;

  @NonNull
  public final ReadMoreTextView tvInstructions;

  @NonNull
  public final TextView tvNoteToAdmin;

  @NonNull
  public final TextView tvRate;

  /**
   * Takes the nested bindings, not their root views, in the same order bind builds them.
   */
  private FragmentFacilityBookingBinding(@NonNull FrameLayout rootView,
      @NonNull ClBookingDateInfoBinding clBookingDateInfo,
      @NonNull ClSelectBookingDateBinding clSelectBookingDate, @NonNull EmptyView emptyView,
      @NonNull EditText etNotes, @NonNull ViewFlatSpinnerBinding flatSpinnerLayout,
      @NonNull LinearLayout instructionsLl, @NonNull LinearLayout llRate,
      @NonNull ProgressBar progressBar, @NonNull TextView rateTv,
      @NonNull TextView tvBookingInstruction, @NonNull ReadMoreTextView tvInstructions,
      @NonNull TextView tvNoteToAdmin, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.clBookingDateInfo = clBookingDateInfo;
    this.clSelectBookingDate = clSelectBookingDate;
    this.emptyView = emptyView;
    this.etNotes = etNotes;
    this.flatSpinnerLayout = flatSpinnerLayout;
    this.instructionsLl = instructionsLl;
    this.llRate = llRate;
    this.progressBar = progressBar;
    this.rateTv = rateTv;
    this.tvBookingInstruction = tvBookingInstruction;
    this.tvInstructions = tvInstructions;
    this.tvNoteToAdmin = tvNoteToAdmin;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacilityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacilityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create matching layout params. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_facility_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentFacilityBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block. id then still holds the constant that failed,
    // and the code after the block uses it to build the error.
    missingId: {
      // Every id here except flat_spinner_layout comes from com.bralenia.adda.embassy.R. A
      // constant that matches no id in the inflated layout makes its lookup return null.
      id = com.bralenia.adda.embassy.R.id.cl_booking_date_info;
      // Found as a plain View, since the included layout's binding is what needs it.
      View clBookingDateInfo = rootView.findViewById(com.bralenia.adda.embassy.R.id.cl_booking_date_info);
      if (clBookingDateInfo == null) {
        break missingId;
      }
      // The include is bound right after its null check, before the remaining lookups. Whatever
      // its bind does therefore happens before any later id is checked.
      ClBookingDateInfoBinding binding_clBookingDateInfo = ClBookingDateInfoBinding.bind(clBookingDateInfo);

      id = com.bralenia.adda.embassy.R.id.cl_select_booking_date;
      View clSelectBookingDate = rootView.findViewById(com.bralenia.adda.embassy.R.id.cl_select_booking_date);
      if (clSelectBookingDate == null) {
        break missingId;
      }
      ClSelectBookingDateBinding binding_clSelectBookingDate = ClSelectBookingDateBinding.bind(clSelectBookingDate);

      id = com.bralenia.adda.embassy.R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(com.bralenia.adda.embassy.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_notes;
      EditText etNotes = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_notes);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.flat_spinner_layout;
      View flatSpinnerLayout = rootView.findViewById(R.id.flat_spinner_layout);
      if (flatSpinnerLayout == null) {
        break missingId;
      }
      ViewFlatSpinnerBinding binding_flatSpinnerLayout = ViewFlatSpinnerBinding.bind(flatSpinnerLayout);

      id = com.bralenia.adda.embassy.R.id.instructions_ll;
      LinearLayout instructionsLl = rootView.findViewById(com.bralenia.adda.embassy.R.id.instructions_ll);
      if (instructionsLl == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(com.bralenia.adda.embassy.R.id.ll_rate);
      if (llRate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(com.bralenia.adda.embassy.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.rate_tv;
      TextView rateTv = rootView.findViewById(com.bralenia.adda.embassy.R.id.rate_tv);
      if (rateTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_booking_instruction;
      TextView tvBookingInstruction = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_booking_instruction);
      if (tvBookingInstruction == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_instructions;
      ReadMoreTextView tvInstructions = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_instructions);
      if (tvInstructions == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_note_to_admin;
      TextView tvNoteToAdmin = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_note_to_admin);
      if (tvNoteToAdmin == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_rate;
      TextView tvRate = rootView.findViewById(com.bralenia.adda.embassy.R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups pass. The cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new FragmentFacilityBookingBinding((FrameLayout) rootView, binding_clBookingDateInfo,
          binding_clSelectBookingDate, emptyView, etNotes, binding_flatSpinnerLayout,
          instructionsLl, llRate, progressBar, rateTv, tvBookingInstruction, tvInstructions,
          tvNoteToAdmin, tvRate);
    }
    // For example, if tv_rate were absent, id would still hold that constant, and the message
    // would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
