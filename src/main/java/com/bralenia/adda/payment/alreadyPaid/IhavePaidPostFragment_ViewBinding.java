/*
 * Connects IhavePaidPostFragment's view fields and handlers to views in its inflated layout. The
 * constructor looks up each required view by id, assigns it to the target's field, and attaches
 * listeners that forward spinner selection, date-field click and focus, submit click and editor
 * action, and reset click to the fragment. The views that got listeners are also kept in this
 * object so unbind can detach them. unbind clears the target's view fields and those listeners; a
 * second call throws IllegalStateException.
 */
package com.bralenia.adda.payment.alreadyPaid;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.embassy.R;

public class IhavePaidPostFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a repeated unbind can be detected.
   */
  private IhavePaidPostFragment target;

  /**
   * Each of these four fields keeps a view that received listeners here, so unbind can remove
   * them.
   */
  private View view2131362412;

  private View view7f0b0274;

  private View view2131363905;

  private View view2131363799;

  public IhavePaidPostFragment_ViewBinding(final IhavePaidPostFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the layout lacks the id; the description names the field and
    // methods being bound for that failure.
    view = Utils.findRequiredView(source, R.id.sp_flat_options, "field 'spFlatOptions' and method 'onFlatSelected'");
    target.spFlatOptions = Utils.castView(view, R.id.sp_flat_options, "field 'spFlatOptions'", Spinner.class);
    view7f0b0274 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onFlatSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.etbank = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etFromBank, "field 'etbank'", EditText.class);
    target.etreference = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etReferenceNumber, "field 'etreference'", EditText.class);
    target.etamount = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etAmount, "field 'etamount'", EditText.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.etDate, "field 'etdate', method 'onDateFieldClicked', and method 'onDateFieldFocusChanged'");
    target.etdate = Utils.castView(view, com.bralenia.adda.R.id.etDate, "field 'etdate'", EditText.class);
    view2131362412 = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap does not open
    // two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateFieldClicked();
      }
    });
    // Forwards both gaining and losing focus; the fragment opens the picker only when focus is
    // gained.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onDateFieldFocusChanged(p1);
      }
    });
    target.etnotes = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.etNotes, "field 'etnotes'", EditText.class);
    target.rgradioGroup = Utils.findRequiredViewAsType(source, com.bralenia.adda.R.id.rgPaidType, "field 'rgradioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tvProceedIhavePaid, "method 'onSubmitForm' and method 'onKeyboardSubmitFromNotesField'");
    view2131363905 = view;
    // Submit click and editor action on the same view both lead to onSubmitForm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitForm();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value decides whether the editor action counts as handled.
        return target.onKeyboardSubmitFromNotesField();
      }
    });
    view = Utils.findRequiredView(source, com.bralenia.adda.R.id.tvCancelIhavePaid, "method 'resetForm'");
    view2131363799 = view;
    // The reset view only clears the text fields through resetForm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetForm();
      }
    });
  }

  @Override
  public void unbind() {
    IhavePaidPostFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment holds no view references after unbind.
    target.spFlatOptions = null;
    target.etbank = null;
    target.etreference = null;
    target.etamount = null;
    target.etdate = null;
    target.etnotes = null;
    target.rgradioGroup = null;

    ((AdapterView<?>) view7f0b0274).setOnItemSelectedListener(null);
    view7f0b0274 = null;
    view2131362412.setOnClickListener(null);
    view2131362412.setOnFocusChangeListener(null);
    view2131362412 = null;
    view2131363905.setOnClickListener(null);
    ((TextView) view2131363905).setOnEditorActionListener(null);
    view2131363905 = null;
    view2131363799.setOnClickListener(null);
    view2131363799 = null;
  }
}
