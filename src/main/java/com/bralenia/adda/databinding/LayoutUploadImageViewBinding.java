/*
 * Gives typed access to a card and the ApartmentAddaViewPager inside it. inflate creates the tree
 * from its layout resource and hands it to bind, which requires the single child and returns it
 * with the root. imageCard is the root card itself.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.R;

public final class LayoutUploadImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ApartmentAddaViewPager listDocs;

  private LayoutUploadImageViewBinding(@NonNull CardView rootView, @NonNull CardView imageCard,
      @NonNull ApartmentAddaViewPager listDocs) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.listDocs = listDocs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_upload_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageViewBinding bind(@NonNull View rootView) {

    // Throws ClassCastException if the given root is not a CardView.
    CardView imageCard = (CardView) rootView;

    // This ID is taken from the com.bralenia.adda.embassy R class, unlike the layout ID,
    // which comes from com.bralenia.adda.R.
    int id = com.bralenia.adda.embassy.R.id.listDocs;
    ApartmentAddaViewPager listDocs = rootView.findViewById(id);
    // With only one lookup there is no labelled block; the check throws directly, naming listDocs
    // through its resource name.
    if (listDocs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutUploadImageViewBinding((CardView) rootView, imageCard, listDocs);
  }
}
