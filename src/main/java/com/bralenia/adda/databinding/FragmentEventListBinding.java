/*
 * Binds the fragment_event_list layout, rooted in a LinearLayout, to nine typed views: an
 * AutoCompleteTextView, a CardView, an ImageView, an EmptyStateView, a LinearLayout, two
 * ProgressBars, a RecyclerView and an ApartmentAddaTextView. inflate builds the tree and delegates
 * to bind. bind finds each view by id, stops at the first missing one and reports it by resource
 * name; otherwise it passes all views to the private constructor. Some ids come from the imported
 * R and others from com.bralenia.adda.embassy.R, and the layout must carry each one exactly as
 * referenced.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.R;

/** Fragment_event_list layout binding view. */
public final class FragmentEventListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AutoCompleteTextView actvAddaSearch;
    /**
     * bind casts the view with id fl_search to CardView, so the layout must declare a CardView or
     * a subclass under that id.
     */
    public final CardView flSearch;
    public final ImageView ivCancel;
    public final EmptyStateView llEmptyState;
    public final LinearLayout llGridViewLoader;
    public final ProgressBar pbGridviewProgress;
    public final ProgressBar pbShowAddaProgress;
    public final RecyclerView rvRecyclerView;
    public final ApartmentAddaTextView tvEmptyGridViewText;
    
    /**
     * Private, so only bind constructs it after confirming all nine views exist.
     */
    private FragmentEventListBinding(LinearLayout rootView, AutoCompleteTextView actvAddaSearch, CardView flSearch, ImageView ivCancel, EmptyStateView llEmptyState, LinearLayout llGridViewLoader, ProgressBar pbGridviewProgress, ProgressBar pbShowAddaProgress, RecyclerView rvRecyclerView, ApartmentAddaTextView tvEmptyGridViewText
 ) {
        this.rootView = rootView;
        this.actvAddaSearch = actvAddaSearch;
        this.flSearch = flSearch;
        this.ivCancel = ivCancel;
        this.llEmptyState = llEmptyState;
        this.llGridViewLoader = llGridViewLoader;
        this.pbGridviewProgress = pbGridviewProgress;
        this.pbShowAddaProgress = pbShowAddaProgress;
        this.rvRecyclerView = rvRecyclerView;
        this.tvEmptyGridViewText = tvEmptyGridViewText;
      }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload that passes no parent and does not attach.
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only shapes the root's layout params. When attachToParent is true, parent must
      // be non-null because addView is called on it.
      View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEventListBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up, so that after an early break it names the view that was not
      // found.
      int id;
      missingId: {
        id = R.id.actv_adda_search;
        AutoCompleteTextView actvAddaSearch = rootView.findViewById(id);
        if (actvAddaSearch == null) {
          break missingId;
        }
    
        id = R.id.fl_search;
        CardView flSearch = rootView.findViewById(id);
        if (flSearch == null) {
          break missingId;
        }
    
        // Fully qualified because the imported R belongs to this package. The
        // com.bralenia.adda.embassy.R ids are used for iv_cancel, ll_empty_state and
        // pbShowAddaProgress.
        id = com.bralenia.adda.embassy.R.id.iv_cancel;
        ImageView ivCancel = rootView.findViewById(id);
        if (ivCancel == null) {
          break missingId;
        }
    
        id = com.bralenia.adda.embassy.R.id.ll_empty_state;
        EmptyStateView llEmptyState = rootView.findViewById(id);
        if (llEmptyState == null) {
          break missingId;
        }
    
        id = R.id.llGridViewLoader;
        LinearLayout llGridViewLoader = rootView.findViewById(id);
        if (llGridViewLoader == null) {
          break missingId;
        }
    
        // The two ProgressBars are checked separately. For example, if pbGridviewProgress exists
        // but pbShowAddaProgress does not, the first lookup passes and the second breaks with id
        // set to the embassy id, so the message names that id.
        id = R.id.pbGridviewProgress;
        ProgressBar pbGridviewProgress = rootView.findViewById(id);
        if (pbGridviewProgress == null) {
          break missingId;
        }
    
        id = com.bralenia.adda.embassy.R.id.pbShowAddaProgress;
        ProgressBar pbShowAddaProgress = rootView.findViewById(id);
        if (pbShowAddaProgress == null) {
          break missingId;
        }
    
        id = R.id.rvRecyclerView;
        // The cast on assignment means a view under this id must be a RecyclerView or a subclass,
        // or bind throws ClassCastException.
        RecyclerView rvRecyclerView = rootView.findViewById(id);
        if (rvRecyclerView == null) {
          break missingId;
        }
    
        id = R.id.tvEmptyGridViewText;
        ApartmentAddaTextView tvEmptyGridViewText = rootView.findViewById(id);
        if (tvEmptyGridViewText == null) {
          break missingId;
        }
    
        // Reached only when all nine lookups succeed. The root cast requires the layout's top
        // element to be a LinearLayout.
        return new FragmentEventListBinding((LinearLayout) rootView, actvAddaSearch, flSearch,
            ivCancel, llEmptyState, llGridViewLoader, pbGridviewProgress, pbShowAddaProgress,
            rvRecyclerView, tvEmptyGridViewText);
      }
      // getResourceName turns the failing id into its package:type/entry name, so the message
      // shows which of the two R classes the missing id came from.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
