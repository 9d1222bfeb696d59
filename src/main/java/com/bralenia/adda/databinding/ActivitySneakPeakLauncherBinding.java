/*
 * Gives typed access to the activity_sneak_peak_launcher layout, whose root is a ScrollView, and
 * to its one required text view. inflate builds the layout and calls bind. bind returns the
 * binding when the view with id next_icon is present, and otherwise throws a NullPointerException
 * naming that id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ActivitySneakPeakLauncherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView nextIcon;

  private ActivitySneakPeakLauncherBinding(@NonNull ScrollView rootView,
      @NonNull TextView nextIcon) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySneakPeakLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent, so the root is not attached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySneakPeakLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sneak_peak_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySneakPeakLauncherBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    missingId: {
      // This id comes from the embassy R class, while the layout id used by inflate comes from
      // this package's R class.
      id = com.bralenia.adda.embassy.R.id.next_icon;
      TextView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      return new ActivitySneakPeakLauncherBinding((ScrollView) rootView, nextIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
