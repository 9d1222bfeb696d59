/*
 * Wraps a layout whose root is a FrameLayout and exposes three of its children as typed fields: a
 * ProgressBar, a RecyclerView and a TextView. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order. It either returns an immutable binding holding the root and
 * all three children, or it throws a NullPointerException naming the first id it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingMessages;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvEmpty;

  private FragmentMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbLoadingMessages, @NonNull RecyclerView rvMessages,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.pbLoadingMessages = pbLoadingMessages;
    this.rvMessages = rvMessages;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: a non-null parent only supplies layout params for the
    // root. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id naming the first
    // missing view. For example, if only tvEmpty is absent, the first two lookups succeed and id
    // ends as R.id.tvEmpty.
    missingId: {
      id = R.id.pbLoadingMessages;
      ProgressBar pbLoadingMessages = rootView.findViewById(id);
      if (pbLoadingMessages == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a FrameLayout.
      return new FragmentMessagesBinding((FrameLayout) rootView, pbLoadingMessages, rvMessages,
          tvEmpty);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
