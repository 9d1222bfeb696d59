/*
 * Binds a visitor row's name text and remove icon into the holder. It routes taps on the remove
 * icon and on the row container to the holder's handlers. unbind clears both holder fields and
 * both listeners, and may run only once.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpectedVisitorsAdapter.MyViewHolder target;

  private View view2131362896;

  private View view2131362214;

  public ExpectedVisitorsAdapter$MyViewHolder_ViewBinding(final ExpectedVisitorsAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // One lookup serves both the ivRemoveVisitor field and its click listener; castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_remove_visitor, "field 'ivRemoveVisitor' and method 'removeVisitor'");
    target.ivRemoveVisitor = Utils.castView(view, R.id.iv_remove_visitor, "field 'ivRemoveVisitor'", ImageView.class);
    view2131362896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeVisitor();
      }
    });
    // The row container has no field; it is kept only in view2131362214 so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_visitor, "method 'handleEditClick'");
    view2131362214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder fields can still be cleared after this.target is set to
    // null.
    ExpectedVisitorsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivRemoveVisitor = null;

    view2131362896.setOnClickListener(null);
    view2131362896 = null;
    view2131362214.setOnClickListener(null);
    view2131362214 = null;
  }
}
