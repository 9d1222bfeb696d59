/*
 * Assigns a GiftPassActivity's view fields from views found under a root view, and sends taps on
 * the attach, remove and submit views to the activity's handlers. unbind later reverses this by
 * nulling those fields and removing the listeners. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set when it runs. Each lookup
 * throws, with the field name in the message, if the id is not found or the view has a different
 * type. The three clickable views are kept in this object so that unbind can still reach them
 * after the activity's fields are cleared.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class GiftPassActivity_ViewBinding implements Unbinder {
  private GiftPassActivity target;

  /**
   * Plain View references kept only so unbind can detach their listeners; they point at the same
   * objects as the typed fields on the activity.
   */
  private View attachFileClickable;
  private View removeAttachmentClickable;
  private View submitGiftClickable;

  @UiThread
  public GiftPassActivity_ViewBinding(GiftPassActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the activity's
    // entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPassActivity_ViewBinding(final GiftPassActivity target, View source) {
    this.target = target;

    target.staffImageView = Utils.findRequiredViewAsType(source, R.id.staff_image, "field 'staffImageView'", ImageView.class);
    target.staffNameView = Utils.findRequiredViewAsType(source, R.id.staff_name, "field 'staffNameView'", TextView.class);
    target.staffCategoryView = Utils.findRequiredViewAsType(source, R.id.staff_category, "field 'staffCategoryView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", EditText.class);
    View view;
    // Looked up once and used twice, first cast into the typed field and then given a listener, so
    // the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.attach_file, "field 'attachFileView' and method 'onAttachFileClicked'");
    target.attachFileView = Utils.castView(view, R.id.attach_file, "field 'attachFileView'", LinearLayout.class);
    attachFileClickable = view;
    // ButterKnife's debouncing listener ignores a repeated tap that arrives before the earlier
    // click has been handled, so a quick double tap calls onAttachFileClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachFileClicked();
      }
    });
    target.giftAttachmentLayout = Utils.findRequiredViewAsType(source, R.id.gift_attachment_layout, "field 'giftAttachmentLayout'", RelativeLayout.class);
    target.giftAttachmentImageView = Utils.findRequiredViewAsType(source, R.id.gift_attachment_image, "field 'giftAttachmentImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remove_attachment, "field 'removeAttachmentView' and method 'onAttachmentRemoved'");
    target.removeAttachmentView = Utils.castView(view, R.id.remove_attachment, "field 'removeAttachmentView'", ImageView.class);
    removeAttachmentClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachmentRemoved();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_gift, "field 'submitGiftView' and method 'onGiftSubmitted'");
    target.submitGiftView = Utils.castView(view, R.id.submit_gift, "field 'submitGiftView'", Button.class);
    submitGiftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler of the three that receives the clicked view, which is passed on
        // as p0.
        target.onGiftSubmitted(p0);
      }
    });
    target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", LinearLayout.class);
    target.staffStatusView = Utils.findRequiredViewAsType(source, R.id.status, "field 'staffStatusView'", RadioButton.class);
    target.statusLabelView = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPassActivity target = this.target;
    // The target is set to null just below, so a second call to unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffImageView = null;
    target.staffNameView = null;
    target.staffCategoryView = null;
    target.messageView = null;
    target.attachFileView = null;
    target.giftAttachmentLayout = null;
    target.giftAttachmentImageView = null;
    target.removeAttachmentView = null;
    target.submitGiftView = null;
    target.actionView = null;
    target.staffStatusView = null;
    target.statusLabelView = null;

    // The anonymous listeners capture the activity, so they are removed here; otherwise the views
    // would keep holding a reference to the activity.
    attachFileClickable.setOnClickListener(null);
    attachFileClickable = null;
    removeAttachmentClickable.setOnClickListener(null);
    removeAttachmentClickable = null;
    submitGiftClickable.setOnClickListener(null);
    submitGiftClickable = null;
  }
}
