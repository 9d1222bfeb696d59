/*
 * Connects the views of an ExpectedVisitorVH row to its fields and click handlers, and undoes that
 * connection on unbind. The constructor looks up each required view in the row's root, casts it to
 * the field's type, and attaches click listeners that call callVisitor, deleteVisitor and
 * shareQrCode. The clicked views are kept in their own fields so that unbind can detach their
 * listeners after clearing the holder's references.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected.present;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorVH_ViewBinding implements Unbinder {
  private ExpectedVisitorVH target;

  private View view7f0a03ef;

  private View view7f0a04d2;

  private View view7f0a050a;

  /**
   * Utils.findRequiredView fails with the quoted field description when an id is absent from
   * source, so every id used here must exist in the row layout.
   */
  public ExpectedVisitorVH_ViewBinding(final ExpectedVisitorVH target, View source) {
    this.target = target;

    View view;
    target.expViscardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'expViscardView'", CardView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.iv_image, "field 'ivProfileImage'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_header, "field 'tvHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'callVisitor'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    view7f0a03ef = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callVisitor();
      }
    });
    target.tvExpectedDate = Utils.findRequiredViewAsType(source, R.id.tv_expected_date, "field 'tvExpectedDate'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_notes, "field 'tvNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'tvDelete' and method 'deleteVisitor'");
    target.tvDelete = Utils.castView(view, R.id.ll_delete, "field 'tvDelete'", LinearLayout.class);
    view7f0a04d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVisitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reinvite, "field 'tvReinvite' and method 'shareQrCode'");
    target.tvReinvite = Utils.castView(view, R.id.ll_reinvite, "field 'tvReinvite'", LinearLayout.class);
    view7f0a050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the re-invite handler receives the clicked view, which it forwards to the listener.
        target.shareQrCode(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpectedVisitorVH target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expViscardView = null;
    target.ivProfileImage = null;
    target.tvHeader = null;
    target.ivCall = null;
    target.tvExpectedDate = null;
    target.tvNotes = null;
    target.tvDelete = null;
    target.tvReinvite = null;

    // The listeners are removed so that these views stop holding the target holder through the
    // anonymous classes.
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a04d2.setOnClickListener(null);
    view7f0a04d2 = null;
    view7f0a050a.setOnClickListener(null);
    view7f0a050a = null;
  }
}
