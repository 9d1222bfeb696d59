/*
 * Binds the my-unit add-member card layout: a CardView root with a logo ImageView and two
 * TextViews. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind finds the three views and throws a NullPointerException
 * naming the first one missing.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemViewMyUnitAddMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvContent;

  private ItemViewMyUnitAddMemberBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvAddMember, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvAddMember = tvAddMember;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMyUnitAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView. The one-argument
   * overload passes null and false, so it returns a detached card.
   */
  @NonNull
  public static ItemViewMyUnitAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_unit_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three views are required. iv_logo is read from com.bralenia.adda.embassy.R, and the
   * other two ids come from R.
   */
  @NonNull
  public static ItemViewMyUnitAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = com.bralenia.adda.embassy.R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Reached only after iv_logo was found. For example, a layout without tv_add_member stops
      // here, and tv_content is not looked up.
      id = R.id.tv_add_member;
      TextView tvAddMember = rootView.findViewById(id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise.
      return new ItemViewMyUnitAddMemberBinding((CardView) rootView, ivLogo, tvAddMember,
          tvContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
