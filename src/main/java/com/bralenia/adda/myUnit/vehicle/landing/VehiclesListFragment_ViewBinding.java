/*
 * Wires VehiclesListFragment to its layout. The constructor finds the refresh layout, list, count
 * text and add button by id, stores them on the fragment, and sends clicks on the add button to
 * AddVehicle; unbind clears those fields and removes the click listener.
 */
package com.bralenia.adda.myUnit.vehicle.landing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bralenia.adda.R;

public class VehiclesListFragment_ViewBinding implements Unbinder {
  private VehiclesListFragment target;

  /**
   * The add button is kept here as well so unbind can remove its click listener after the
   * fragment's own field has been cleared.
   */
  private View fabAddEditVehicleView;

  @UiThread
  public VehiclesListFragment_ViewBinding(final VehiclesListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.bralenia.adda.embassy.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vehicleCount = Utils.findRequiredViewAsType(source, R.id.tvVehiclecount, "field 'vehicleCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fabAddEditVehicle, "field 'fabAddEditVehicle' and method 'AddVehicle'");
    target.fabAddEditVehicle = Utils.castView(view, R.id.fabAddEditVehicle, "field 'fabAddEditVehicle'", FloatingActionButton.class);
    fabAddEditVehicleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's queue runs again,
    // so a double tap calls AddVehicle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddVehicle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehiclesListFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.vehicleCount = null;
    target.fabAddEditVehicle = null;

    // The listener is removed before the reference is dropped; it holds the fragment through the
    // captured target.
    fabAddEditVehicleView.setOnClickListener(null);
    fabAddEditVehicleView = null;
  }
}
