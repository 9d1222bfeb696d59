/*
 * Wraps the fragment_event_history layout in a binding whose only exposed view is its FrameLayout
 * root. There are no child lookups, so bind succeeds for any non-null root that is a FrameLayout.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

import java.util.Objects;

/** Fragment_event_history layout binding view. */
public final class FragmentEventHistoryBinding implements ViewBinding {
    private final FrameLayout rootView;
    
    /**
     * Takes only the root, since the binding exposes no child views.
     */
    private FragmentEventHistoryBinding(FrameLayout rootView
 ) {
        this.rootView = rootView;
            }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEventHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_event_history, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEventHistoryBinding bind(@NonNull View rootView) {
      // With no child lookups there is no labeled block. This check alone rejects a null root,
      // throwing NullPointerException with the message rootView.
      Objects.requireNonNull(rootView, "rootView");
          // A root of any type other than FrameLayout throws ClassCastException here.
          return new FragmentEventHistoryBinding((FrameLayout) rootView);
    }
    }
