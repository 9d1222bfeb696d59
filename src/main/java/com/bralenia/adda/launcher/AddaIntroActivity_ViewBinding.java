/*
 * Binds the intro activity's views with Butter Knife. The constructor finds each of the seven
 * views by id under a source view and assigns it to the matching field on the activity.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind nulls those
 * fields and drops the reference to the activity.
 */
package com.bralenia.adda.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralenia.adda.CustomWidgets.CustomDurationViewPager;
import com.bralenia.adda.CustomWidgets.WaveView;
import com.bralenia.adda.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class AddaIntroActivity_ViewBinding implements Unbinder {
  private AddaIntroActivity target;

  public AddaIntroActivity_ViewBinding(AddaIntroActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddaIntroActivity_ViewBinding(AddaIntroActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomDurationViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.storiesProgressView = Utils.findRequiredViewAsType(source, R.id.stories, "field 'storiesProgressView'", StoriesProgressView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    AddaIntroActivity target = this.target;
    // Each binding can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rootView = null;
    target.mWaveView = null;
    target.storiesProgressView = null;
    target.ivNext = null;
    target.ivPrev = null;
    target.tvSkip = null;
  }
}
