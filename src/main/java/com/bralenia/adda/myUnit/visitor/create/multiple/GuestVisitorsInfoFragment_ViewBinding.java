/*
 * Binds a GuestVisitorsInfoFragment to its layout. The constructor finds each required view under
 * source, casts it into the matching fragment field, and wires listeners. Clicks call
 * setOcassionalyCalender, save, addMore or setWeeklyvisitor, and a spinner selection calls
 * onFlatSelected with the chosen position. Each view that gets a listener is also kept in a
 * private field so unbind can detach it later. unbind may run once: it nulls the fragment's fields
 * and removes the listeners, and a second call throws IllegalStateException.
 */
package com.bralenia.adda.myUnit.visitor.create.multiple;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.bralenia.adda.R;

public class GuestVisitorsInfoFragment_ViewBinding implements Unbinder {
    private GuestVisitorsInfoFragment target;

    /**
     * Each of these seven fields holds a view that received a listener in the constructor. They
     * exist only so that unbind can clear those listeners.
     */
    private View view7f0a043a;

    private View view7f0a07c7;

    private View view7f0a0887;

    private View view7f0a0b12;

    private View view7f0a0469;

    private View view7f0a032d;

    private View view7f0a0178;

    public GuestVisitorsInfoFragment_ViewBinding(final GuestVisitorsInfoFragment target, View source) {
        this.target = target;

        View view;
        // The view is fetched once so it can both be cast into the field and given a click
        // listener. The description string names the field and method for the error that is raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_occasionaly, "field 'ocassionly' and method 'setOcassionalyCalender'");
        target.ocassionly = Utils.castView(view, R.id.iv_occasionaly, "field 'ocassionly'", CheckedTextView.class);
        view7f0a043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOcassionalyCalender();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv9, "field 'save' and method 'save'");
        target.save = Utils.castView(view, R.id.tv9, "field 'save'", Button.class);
        view7f0a07c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'addMore' and method 'addMore'");
        target.addMore = Utils.castView(view, R.id.tv_add_more, "field 'addMore'", TextView.class);
        view7f0a0887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMore();
            }
        });
        // The weekly text and the weekly check view both call setWeeklyvisitor, so tapping either
        // one runs the same handler.
        view = Utils.findRequiredView(source, R.id.tv_weekly_text, "field 'weeklyTextTv' and method 'setWeeklyvisitor'");
        target.weeklyTextTv = Utils.castView(view, R.id.tv_weekly_text, "field 'weeklyTextTv'", TextView.class);
        view7f0a0b12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setWeeklyvisitor();
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvSelectedVisitors, "field 'tvHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_weekly, "field 'weekly' and method 'setWeeklyvisitor'");
        target.weekly = Utils.castView(view, R.id.iv_weekly, "field 'weekly'", CheckedTextView.class);
        view7f0a0469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setWeeklyvisitor();
            }
        });
        // dailyVisitor is only stored; unlike the occasional and weekly views, it gets no listener
        // here.
        target.dailyVisitor = Utils.findRequiredViewAsType(source, R.id.iv_daily, "field 'dailyVisitor'", CheckedTextView.class);
        view = Utils.findRequiredView(source, R.id.flat_options, "field 'flatOptions' and method 'onFlatSelected'");
        target.flatOptions = Utils.castView(view, R.id.flat_options, "field 'flatOptions'", AppCompatSpinner.class);
        // The flat spinner gets an item-selected listener rather than a click listener. Only the
        // selected position p2 reaches onFlatSelected.
        view7f0a032d = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onFlatSelected(p2);
            }

            // Losing the selection calls nothing, so onFlatSelected runs only for an actual item
            // choice.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        // The chip group, like the occasional check view, calls setOcassionalyCalender when
        // clicked.
        view = Utils.findRequiredView(source, R.id.chip_group, "field 'chipGroup' and method 'setOcassionalyCalender'");
        target.chipGroup = Utils.castView(view, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
        view7f0a0178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOcassionalyCalender();
            }
        });
        // The purpose spinner and the visitor list are only stored; no listener is attached to
        // them here.
        target.entryPurposeOptions = Utils.findRequiredViewAsType(source, R.id.spinner_purpose, "field 'entryPurposeOptions'", AppCompatSpinner.class);
        target.recyclerViewVisitors = Utils.findRequiredViewAsType(source, R.id.recycler_view_visitors, "field 'recyclerViewVisitors'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuestVisitorsInfoFragment target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ocassionly = null;
        target.save = null;
        target.addMore = null;
        target.weeklyTextTv = null;
        target.tvHeader = null;
        target.weekly = null;
        target.dailyVisitor = null;
        target.flatOptions = null;
        target.chipGroup = null;
        target.entryPurposeOptions = null;
        target.recyclerViewVisitors = null;

        // Each listener is removed from the same view it was set on. The spinner is cast back to
        // AdapterView because it holds a selection listener, not a click listener.
        view7f0a043a.setOnClickListener(null);
        view7f0a043a = null;
        view7f0a07c7.setOnClickListener(null);
        view7f0a07c7 = null;
        view7f0a0887.setOnClickListener(null);
        view7f0a0887 = null;
        view7f0a0b12.setOnClickListener(null);
        view7f0a0b12 = null;
        view7f0a0469.setOnClickListener(null);
        view7f0a0469 = null;
        ((AdapterView<?>) view7f0a032d).setOnItemSelectedListener(null);
        view7f0a032d = null;
        view7f0a0178.setOnClickListener(null);
        view7f0a0178 = null;
    }
}
