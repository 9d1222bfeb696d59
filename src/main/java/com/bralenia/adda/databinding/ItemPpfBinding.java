/*
 * Binds the item_ppf layout, a LinearLayout root with one required TextView kept in tvPdfOrDoc.
 * Both inflate overloads funnel into bind, which either returns a holder for the root and that
 * view or throws a NullPointerException naming the absent id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemPpfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPdfOrDoc;

  private ItemPpfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPdfOrDoc) {
    this.rootView = rootView;
    this.tvPdfOrDoc = tvPdfOrDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes inflate return the layout's
    // own root rather than the parent, while the parent still shapes its layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ppf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pdf_or_doc;
      TextView tvPdfOrDoc = rootView.findViewById(id);
      if (tvPdfOrDoc == null) {
        break missingId;
      }

      return new ItemPpfBinding((LinearLayout) rootView, tvPdfOrDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
