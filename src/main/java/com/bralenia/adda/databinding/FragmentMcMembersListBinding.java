/*
 * Binds the fragment_mc_members_list layout, a RelativeLayout root holding a nested list layout, a
 * radio group and two radio buttons. bind resolves the il_list view into its own
 * LayoutListViewBinding before it looks up the radio controls, and stores that nested binding
 * instead of the raw view. A missing id at any step ends the lookup and raises an exception naming
 * it.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

@SuppressWarnings("java:S1192")
public final class FragmentMcMembersListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the il_list view, not the view itself.
   */
  @NonNull
  public final LayoutListViewBinding ilList;

  @NonNull
  public final RadioButton rbAddaModerator;

  @NonNull
  public final RadioButton rbMngtComtee;

  @NonNull
  public final RadioGroup rgCheckType;

  private FragmentMcMembersListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutListViewBinding ilList, @NonNull RadioButton rbAddaModerator,
      @NonNull RadioButton rbMngtComtee, @NonNull RadioGroup rgCheckType) {
    this.rootView = rootView;
    this.ilList = ilList;
    this.rbAddaModerator = rbAddaModerator;
    this.rbMngtComtee = rbMngtComtee;
    this.rgCheckType = rgCheckType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the separate addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mc_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcMembersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.il_list;
      // Typed as a plain View because it is only handed to LayoutListViewBinding.bind below.
      View ilList = rootView.findViewById(id);
      if (ilList == null) {
        break missingId;
      }
      // The nested binding is made here, right after the null check and before the radio buttons
      // are looked up, so its work runs even when a later lookup fails.
      LayoutListViewBinding binding_ilList = LayoutListViewBinding.bind(ilList);

      id = R.id.rbAddaModerator;
      RadioButton rbAddaModerator = rootView.findViewById(id);
      if (rbAddaModerator == null) {
        break missingId;
      }

      id = R.id.rbMngtComtee;
      RadioButton rbMngtComtee = rootView.findViewById(id);
      if (rbMngtComtee == null) {
        break missingId;
      }

      id = R.id.rgCheckType;
      RadioGroup rgCheckType = rootView.findViewById(id);
      if (rgCheckType == null) {
        break missingId;
      }

      // Reached only with all four parts present; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentMcMembersListBinding((RelativeLayout) rootView, binding_ilList,
          rbAddaModerator, rbMngtComtee, rgCheckType);
    }
    // id still holds the lookup that failed, such as rgCheckType when only the radio group is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
