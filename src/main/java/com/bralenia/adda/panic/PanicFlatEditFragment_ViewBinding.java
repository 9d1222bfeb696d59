/*
 * Connects a PanicFlatEditFragment to its layout. The two pick buttons are stored in fields and
 * wired to chooseNeighBour. The two name EditTexts and two TextInputLayouts are stored in fields,
 * and the two remove controls are wired to removeNeighbour. Each view that gets a listener is
 * kept, so unbind can detach it; unbind also nulls every bound field and may run only once.
 */
package com.bralenia.adda.panic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bralenia.adda.R;

public class PanicFlatEditFragment_ViewBinding implements Unbinder {
  private PanicFlatEditFragment target;

  private View view2131362060;

  private View view2131362061;

  private View view2131362385;

  private View view2131362386;

  public PanicFlatEditFragment_ViewBinding(final PanicFlatEditFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the listener; castView throws if
    // it is not a Button.
    view = Utils.findRequiredView(source, R.id.btnPickNeighbour1, "field 'PickNeighbour1' and method 'chooseNeighBour'");
    target.PickNeighbour1 = Utils.castView(view, R.id.btnPickNeighbour1, "field 'PickNeighbour1'", Button.class);
    view2131362060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseNeighBour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPickNeighbour2, "field 'PickNeighbour2' and method 'chooseNeighBour'");
    target.PickNeighbour2 = Utils.castView(view, R.id.btnPickNeighbour2, "field 'PickNeighbour2'", Button.class);
    view2131362061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseNeighBour(p0);
      }
    });
    // Fields are matched to ids by this mapping rather than by name: etNeighbour1Name takes
    // etNeighbour1, and etNeighbour1Desc takes etNeighbour1Hint.
    target.etNeighbour1Name = Utils.findRequiredViewAsType(source, R.id.etNeighbour1, "field 'etNeighbour1Name'", EditText.class);
    target.etNeighbour2Name = Utils.findRequiredViewAsType(source, R.id.etNeighbour2, "field 'etNeighbour2Name'", EditText.class);
    target.etNeighbour1Desc = Utils.findRequiredViewAsType(source, R.id.etNeighbour1Hint, "field 'etNeighbour1Desc'", TextInputLayout.class);
    target.etNeighbour2Desc = Utils.findRequiredViewAsType(source, R.id.etNeighbour2Hint, "field 'etNeighbour2Desc'", TextInputLayout.class);
    // Remove controls are only wired and never stored in fragment fields, so they are not cast to
    // any view type.
    view = Utils.findRequiredView(source, R.id.removeNeighbour1, "method 'removeNeighbour'");
    view2131362385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeNeighbour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.removeNeighbour2, "method 'removeNeighbour'");
    view2131362386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeNeighbour(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PanicFlatEditFragment target = this.target;
    // The target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PickNeighbour1 = null;
    target.PickNeighbour2 = null;
    target.etNeighbour1Name = null;
    target.etNeighbour2Name = null;
    target.etNeighbour1Desc = null;
    target.etNeighbour2Desc = null;

    // Detaching each listener drops the anonymous listener that captures the fragment.
    view2131362060.setOnClickListener(null);
    view2131362060 = null;
    view2131362061.setOnClickListener(null);
    view2131362061 = null;
    view2131362385.setOnClickListener(null);
    view2131362385 = null;
    view2131362386.setOnClickListener(null);
    view2131362386 = null;
  }
}
