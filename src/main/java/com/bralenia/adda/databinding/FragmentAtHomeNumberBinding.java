/*
 * Wraps the fragment_at_home_number layout, whose root is a LinearLayout, in an object holding an
 * EditText, an AppCompatButton and two TextViews. Both inflate paths create the tree and defer to
 * bind. bind finds each child by ID in a fixed order, stops at the first one that is absent, and
 * otherwise returns the holder with every field set.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentAtHomeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText numberField;

  @NonNull
  public final AppCompatButton pickContact;

  @NonNull
  public final TextView tvAddAtHomeNumber;

  @NonNull
  public final TextView tvHomeNumberDesc;

  private FragmentAtHomeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numberField, @NonNull AppCompatButton pickContact,
      @NonNull TextView tvAddAtHomeNumber, @NonNull TextView tvHomeNumberDesc) {
    this.rootView = rootView;
    this.numberField = numberField;
    this.pickContact = pickContact;
    this.tvAddAtHomeNumber = tvAddAtHomeNumber;
    this.tvHomeNumberDesc = tvHomeNumberDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; the parent only supplies layout
    // params. When attachToParent is true, the caller must pass a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_at_home_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the view just looked up, so the exception after the block names
    // exactly the first view not found.
    missingId: {
      id = R.id.numberField;
      // findViewById searches the root and all of its descendants. Assigning the result to
      // EditText relies on the layout declaring this ID on a view of that type.
      EditText numberField = rootView.findViewById(id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.pickContact;
      AppCompatButton pickContact = rootView.findViewById(id);
      if (pickContact == null) {
        break missingId;
      }

      id = R.id.tv_add_at_home_number;
      TextView tvAddAtHomeNumber = rootView.findViewById(id);
      if (tvAddAtHomeNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_number_desc;
      TextView tvHomeNumberDesc = rootView.findViewById(id);
      if (tvHomeNumberDesc == null) {
        break missingId;
      }

      // The cast matches the root's declared type. bind called on a view of another type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentAtHomeNumberBinding((LinearLayout) rootView, numberField, pickContact,
          tvAddAtHomeNumber, tvHomeNumberDesc);
    }
    // For example, an absent pickContact leaves id on R.id.pickContact, and the message ends with
    // its resource name in package:id/pickContact form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
