/*
 * Binds the fragment_already_paid_intimation layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up four child views by ID and stores
 * them, with the root, in one holder whose fields are all final. Both paths end in the same
 * checks, so every field of a returned object is non-null, and bind throws rather than returning a
 * partial binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentAlreadyPaidIntimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlreadyPaidIntimationDescription;

  private FragmentAlreadyPaidIntimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDescription, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAlreadyPaidIntimationDescription) {
    this.rootView = rootView;
    this.llDescription = llDescription;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAlreadyPaidIntimationDescription = tvAlreadyPaidIntimationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyPaidIntimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyPaidIntimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_already_paid_intimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyPaidIntimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out it still holds the ID that
    // was not found. The checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.ll_description;
      LinearLayout llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      // This ID and the next are read from com.bralenia.adda.embassy.R, while the others come from
      // com.bralenia.adda.R. Both must name views inside this layout.
      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_already_paid_intimation_description;
      TextView tvAlreadyPaidIntimationDescription = rootView.findViewById(id);
      if (tvAlreadyPaidIntimationDescription == null) {
        break missingId;
      }

      return new FragmentAlreadyPaidIntimationBinding((ConstraintLayout) rootView, llDescription,
          progressBar, recyclerView, tvAlreadyPaidIntimationDescription);
    }
    // Reached only through a break. For example, if progress_bar is absent, id still holds that
    // ID, and the message ends with its full resource name in package:id/progress_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
