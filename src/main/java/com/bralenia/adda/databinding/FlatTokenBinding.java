/*
 * Binds the flat_token layout, whose root is a single TextView that is exposed both as the root
 * and as the name field.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FlatTokenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private FlatTokenBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being returned, so bind always gets the token's
    // own TextView.
    View root = inflater.inflate(R.layout.flat_token, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatTokenBinding bind(@NonNull View rootView) {
    // @NonNull gives no runtime check, so null is caught here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and the root are the same TextView, so the root must be a TextView or the cast fails.
    TextView name = (TextView) rootView;
    return new FlatTokenBinding((TextView) rootView, name);
  }
}
