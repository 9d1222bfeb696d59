/*
 * Binds the dialog_app_feedback layout: a ScrollView root plus twelve child views found by id in
 * bind and held in final fields. The children include a Button, two CardViews, an EditText, a
 * FrameLayout and a ConstraintLayout Group. inflate creates the tree and delegates to bind, and
 * bind also works on a tree inflated elsewhere. Lookup stops at the first absent id, which is
 * reported in a NullPointerException.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class DialogAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardGood;

  @NonNull
  public final CardView cardNotGood;

  /**
   * Typed FrameLayout, so the view with id clHeader must be a FrameLayout or a subclass for the
   * typed lookup in bind to pass.
   */
  @NonNull
  public final FrameLayout clHeader;

  @NonNull
  public final EditText etComment;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references and
   * draws nothing itself. It is still resolved by id like any other child, so it must be present
   * in the tree.
   */
  @NonNull
  public final Group groupGoneNotGood;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivNotGood;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNotGood;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups succeed.
   */
  private DialogAppFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardGood, @NonNull CardView cardNotGood, @NonNull FrameLayout clHeader,
      @NonNull EditText etComment, @NonNull Group groupGoneNotGood, @NonNull ImageView ivGood,
      @NonNull ImageView ivNotGood, @NonNull TextView tvGood, @NonNull TextView tvLater,
      @NonNull TextView tvNotGood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardGood = cardGood;
    this.cardNotGood = cardNotGood;
    this.clHeader = clHeader;
    this.etComment = etComment;
    this.groupGoneNotGood = groupGoneNotGood;
    this.ivGood = ivGood;
    this.ivNotGood = ivNotGood;
    this.tvGood = tvGood;
    this.tvLater = tvLater;
    this.tvNotGood = tvNotGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below attaches the root. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppFeedbackBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // btn_submit and tv_title are read from com.bralenia.adda.embassy.R, while every other
      // id here comes from this package's R. Changing either import changes which integer is
      // searched for in the tree.
      id = com.bralenia.adda.embassy.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // From here on, each id is taken from this package's R until tv_title.
      id = R.id.card_good;
      CardView cardGood = rootView.findViewById(id);
      if (cardGood == null) {
        break missingId;
      }

      id = R.id.card_not_good;
      CardView cardNotGood = rootView.findViewById(id);
      if (cardNotGood == null) {
        break missingId;
      }

      id = R.id.clHeader;
      FrameLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.group_gone_not_good;
      Group groupGoneNotGood = rootView.findViewById(id);
      if (groupGoneNotGood == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_not_good;
      ImageView ivNotGood = rootView.findViewById(id);
      if (ivNotGood == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_not_good;
      TextView tvNotGood = rootView.findViewById(id);
      if (tvNotGood == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup succeeds. A missing child is
      // therefore reported before a wrong root class would be.
      return new DialogAppFeedbackBinding((ScrollView) rootView, btnSubmit, cardGood, cardNotGood,
          clHeader, etComment, groupGoneNotGood, ivGood, ivNotGood, tvGood, tvLater, tvNotGood,
          tvTitle);
    }
    // Example: if tv_later is absent, the checks through tv_good have passed, id holds
    // R.id.tv_later, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
