/*
 * Binds the activity_upload_documents layout, rooted in a LinearLayout, to fourteen typed
 * references: a Button, two CheckBoxes, two ConstraintLayouts, a RecyclerView, a ScrollView, six
 * TextViews and the root itself, exposed again as classifiedContainer. inflate creates the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind walks the ids in a fixed
 * order and builds the binding only after every lookup has succeeded.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivityUploadDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is set once in the constructor, and because of bind's checks it is non-null for the
   * life of the binding.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox cbAllOwners;

  @NonNull
  public final CheckBox cbAllUnitMembers;

  @NonNull
  public final ConstraintLayout clAllOwners;

  @NonNull
  public final ConstraintLayout clMembers;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout classifiedContainer;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAllOwners;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabelOthers;

  @NonNull
  public final TextView tvLabelOwner;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvOwners;

  /**
   * The parameters are positional, with several of the same type in a row: two CheckBoxes, two
   * ConstraintLayouts and six TextViews. The call in bind must keep this order, or views land in
   * the wrong fields without a compile error.
   */
  private ActivityUploadDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull CheckBox cbAllOwners,
      @NonNull CheckBox cbAllUnitMembers, @NonNull ConstraintLayout clAllOwners,
      @NonNull ConstraintLayout clMembers, @NonNull LinearLayout classifiedContainer,
      @NonNull RecyclerView rvImages, @NonNull ScrollView scrollView,
      @NonNull TextView tvAllOwners, @NonNull TextView tvInfo, @NonNull TextView tvLabelOthers,
      @NonNull TextView tvLabelOwner, @NonNull TextView tvOthers, @NonNull TextView tvOwners) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cbAllOwners = cbAllOwners;
    this.cbAllUnitMembers = cbAllUnitMembers;
    this.clAllOwners = clAllOwners;
    this.clMembers = clMembers;
    this.classifiedContainer = classifiedContainer;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.tvAllOwners = tvAllOwners;
    this.tvInfo = tvInfo;
    this.tvLabelOthers = tvLabelOthers;
    this.tvLabelOwner = tvLabelOwner;
    this.tvOthers = tvOthers;
    this.tvOwners = tvOwners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it never attaches the root by itself, then calls
   * parent.addView only when attachToParent is true. A null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Most ids here come from com.bralenia.adda.embassy.R; only scroll_view uses
      // com.bralenia.adda.R. An id that differs from the one in the inflated layout makes
      // findViewById return null and bind throw.
      id = com.bralenia.adda.embassy.R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cb_all_owners;
      CheckBox cbAllOwners = rootView.findViewById(id);
      if (cbAllOwners == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cb_all_unit_members;
      CheckBox cbAllUnitMembers = rootView.findViewById(id);
      if (cbAllUnitMembers == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cl_all_owners;
      ConstraintLayout clAllOwners = rootView.findViewById(id);
      if (clAllOwners == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.cl_members;
      ConstraintLayout clMembers = rootView.findViewById(id);
      if (clMembers == null) {
        break missingId;
      }

      // There is no lookup here: classifiedContainer is the root itself, cast to LinearLayout, so
      // it can never be the missing view and is the object getRoot returns. If the root is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout classifiedContainer = (LinearLayout) rootView;

      id = com.bralenia.adda.embassy.R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The six TextView lookups run in alphabetical order of their ids. The first one that
      // returns null ends the block and is the only view named.
      id = com.bralenia.adda.embassy.R.id.tv_all_owners;
      TextView tvAllOwners = rootView.findViewById(id);
      if (tvAllOwners == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_others;
      TextView tvLabelOthers = rootView.findViewById(id);
      if (tvLabelOthers == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_label_owner;
      TextView tvLabelOwner = rootView.findViewById(id);
      if (tvLabelOwner == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_others;
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_owners;
      TextView tvOwners = rootView.findViewById(id);
      if (tvOwners == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups have returned non-null views. rootView goes
      // in twice: once as the root and once as classifiedContainer.
      return new ActivityUploadDocumentsBinding((LinearLayout) rootView, btnAction, cbAllOwners,
          cbAllUnitMembers, clAllOwners, clMembers, classifiedContainer, rvImages, scrollView,
          tvAllOwners, tvInfo, tvLabelOthers, tvLabelOwner, tvOthers, tvOwners);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which
    // package's id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
