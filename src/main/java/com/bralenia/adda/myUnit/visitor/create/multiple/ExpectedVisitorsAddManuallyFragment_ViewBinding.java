/*
 * Connects an ExpectedVisitorsAddManuallyFragment to its inflated layout. The constructor looks up
 * seven EditText fields and the add-manually view under the given source view, stores them on the
 * fragment, and sends clicks on that view to addManually. Every lookup is required, so the layout
 * must already contain each id. unbind reverses this once by nulling the fragment's fields and
 * detaching the click listener; a second call throws.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ExpectedVisitorsAddManuallyFragment_ViewBinding implements Unbinder {
    private ExpectedVisitorsAddManuallyFragment target;

    /**
     * Holds the add-manually view only so that unbind can remove the click listener set on it.
     */
    private View view7f0a0885;

    public ExpectedVisitorsAddManuallyFragment_ViewBinding(final ExpectedVisitorsAddManuallyFragment target, View source) {
        this.target = target;

        View view;
        target.mvehicleNo1 = Utils.findRequiredViewAsType(source, R.id.etm_vehicle1, "field 'mvehicleNo1'", EditText.class);
        target.mvehicleNo2 = Utils.findRequiredViewAsType(source, R.id.etm_vehicle2, "field 'mvehicleNo2'", EditText.class);
        target.mvehicleNo3 = Utils.findRequiredViewAsType(source, R.id.etm_vehicle3, "field 'mvehicleNo3'", EditText.class);
        target.mvehicleNo4 = Utils.findRequiredViewAsType(source, R.id.etm_vehicle4, "field 'mvehicleNo4'", EditText.class);
        // The name and mobile ids come from the embassy R class, while the other fields use the
        // app's own R.
        target.name = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.et_name, "field 'name'", EditText.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.et_mobile, "field 'mobileNo'", EditText.class);
        target.additionalNo = Utils.findRequiredViewAsType(source, R.id.et_additional_no, "field 'additionalNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_manually, "method 'addManually'");
        view7f0a0885 = view;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a double tap does not call addManually twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addManually();
            }
        });
    }

    @Override
    public void unbind() {
        ExpectedVisitorsAddManuallyFragment target = this.target;
        // target is nulled just below, so this check turns any repeat call into an
        // IllegalStateException instead of a second cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mvehicleNo1 = null;
        target.mvehicleNo2 = null;
        target.mvehicleNo3 = null;
        target.mvehicleNo4 = null;
        target.name = null;
        target.mobileNo = null;
        target.additionalNo = null;

        view7f0a0885.setOnClickListener(null);
        view7f0a0885 = null;
    }
}
