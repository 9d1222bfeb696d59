/*
 * Binds the fragment_emergency_list layout, rooted in a FrameLayout, and exposes an EmptyStateView
 * plus the header as a nested LayoutListViewBinding. bind resolves both by id and fails with a
 * NullPointerException naming the first missing id. Only when both are found does it build the
 * binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

/** Fragment_emergency_list layout binding view. */
public final class FragmentEmergencyListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EmptyStateView llEmptyState;
    /**
     * Holds a binding rather than a view, so callers reach the header's contents through that
     * binding's own fields.
     */
    public final LayoutListViewBinding llHeader;
    
    private FragmentEmergencyListBinding(FrameLayout rootView, EmptyStateView llEmptyState, LayoutListViewBinding llHeader
 ) {
        this.rootView = rootView;
        this.llEmptyState = llEmptyState;
        this.llHeader = llHeader;
      }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEmergencyListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEmergencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_emergency_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEmergencyListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // The id is taken from com.bralenia.adda.embassy.R, not the imported R, which is why the
        // reference is fully qualified.
        id = com.bralenia.adda.embassy.R.id.ll_empty_state;
        EmptyStateView llEmptyState = rootView.findViewById(id);
        if (llEmptyState == null) {
          break missingId;
        }
    
        id = R.id.llHeader;
        // Looked up as a plain View because only the nested binding is stored. The null check must
        // come first so that LayoutListViewBinding.bind is never handed null.
        View llHeader = rootView.findViewById(id);
        if (llHeader == null) {
          break missingId;
        }
        // The nested binding is built from the found header view alone, and is created only after
        // every lookup in this method has passed.
        LayoutListViewBinding binding_llHeader = LayoutListViewBinding.bind(llHeader);
    
        return new FragmentEmergencyListBinding((FrameLayout) rootView, llEmptyState,
            binding_llHeader);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
