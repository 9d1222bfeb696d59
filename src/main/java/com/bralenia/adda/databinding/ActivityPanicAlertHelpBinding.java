/*
 * Binds the panic alert help layout to typed view references. inflate builds the tree from
 * R.layout.activity_panic_alert_help and passes its root to bind. bind finds fourteen required
 * child views by id and hands them, with the root cast to ScrollView, to the private constructor.
 * A missing id ends the lookups at once with a NullPointerException that names it, so no partially
 * filled binding is ever returned.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.views.PanicActionButton;

/**
 * An immutable set of view references for one inflated tree. Its fields are final and assigned
 * only through bind.
 */
public final class ActivityPanicAlertHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPanicSpeaker;

  @NonNull
  public final LinearLayout llNeighbourFamily;

  @NonNull
  public final LinearLayout llSecurityGuard;

  /**
   * Typed as PanicActionButton, so the view at panic_button must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final PanicActionButton panicButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfigure;

  @NonNull
  public final TextView tvNeighbourFamily;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPressForThreeSecond;

  @NonNull
  public final TextView tvSecurityGuard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already checked for null. It does no lookups and no validation of
   * its own.
   */
  private ActivityPanicAlertHelpBinding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull ImageView ivImage, @NonNull ImageView ivPanicSpeaker,
      @NonNull LinearLayout llNeighbourFamily, @NonNull LinearLayout llSecurityGuard,
      @NonNull PanicActionButton panicButton, @NonNull Toolbar toolbar, @NonNull TextView tvConfigure,
      @NonNull TextView tvNeighbourFamily, @NonNull TextView tvNoteDesc,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPressForThreeSecond,
      @NonNull TextView tvSecurityGuard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivImage = ivImage;
    this.ivPanicSpeaker = ivPanicSpeaker;
    this.llNeighbourFamily = llNeighbourFamily;
    this.llSecurityGuard = llSecurityGuard;
    this.panicButton = panicButton;
    this.toolbar = toolbar;
    this.tvConfigure = tvConfigure;
    this.tvNeighbourFamily = tvNeighbourFamily;
    this.tvNoteDesc = tvNoteDesc;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPressForThreeSecond = tvPressForThreeSecond;
    this.tvSecurityGuard = tvSecurityGuard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanicAlertHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanicAlertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the call returns the layout root rather than the parent.
    // parent is still passed, which lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_panic_alert_help, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in declaration order and returns a binding only if
   * every lookup succeeds.
   */
  @NonNull
  public static ActivityPanicAlertHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block past the return. id keeps the failing value, so the
    // throw below reports only the first missing view.
    missingId: {
      // Most ids here come from com.bralenia.adda.embassy.R. iv_panic_speaker, ll_neighbour_family
      // and ll_security_guard come from this package's R.
      id = com.bralenia.adda.embassy.R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_panic_speaker;
      ImageView ivPanicSpeaker = rootView.findViewById(id);
      if (ivPanicSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_neighbour_family;
      LinearLayout llNeighbourFamily = rootView.findViewById(id);
      if (llNeighbourFamily == null) {
        break missingId;
      }

      id = R.id.ll_security_guard;
      LinearLayout llSecurityGuard = rootView.findViewById(id);
      if (llSecurityGuard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.panic_button;
      PanicActionButton panicButton = rootView.findViewById(id);
      if (panicButton == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_configure;
      TextView tvConfigure = rootView.findViewById(id);
      if (tvConfigure == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_neighbour_family;
      TextView tvNeighbourFamily = rootView.findViewById(id);
      if (tvNeighbourFamily == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_note_desc;
      TextView tvNoteDesc = rootView.findViewById(id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_press_for_three_second;
      TextView tvPressForThreeSecond = rootView.findViewById(id);
      if (tvPressForThreeSecond == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_security_guard;
      TextView tvSecurityGuard = rootView.findViewById(id);
      if (tvSecurityGuard == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new ActivityPanicAlertHelpBinding((ScrollView) rootView, btnAction, ivImage,
          ivPanicSpeaker, llNeighbourFamily, llSecurityGuard, panicButton, toolbar, tvConfigure,
          tvNeighbourFamily, tvNoteDesc, tvNoteTitle, tvPressForThreeSecond, tvSecurityGuard,
          tvTitle);
    }
    // Turns the numeric id into its package:type/entry name, so the message shows the readable
    // name, for example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
