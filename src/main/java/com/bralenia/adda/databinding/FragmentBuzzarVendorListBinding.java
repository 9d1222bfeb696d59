/*
 * Binds the fragment_buzzar_vendor_list layout. Its only required child is the include at
 * tab_layout, exposed as a BuzzarTabsLayoutBinding. inflate builds the tree and passes the root to
 * bind, which throws a NullPointerException naming tab_layout if that view is absent.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentBuzzarVendorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BuzzarTabsLayoutBinding tabLayout;

  /**
   * Private; reached only from bind after the include has been found and bound.
   */
  private FragmentBuzzarVendorListBinding(@NonNull RelativeLayout rootView,
      @NonNull BuzzarTabsLayoutBinding tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuzzarVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuzzarVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so when attachToParent is true the root is added by hand and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_buzzar_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuzzarVendorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id comes from com.bralenia.adda.embassy.R, not the app's R used for the layout.
      id = com.bralenia.adda.embassy.R.id.tab_layout;
      View tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      // Any missing child inside the include makes this nested bind throw its own error.
      BuzzarTabsLayoutBinding binding_tabLayout = BuzzarTabsLayoutBinding.bind(tabLayout);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentBuzzarVendorListBinding((RelativeLayout) rootView, binding_tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
