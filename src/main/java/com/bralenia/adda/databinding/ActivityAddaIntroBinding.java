/*
 * View binding for an intro screen: a ConstraintLayout root holding previous and next image views,
 * a skip label, a CustomDurationViewPager, a StoriesProgressView and a WaveView. inflate creates
 * the layout and may attach it. bind resolves six children by id from the app R class in
 * declaration order, and throws naming the first absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.CustomDurationViewPager;
import com.bralenia.adda.CustomWidgets.WaveView;
import com.bralenia.adda.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityAddaIntroBinding implements ViewBinding {
  /**
   * root and the public rootView field both end up as the same ConstraintLayout. root backs
   * getRoot, and rootView lets callers reach it through a field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final CustomDurationViewPager viewPager;

  @NonNull
  public final WaveView waveView;

  private ActivityAddaIntroBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView ivNext, @NonNull final ImageView ivPrev,
      @NonNull final ConstraintLayout rootView, @NonNull final StoriesProgressView stories,
      @NonNull final TextView tvSkip, @NonNull final CustomDurationViewPager viewPager,
      @NonNull final WaveView waveView) {
    this.root = root;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rootView = rootView;
    this.stories = stories;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddaIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_adda_intro, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddaIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      // rootView2 is the root under another name, cast so it can fill the rootView field. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before stories is
      // looked up.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.stories;
      StoriesProgressView stories = rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomDurationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast again for the root field, and the earlier cast has already proven it is a
      // ConstraintLayout.
      return new ActivityAddaIntroBinding((ConstraintLayout) rootView, ivNext, ivPrev, rootView2,
          stories, tvSkip, viewPager, waveView);
    }
    // id still holds the id that failed. For example, if tv_skip is absent, the message names
    // tv_skip's resource even though stories and both image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
