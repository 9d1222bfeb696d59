/*
 * Keeps typed references to the twenty-two views of the item_post_topic layout and to its
 * LinearLayout root, so callers can fill in a topic item without searching the hierarchy again.
 * Both inflate overloads build the layout and pass its root to bind, the only caller of the
 * private constructor. bind resolves each id in a fixed order and returns a binding only when
 * every view is present. The first missing view ends the search with a NullPointerException that
 * names it. The fields are final and keep the views found at bind time.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.views.ImagesCollageLayout;

public final class ItemPostTopicBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachmentsLl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView commentsCountTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final FrameLayout flTaggedNeighbours;

  /**
   * A ConstraintLayout Group, which controls the visibility of the widgets it references as one.
   */
  @NonNull
  public final Group footerGroup;

  /**
   * A plain View, so bind accepts any view class under footerLine.
   */
  @NonNull
  public final View footerLine;

  @NonNull
  public final ImagesCollageLayout galleryLayout;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still bound like any other
   * view, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView likesCountTv;

  @NonNull
  public final LinearLayout llTaggedNeighbour;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView ownerInfoTv;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final ImageView ownerPicIv;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvEachTaggedNeighbour;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Typed as AppCompatTextView, which is narrower than the other text fields. The view under
   * tv_owners_only must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvOwnersOnly;

  @NonNull
  public final TextView tvTaggedNeighbour;

  /**
   * Private; bind calls it with all twenty-two views after each one was found.
   */
  private ItemPostTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentsLl, @NonNull TextView commentTv,
      @NonNull TextView commentsCountTv, @NonNull TextView descriptionTv,
      @NonNull FrameLayout flTaggedNeighbours, @NonNull Group footerGroup,
      @NonNull View footerLine, @NonNull ImagesCollageLayout galleryLayout,
      @NonNull Guideline leftGuide, @NonNull TextView likeTv, @NonNull TextView likesCountTv,
      @NonNull LinearLayout llTaggedNeighbour, @NonNull ImageView optionIv,
      @NonNull TextView ownerInfoTv, @NonNull TextView ownerNameTv, @NonNull ImageView ownerPicIv,
      @NonNull Guideline rightGuide, @NonNull TextView titleTv,
      @NonNull TextView tvEachTaggedNeighbour, @NonNull TextView tvLoadMore,
      @NonNull AppCompatTextView tvOwnersOnly, @NonNull TextView tvTaggedNeighbour) {
    this.rootView = rootView;
    this.attachmentsLl = attachmentsLl;
    this.commentTv = commentTv;
    this.commentsCountTv = commentsCountTv;
    this.descriptionTv = descriptionTv;
    this.flTaggedNeighbours = flTaggedNeighbours;
    this.footerGroup = footerGroup;
    this.footerLine = footerLine;
    this.galleryLayout = galleryLayout;
    this.leftGuide = leftGuide;
    this.likeTv = likeTv;
    this.likesCountTv = likesCountTv;
    this.llTaggedNeighbour = llTaggedNeighbour;
    this.optionIv = optionIv;
    this.ownerInfoTv = ownerInfoTv;
    this.ownerNameTv = ownerNameTv;
    this.ownerPicIv = ownerPicIv;
    this.rightGuide = rightGuide;
    this.titleTv = titleTv;
    this.tvEachTaggedNeighbour = tvEachTaggedNeighbour;
    this.tvLoadMore = tvLoadMore;
    this.tvOwnersOnly = tvOwnersOnly;
    this.tvTaggedNeighbour = tvTaggedNeighbour;
  }

  /**
   * Returns the root as a LinearLayout instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so that inflate returns the new root rather than the parent, then adds
    // the root by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every lookup means a break leaves id naming the failing view. The order
    // decides which view is reported. If both footer_group and tv_load_more are missing, only
    // footer_group, the sixth lookup, appears in the message.
    missingId: {
      id = R.id.attachments_ll;
      LinearLayout attachmentsLl = rootView.findViewById(id);
      if (attachmentsLl == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comments_count_tv;
      TextView commentsCountTv = rootView.findViewById(id);
      if (commentsCountTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.fl_tagged_neighbours;
      FrameLayout flTaggedNeighbours = rootView.findViewById(id);
      if (flTaggedNeighbours == null) {
        break missingId;
      }

      id = R.id.footer_group;
      // The view must be the ConstraintLayout Group class; any other view type under this id
      // throws ClassCastException at this assignment.
      Group footerGroup = rootView.findViewById(id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.footerLine;
      View footerLine = rootView.findViewById(id);
      if (footerLine == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      // The assignment casts to ImagesCollageLayout, so the view under gallery_layout must be of
      // that class.
      ImagesCollageLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.likes_count_tv;
      TextView likesCountTv = rootView.findViewById(id);
      if (likesCountTv == null) {
        break missingId;
      }

      id = R.id.ll_tagged_neighbour;
      LinearLayout llTaggedNeighbour = rootView.findViewById(id);
      if (llTaggedNeighbour == null) {
        break missingId;
      }

      id = R.id.option_iv;
      ImageView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.owner_info_tv;
      TextView ownerInfoTv = rootView.findViewById(id);
      if (ownerInfoTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      TextView ownerNameTv = rootView.findViewById(id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.owner_pic_iv;
      ImageView ownerPicIv = rootView.findViewById(id);
      if (ownerPicIv == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      // title_tv is resolved through com.bralenia.adda.embassy.R while the other ids use the
      // app's R.
      id = com.bralenia.adda.embassy.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_each_tagged_neighbour;
      TextView tvEachTaggedNeighbour = rootView.findViewById(id);
      if (tvEachTaggedNeighbour == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_owners_only;
      // The assignment casts to AppCompatTextView. A view with this id that is not of that class
      // fails with ClassCastException, not with the missing-view exception.
      AppCompatTextView tvOwnersOnly = rootView.findViewById(id);
      if (tvOwnersOnly == null) {
        break missingId;
      }

      id = R.id.tv_tagged_neighbour;
      TextView tvTaggedNeighbour = rootView.findViewById(id);
      if (tvTaggedNeighbour == null) {
        break missingId;
      }

      // All twenty-two lookups have passed. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemPostTopicBinding((LinearLayout) rootView, attachmentsLl, commentTv,
          commentsCountTv, descriptionTv, flTaggedNeighbours, footerGroup, footerLine, galleryLayout,
          leftGuide, likeTv, likesCountTv, llTaggedNeighbour, optionIv, ownerInfoTv, ownerNameTv,
          ownerPicIv, rightGuide, titleTv, tvEachTaggedNeighbour, tvLoadMore, tvOwnersOnly,
          tvTaggedNeighbour);
    }
    // getResourceName maps the saved id, from either R class, to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
