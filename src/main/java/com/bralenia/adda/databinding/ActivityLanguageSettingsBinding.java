/*
 * Keeps typed references to the progress bar, list and two text views of the language settings
 * layout so callers skip repeated lookups. Both inflate overloads lead to bind, and bind can also
 * be called on a view that already holds this layout. bind finds each child by id in a fixed order
 * and either builds the object or throws, naming the first missing view.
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

public final class ActivityLanguageSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLanguagePreference;

  @NonNull
  public final TextView tvSelectPreference;

  private ActivityLanguageSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLanguagePreference, @NonNull TextView tvSelectPreference) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvLanguagePreference = tvLanguagePreference;
    this.tvSelectPreference = tvSelectPreference;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout parameters and does not attach.
    // Attaching happens below only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a break out of the block leaves it naming the view
    // that failed.
    int id;
    missingId: {
      // These view ids come from the embassy package's R class, while the layout id above comes
      // from this package's R.
      id = com.bralenia.adda.embassy.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_language_preference;
      TextView tvLanguagePreference = rootView.findViewById(id);
      if (tvLanguagePreference == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_select_preference;
      TextView tvSelectPreference = rootView.findViewById(id);
      if (tvSelectPreference == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityLanguageSettingsBinding((FrameLayout) rootView, progressBar, recyclerView,
          tvLanguagePreference, tvSelectPreference);
    }
    // This is reached only through a break, and it turns the failing id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
