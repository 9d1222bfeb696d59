/*
 * Binds the language settings item layout: a ConstraintLayout root with a tick ImageView and two
 * TextViews, all three required. inflate creates the root detached and adds it to the parent only
 * when asked. bind then looks up the three ids in order and builds the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewLanguageSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTickSelected;

  @NonNull
  public final TextView tvLangTranslation;

  @NonNull
  public final TextView tvLanguage;

  private ItemViewLanguageSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTickSelected, @NonNull TextView tvLangTranslation,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivTickSelected = ivTickSelected;
    this.tvLangTranslation = tvLangTranslation;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ItemViewLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguageSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // The first two ids come from R, and tv_language comes from com.bralenia.adda.embassy.R;
      // each is searched under rootView the same way.
      id = R.id.iv_tick_selected;
      ImageView ivTickSelected = rootView.findViewById(id);
      if (ivTickSelected == null) {
        break missingId;
      }

      id = R.id.tv_lang_translation;
      TextView tvLangTranslation = rootView.findViewById(id);
      if (tvLangTranslation == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_language;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind on a view of another type throws
      // ClassCastException even when all three children exist.
      return new ItemViewLanguageSettingsBinding((ConstraintLayout) rootView, ivTickSelected,
          tvLangTranslation, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
