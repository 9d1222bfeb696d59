/*
 * Connects a ForumCommentsFragment to the views in its inflated layout and routes their clicks to
 * the fragment's handler methods. The constructor looks up every view by id, stores each in a
 * fragment field, and attaches click listeners. unbind() reverses this: it clears the fragment's
 * fields and removes each listener. It must be called at most once, because a second call throws.
 */
package com.bralenia.adda.myadda.conversations.comments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.R;

public class ForumCommentsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in and whose methods receive clicks. It is set to null by
   * unbind(), which is how a repeated unbind is detected.
   */
  private ForumCommentsFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, so unbind() can still remove its
   * listener after the fragment's field has been nulled.
   */
  private View cancelBtnView;

  private View saveBtnView;

  private View submitBtnView;

  private View tvEnterCommentView;

  private View ivTagNeighbourView;

  private View llTaggedNeighbourView;

  private View ivCancelButtonView;

  /**
   * Runs the lookups in order, and stops at the first id missing from source. The ButterKnife
   * Utils lookup throws an exception that quotes the description string, such as "field
   * 'listDocs'", so the message names the binding that failed.
   */
  public ForumCommentsFragment_ViewBinding(final ForumCommentsFragment target, View source) {
    this.target = target;

    target.listDocs = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'listDocs'", RecyclerView.class);
    // This id, and btn_submit below, come from the embassy module's R class rather than this app's
    // R, so the layout passed in must contain ids from both.
    target.lstComments = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.list_rv, "field 'lstComments'", ApartmentADDARecyclerView.class);
    target.ibAttachments = Utils.findRequiredViewAsType(source, R.id.ibAttachImage, "field 'ibAttachments'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'onCancelClick'");
    // castView checks that the view found under btn_cancel really is a Button and fails with the
    // field description if it is not.
    target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset has run, so a quick
    // double tap calls onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'saveBtn' and method 'onSaveClick'");
    target.saveBtn = Utils.castView(view, R.id.btn_save, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.embassy.R.id.btn_submit, "field 'submitBtn' and method 'onSubmit'");
    // The submit control is bound as an ImageView, not a Button, so the layout must use an image
    // view under this id.
    target.submitBtn = Utils.castView(view, com.bralenia.adda.embassy.R.id.btn_submit, "field 'submitBtn'", ImageView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.constraintReplyToLayout = Utils.findRequiredViewAsType(source, R.id.cl_reply_to, "field 'constraintReplyToLayout'", ConstraintLayout.class);
    target.llEnterComment = Utils.findRequiredViewAsType(source, R.id.ll_enter_comment, "field 'llEnterComment'", ConstraintLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.tvReplyToUsername = Utils.findRequiredViewAsType(source, R.id.tv_reply_to_username, "field 'tvReplyToUsername'", TextView.class);
    target.tvReplyToComment = Utils.findRequiredViewAsType(source, R.id.tv_reply_to_comment, "field 'tvReplyToComment'", TextView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUserImage'", ImageView.class);
    target.ivUserImageTemp = Utils.findRequiredViewAsType(source, R.id.iv_comment_user, "field 'ivUserImageTemp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_comment, "field 'tvEnterComment' and method 'onEnterCommentClick'");
    target.tvEnterComment = Utils.castView(view, R.id.tv_enter_comment, "field 'tvEnterComment'", TextView.class);
    tvEnterCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterCommentClick();
      }
    });
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etReply'", EditText.class);
    // The tag icon here and the tagged-neighbour row below both call tagNeighbours, so tapping
    // either one opens the same flow.
    view = Utils.findRequiredView(source, R.id.iv_tag_neighbour, "field 'ivTagNeighbour' and method 'tagNeighbours'");
    target.ivTagNeighbour = Utils.castView(view, R.id.iv_tag_neighbour, "field 'ivTagNeighbour'", ImageView.class);
    ivTagNeighbourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagNeighbours();
      }
    });
    target.tvTaggedNeighbour = Utils.findRequiredViewAsType(source, R.id.tv_tagged_neighbour, "field 'tvTaggedNeighbour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tagged_neighbour, "field 'llTaggedNeighbour' and method 'tagNeighbours'");
    target.llTaggedNeighbour = Utils.castView(view, R.id.ll_tagged_neighbour, "field 'llTaggedNeighbour'", LinearLayout.class);
    llTaggedNeighbourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagNeighbours();
      }
    });
    // This view has only a click binding and no fragment field, so ivCancelButtonView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_cancel_button, "method 'onIvCancelClick'");
    ivCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCancelClick();
      }
    });
  }

  /**
   * Call this once, when the fragment's view is torn down. Afterwards the fragment holds no view
   * references and the views hold no listeners that capture the fragment.
   */
  @Override
  public void unbind() {
    ForumCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the cleanup means that any later call fails at the check
    // above instead of clearing things a second time.
    this.target = null;

    target.listDocs = null;
    target.lstComments = null;
    target.ibAttachments = null;
    target.cancelBtn = null;
    target.saveBtn = null;
    target.submitBtn = null;
    target.constraintReplyToLayout = null;
    target.llEnterComment = null;
    target.llSubmit = null;
    target.tvReplyToUsername = null;
    target.tvReplyToComment = null;
    target.ivUserImage = null;
    target.ivUserImageTemp = null;
    target.tvEnterComment = null;
    target.etReply = null;
    target.ivTagNeighbour = null;
    target.tvTaggedNeighbour = null;
    target.llTaggedNeighbour = null;

    // Listeners are removed through the saved views, not through the fragment's fields, which were
    // already set to null above. ivCancelButtonView has no fragment field at all.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    tvEnterCommentView.setOnClickListener(null);
    tvEnterCommentView = null;
    ivTagNeighbourView.setOnClickListener(null);
    ivTagNeighbourView = null;
    llTaggedNeighbourView.setOnClickListener(null);
    llTaggedNeighbourView = null;
    ivCancelButtonView.setOnClickListener(null);
    ivCancelButtonView = null;
  }
}
