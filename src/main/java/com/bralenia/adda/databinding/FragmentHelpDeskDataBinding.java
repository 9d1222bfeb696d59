/*
 * Wraps the inflated help-desk layout and keeps direct references to its required child views, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each child by id, confirms that none is absent and builds an instance whose
 * fields never change. getRoot returns the top view for a fragment or parent to display. The
 * swipe-to-refresh root also serves as the srlHelpdesk field, so the layout's top element must be
 * of that type.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaSwipeToRefresh;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

public final class FragmentHelpDeskDataBinding implements ViewBinding {
  @NonNull
  private final ApartmentAddaSwipeToRefresh rootView;

  @NonNull
  public final EmptyStateView llEmptyState;

  @NonNull
  public final LinearLayout llOwnerTicketsSwitch;

  @NonNull
  public final ApartmentADDARecyclerView lsGeneralListView;

  @NonNull
  public final ProgressBar pbEmptyList;

  @NonNull
  public final ApartmentAddaSwipeToRefresh srlHelpdesk;

  @NonNull
  public final SwitchCompat switchOwnerTickets;

  @NonNull
  public final TextView tvTicketsRaisedByMe;

  private FragmentHelpDeskDataBinding(@NonNull ApartmentAddaSwipeToRefresh rootView,
      @NonNull EmptyStateView llEmptyState, @NonNull LinearLayout llOwnerTicketsSwitch,
      @NonNull ApartmentADDARecyclerView lsGeneralListView, @NonNull ProgressBar pbEmptyList,
      @NonNull ApartmentAddaSwipeToRefresh srlHelpdesk, @NonNull SwitchCompat switchOwnerTickets,
      @NonNull TextView tvTicketsRaisedByMe) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.llOwnerTicketsSwitch = llOwnerTicketsSwitch;
    this.lsGeneralListView = lsGeneralListView;
    this.pbEmptyList = pbEmptyList;
    this.srlHelpdesk = srlHelpdesk;
    this.switchOwnerTickets = switchOwnerTickets;
    this.tvTicketsRaisedByMe = tvTicketsRaisedByMe;
  }

  @Override
  @NonNull
  public ApartmentAddaSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpDeskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpDeskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the parent supply layout
    // parameters, and attaching is done on the next line. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_help_desk_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpDeskDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, so
    // the code after the block can name it. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.ll_empty_state;
      EmptyStateView llEmptyState = rootView.findViewById(id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.ll_owner_tickets_switch;
      LinearLayout llOwnerTicketsSwitch = rootView.findViewById(id);
      if (llOwnerTicketsSwitch == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.lsGeneralListView;
      ApartmentADDARecyclerView lsGeneralListView = rootView.findViewById(id);
      if (lsGeneralListView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.pbEmptyList;
      ProgressBar pbEmptyList = rootView.findViewById(id);
      if (pbEmptyList == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view. A root of another type
      // throws ClassCastException at this line instead of the missing-view exception.
      ApartmentAddaSwipeToRefresh srlHelpdesk = (ApartmentAddaSwipeToRefresh) rootView;

      id = R.id.switch_owner_tickets;
      SwitchCompat switchOwnerTickets = rootView.findViewById(id);
      if (switchOwnerTickets == null) {
        break missingId;
      }

      id = R.id.tv_tickets_raised_by_me;
      TextView tvTicketsRaisedByMe = rootView.findViewById(id);
      if (tvTicketsRaisedByMe == null) {
        break missingId;
      }

      return new FragmentHelpDeskDataBinding((ApartmentAddaSwipeToRefresh) rootView, llEmptyState,
          llOwnerTicketsSwitch, lsGeneralListView, pbEmptyList, srlHelpdesk, switchOwnerTickets,
          tvTicketsRaisedByMe);
    }
    // This line is reached only through a break. For example, if switch_owner_tickets is absent,
    // id holds that id and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
