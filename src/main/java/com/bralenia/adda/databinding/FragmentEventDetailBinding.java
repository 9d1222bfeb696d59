/*
 * Binds the fragment_event_detail layout, rooted in a FrameLayout, to fourteen typed views: three
 * TextViews, an ImageView, two LinearLayouts, six ApartmentAddaTextView fields and two plain
 * Views. inflate produces the tree and calls bind. bind fetches each view by id in declaration
 * order and builds the binding only when none is missing. A missing view ends the lookups at once
 * and surfaces as a NullPointerException carrying that view's resource name. All view fields are
 * public and final, so callers work on the views directly through the binding.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

/** Fragment_event_detail layout binding view. */
public final class FragmentEventDetailBinding implements ViewBinding {
    /**
     * Typed as FrameLayout so getRoot can return it without a cast at call sites.
     */
    private final FrameLayout rootView;
    public final TextView btnAttending;
    public final TextView btnMayBe;
    public final TextView btnNotAttending;
    public final ImageView ivEventImage;
    public final LinearLayout llEventDesc;
    public final LinearLayout llEventTime;
    public final ApartmentAddaTextView tvEventDate;
    public final ApartmentAddaTextView tvEventDays;
    public final ApartmentAddaTextView tvEventDesc;
    public final ApartmentAddaTextView tvEventName;
    public final ApartmentAddaTextView tvEventTime;
    public final ApartmentAddaTextView tvEventVenue;
    /**
     * Declared as plain View because bind only requires some view with this id, whatever its
     * class.
     */
    public final View vwDays;
    public final View vwHorizontal1;
    
    /**
     * Only bind calls this, after checking every argument for null.
     */
    private FragmentEventDetailBinding(FrameLayout rootView, TextView btnAttending, TextView btnMayBe, TextView btnNotAttending, ImageView ivEventImage, LinearLayout llEventDesc, LinearLayout llEventTime, ApartmentAddaTextView tvEventDate, ApartmentAddaTextView tvEventDays, ApartmentAddaTextView tvEventDesc, ApartmentAddaTextView tvEventName, ApartmentAddaTextView tvEventTime, ApartmentAddaTextView tvEventVenue, View vwDays, View vwHorizontal1
 ) {
        this.rootView = rootView;
        this.btnAttending = btnAttending;
        this.btnMayBe = btnMayBe;
        this.btnNotAttending = btnNotAttending;
        this.ivEventImage = ivEventImage;
        this.llEventDesc = llEventDesc;
        this.llEventTime = llEventTime;
        this.tvEventDate = tvEventDate;
        this.tvEventDays = tvEventDays;
        this.tvEventDesc = tvEventDesc;
        this.tvEventName = tvEventName;
        this.tvEventTime = tvEventTime;
        this.tvEventVenue = tvEventVenue;
        this.vwDays = vwDays;
        this.vwHorizontal1 = vwHorizontal1;
      }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload that inflates with no parent and does not attach.
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Creates the views with parent-based layout params but does not attach them here. If
      // attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEventDetailBinding bind(@NonNull View rootView) {
      // Updated before each lookup so that, when the labeled block is exited early, it still holds
      // the id that could not be found.
      int id;
      missingId: {
        id = R.id.btnAttending;
        // Each typed local casts the findViewById result on assignment, so a view of an unrelated
        // class under this id throws ClassCastException here.
        TextView btnAttending = rootView.findViewById(id);
        if (btnAttending == null) {
          break missingId;
        }
    
        id = R.id.btnMayBe;
        TextView btnMayBe = rootView.findViewById(id);
        if (btnMayBe == null) {
          break missingId;
        }
    
        id = R.id.btnNotAttending;
        TextView btnNotAttending = rootView.findViewById(id);
        if (btnNotAttending == null) {
          break missingId;
        }
    
        id = R.id.ivEventImage;
        ImageView ivEventImage = rootView.findViewById(id);
        if (ivEventImage == null) {
          break missingId;
        }
    
        id = R.id.llEventDesc;
        LinearLayout llEventDesc = rootView.findViewById(id);
        if (llEventDesc == null) {
          break missingId;
        }
    
        id = R.id.llEventTime;
        LinearLayout llEventTime = rootView.findViewById(id);
        if (llEventTime == null) {
          break missingId;
        }
    
        id = R.id.tvEventDate;
        ApartmentAddaTextView tvEventDate = rootView.findViewById(id);
        if (tvEventDate == null) {
          break missingId;
        }
    
        id = R.id.tvEventDays;
        ApartmentAddaTextView tvEventDays = rootView.findViewById(id);
        if (tvEventDays == null) {
          break missingId;
        }
    
        // Example: if tvEventDesc is absent, execution jumps past the remaining five lookups with
        // id set to R.id.tvEventDesc. The message then reads "Missing required view with ID: "
        // followed by that resource's full name.
        id = R.id.tvEventDesc;
        ApartmentAddaTextView tvEventDesc = rootView.findViewById(id);
        if (tvEventDesc == null) {
          break missingId;
        }
    
        id = R.id.tvEventName;
        ApartmentAddaTextView tvEventName = rootView.findViewById(id);
        if (tvEventName == null) {
          break missingId;
        }
    
        id = R.id.tvEventTime;
        ApartmentAddaTextView tvEventTime = rootView.findViewById(id);
        if (tvEventTime == null) {
          break missingId;
        }
    
        id = R.id.tvEventVenue;
        ApartmentAddaTextView tvEventVenue = rootView.findViewById(id);
        if (tvEventVenue == null) {
          break missingId;
        }
    
        id = R.id.vwDays;
        View vwDays = rootView.findViewById(id);
        if (vwDays == null) {
          break missingId;
        }
    
        id = R.id.vwHorizontal1;
        View vwHorizontal1 = rootView.findViewById(id);
        if (vwHorizontal1 == null) {
          break missingId;
        }
    
        // Requires the root element to be a FrameLayout; any other root type fails this cast.
        return new FragmentEventDetailBinding((FrameLayout) rootView, btnAttending, btnMayBe,
            btnNotAttending, ivEventImage, llEventDesc, llEventTime, tvEventDate, tvEventDays,
            tvEventDesc, tvEventName, tvEventTime, tvEventVenue, vwDays, vwHorizontal1);
      }
      // Only reached through a break, so id is always the id of a lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
