/*
 * Wires FeatureNotAvailableActivity's views by hand. The constructor looks up both TextViews under
 * the window's decor view or a given root and stores them in the activity's fields. It also
 * attaches a debouncing click listener that calls onViewFeatureClicked. unbind reverses this once.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class FeatureNotAvailableActivity_ViewBinding implements Unbinder {
  private FeatureNotAvailableActivity target;

  private View viewFeatureView;

  public FeatureNotAvailableActivity_ViewBinding(FeatureNotAvailableActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeatureNotAvailableActivity_ViewBinding(final FeatureNotAvailableActivity target,
      View source) {
    this.target = target;

    View view;
    target.featureHintView = Utils.findRequiredViewAsType(source, R.id.feature_hint, "field 'featureHintView'", TextView.class);
    // One lookup serves both the field and the click handler, and the view is kept in
    // viewFeatureView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.view_feature, "field 'viewFeature' and method 'onViewFeatureClicked'");
    target.viewFeature = Utils.castView(view, R.id.view_feature, "field 'viewFeature'", TextView.class);
    viewFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFeatureClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeatureNotAvailableActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureHintView = null;
    target.viewFeature = null;

    viewFeatureView.setOnClickListener(null);
    viewFeatureView = null;
  }
}
