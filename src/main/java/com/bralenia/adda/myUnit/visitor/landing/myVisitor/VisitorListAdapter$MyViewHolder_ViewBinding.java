/*
 * Binds the twelve view fields of a VisitorListAdapter.MyViewHolder to children of a row view, and
 * clears them on unbind. The holder's constructor runs this binding first. Only then does it set
 * the marked-wrong text and the click listeners on these fields, so the lookups must succeed
 * first. Ids for the profile image, header, name and notes come from the com.bralenia.adda.embassy
 * R class, the others from this package's R. unbind nulls every field it set. Once cleared, it
 * refuses a second call.
 */
package com.bralenia.adda.myUnit.visitor.landing.myVisitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class VisitorListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VisitorListAdapter.MyViewHolder target;

  /**
   * The holder is a non-static inner class of the adapter, so it is typed as
   * VisitorListAdapter.MyViewHolder.
   */
  public VisitorListAdapter$MyViewHolder_ViewBinding(VisitorListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.iv_image, "field 'ivProfileImage'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivCallCab = Utils.findRequiredViewAsType(source, R.id.iv_call_cab, "field 'ivCallCab'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_checkin_time'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvMarkedWrong = Utils.findRequiredViewAsType(source, R.id.tv_marked_wrong, "field 'tvMarkedWrong'", TextView.class);
    // verLine is taken as a plain View with no type cast. It is only shown or hidden, never
    // styled.
    target.verLine = Utils.findRequiredView(source, R.id.ver_line, "field 'verLine'");
  }

  @Override
  public void unbind() {
    VisitorListAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the holder is dropped before its fields are nulled.
    this.target = null;

    target.cardView = null;
    target.ivProfileImage = null;
    target.tvHeader = null;
    target.tvDate = null;
    target.ivCall = null;
    target.ivCallCab = null;
    target.tvName = null;
    target.tv_checkin_time = null;
    target.tvNotes = null;
    target.tvReport = null;
    target.tvMarkedWrong = null;
    target.verLine = null;
  }
}
