/*
 * Binds the fragment_email_logins layout, rooted in a LinearLayout, to three typed fields: a
 * ListView and two TextViews. inflate builds the tree and defers to bind. bind looks up each view
 * by id and either aborts with a NullPointerException naming the first id not found, or hands the
 * views to the private constructor.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/** Fragment_email_logins layout binding view. */
public final class FragmentEmailLoginsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ListView listView;
    public final TextView messageTv;
    public final TextView tvClose;
    
    private FragmentEmailLoginsBinding(LinearLayout rootView, ListView listView, TextView messageTv, TextView tvClose
 ) {
        this.rootView = rootView;
        this.listView = listView;
        this.messageTv = messageTv;
        this.tvClose = tvClose;
      }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEmailLoginsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEmailLoginsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params. Attaching happens afterwards and needs a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_email_logins, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEmailLoginsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.list_view;
        ListView listView = rootView.findViewById(id);
        if (listView == null) {
          break missingId;
        }
    
        // This id comes from the R class of com.bralenia.adda.embassy rather than the imported R,
        // so the layout must contain a view carrying that exact id for the lookup to succeed.
        id = com.bralenia.adda.embassy.R.id.message_tv;
        TextView messageTv = rootView.findViewById(id);
        if (messageTv == null) {
          break missingId;
        }
    
        id = R.id.tv_close;
        TextView tvClose = rootView.findViewById(id);
        if (tvClose == null) {
          break missingId;
        }
    
        // The cast requires the layout's top element to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new FragmentEmailLoginsBinding((LinearLayout) rootView, listView, messageTv,
            tvClose);
      }
      // Only reached through a break, so id holds the id of the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
