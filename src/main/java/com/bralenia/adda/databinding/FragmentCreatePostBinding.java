/*
 * Connects the create-post layout, under a FrameLayout root, to typed fields for its description
 * and topic fields, owner picture and name, tag and visibility controls, file picker frame and
 * progress bar. One child is an included attachments layout, exposed as its own nested binding
 * rather than a plain view. Both inflate overloads lead to bind, which checks ten direct lookups
 * plus that include in a fixed order and throws naming the first ID not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentCreatePostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPostDescription;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final FrameLayout flFilePicker;

  @NonNull
  public final ImageView ivAtTheRate;

  @NonNull
  public final ImageView ivOwnerPic;

  /**
   * Holds the nested binding built from the included attachments view, so callers reach that
   * layout's children through it instead of searching again.
   */
  @NonNull
  public final LayoutRvAttachmentsBinding layoutRvAttachments;

  @NonNull
  public final LinearLayout llTagNeighbours;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTagNeighbor;

  @NonNull
  public final TextView tvVisibilityBtn;

  /**
   * Receives the nested LayoutRvAttachmentsBinding, not the raw included view, so bind must finish
   * the nested bind before calling this constructor.
   */
  private FragmentCreatePostBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPostDescription, @NonNull EditText etTopic,
      @NonNull FrameLayout flFilePicker, @NonNull ImageView ivAtTheRate,
      @NonNull ImageView ivOwnerPic, @NonNull LayoutRvAttachmentsBinding layoutRvAttachments,
      @NonNull LinearLayout llTagNeighbours, @NonNull ProgressBar progressBar,
      @NonNull TextView tvOwnerName, @NonNull TextView tvTagNeighbor,
      @NonNull TextView tvVisibilityBtn) {
    this.rootView = rootView;
    this.etPostDescription = etPostDescription;
    this.etTopic = etTopic;
    this.flFilePicker = flFilePicker;
    this.ivAtTheRate = ivAtTheRate;
    this.ivOwnerPic = ivOwnerPic;
    this.layoutRvAttachments = layoutRvAttachments;
    this.llTagNeighbours = llTagNeighbours;
    this.progressBar = progressBar;
    this.tvOwnerName = tvOwnerName;
    this.tvTagNeighbor = tvTagNeighbor;
    this.tvVisibilityBtn = tvVisibilityBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the explicit addView below attaches the
    // root when asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after the block, leaving id at the ID that failed. The
    // return is reached only when every lookup, including the include, has succeeded.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.et_post_description;
      EditText etPostDescription = rootView.findViewById(id);
      if (etPostDescription == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_topic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.fl_file_picker;
      FrameLayout flFilePicker = rootView.findViewById(id);
      if (flFilePicker == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_at_the_rate;
      ImageView ivAtTheRate = rootView.findViewById(id);
      if (ivAtTheRate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_owner_pic;
      ImageView ivOwnerPic = rootView.findViewById(id);
      if (ivOwnerPic == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.layout_rv_attachments;
      // The include is first found as a plain View so a missing include is reported here with its
      // own ID before any nested binding is attempted.
      View layoutRvAttachments = rootView.findViewById(id);
      if (layoutRvAttachments == null) {
        break missingId;
      }
      // The found view is handed to LayoutRvAttachmentsBinding.bind. Failures inside that nested
      // bind are not caught by this labelled block.
      LayoutRvAttachmentsBinding binding_layoutRvAttachments = LayoutRvAttachmentsBinding.bind(layoutRvAttachments);

      id = com.bralenia.adda.embassy.R.id.ll_tag_neighbours;
      LinearLayout llTagNeighbours = rootView.findViewById(id);
      if (llTagNeighbours == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_owner_name;
      TextView tvOwnerName = rootView.findViewById(id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_tag_neighbor;
      TextView tvTagNeighbor = rootView.findViewById(id);
      if (tvTagNeighbor == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_visibility_btn;
      TextView tvVisibilityBtn = rootView.findViewById(id);
      if (tvVisibilityBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a FrameLayout.
      return new FragmentCreatePostBinding((FrameLayout) rootView, etPostDescription, etTopic,
          flFilePicker, ivAtTheRate, ivOwnerPic, binding_layoutRvAttachments, llTagNeighbours,
          progressBar, tvOwnerName, tvTagNeighbor, tvVisibilityBtn);
    }
    // For example, if tv_visibility_btn is the only absent view, every earlier lookup passed and
    // the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
