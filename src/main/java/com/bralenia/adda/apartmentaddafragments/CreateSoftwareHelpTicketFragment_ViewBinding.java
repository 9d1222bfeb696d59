/*
 * Connects a help-ticket fragment's view fields to views found in an inflated layout and later
 * detaches them. The constructor looks up each required view by id and casts it to the field's
 * type. Unbind nulls those same fields and clears the stored target first, so a second unbind call
 * throws.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.embassy.R;

public class CreateSoftwareHelpTicketFragment_ViewBinding implements Unbinder {
  private CreateSoftwareHelpTicketFragment target;

  public CreateSoftwareHelpTicketFragment_ViewBinding(CreateSoftwareHelpTicketFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in that message.
    target.listDocs = Utils.findRequiredViewAsType(source, R.id.listDocs, "field 'listDocs'", ApartmentAddaViewPager.class);
    target.spCategory = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.etMessage = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etIssue, "field 'etMessage'", EditText.class);
    target.ibAttachment = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.ibAttachment, "field 'ibAttachment'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateSoftwareHelpTicketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDocs = null;
    target.spCategory = null;
    target.etMessage = null;
    target.ibAttachment = null;
  }
}
