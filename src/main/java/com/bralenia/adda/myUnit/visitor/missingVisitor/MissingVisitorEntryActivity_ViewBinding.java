/*
 * Connects the activity's fields to their views by id and wires clicks on the date field to
 * showCalendar. unbind clears the fields and removes the listener. The one-argument constructor
 * searches the window's decor view. The find and cast helpers check each id and its type, so the
 * activity's layout must contain all three views.
 */
package com.bralenia.adda.myUnit.visitor.missingVisitor;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class MissingVisitorEntryActivity_ViewBinding implements Unbinder {
    private MissingVisitorEntryActivity target;

    /**
     * The date view is kept so unbind can remove its click listener.
     */
    private View view2131362300;

    public MissingVisitorEntryActivity_ViewBinding(MissingVisitorEntryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MissingVisitorEntryActivity_ViewBinding(final MissingVisitorEntryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.date, "field 'dateView' and method 'showCalendar'");
        target.dateView = Utils.castView(view, R.id.date, "field 'dateView'", EditText.class);
        view2131362300 = view;
        // A debouncing listener drops clicks that follow one another too quickly, so the calendar
        // is not opened twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCalendar();
            }
        });
        target.detailsView = Utils.findRequiredViewAsType(source, R.id.other_details, "field 'detailsView'", EditText.class);
        target.purposeOptionsView = Utils.findRequiredViewAsType(source, R.id.purpose_options, "field 'purposeOptionsView'", Spinner.class);
    }

    @Override
    public void unbind() {
        MissingVisitorEntryActivity target = this.target;
        // A second unbind call throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateView = null;
        target.detailsView = null;
        target.purposeOptionsView = null;

        view2131362300.setOnClickListener(null);
        view2131362300 = null;
    }
}
