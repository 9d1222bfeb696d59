/*
 * Binds the fourteen views of the clubhouse access card layout to typed final fields, so callers
 * reach each view without their own lookups. inflate puts the layout's views straight into the
 * given parent and then hands that parent to bind, so the parent itself becomes the binding's
 * root. bind looks up every view by id under that root in a fixed order. It builds the binding
 * only once all of them are found; the first missing view stops the search and is reported by its
 * resource name in a NullPointerException.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bralenia.adda.CustomWidgets.SlideToActView;
import com.bralenia.adda.R;

import java.util.Objects;

/**
 * All fields are final and set only by the private constructor, which is called only from bind
 * after every lookup has succeeded, so a built instance never holds a null view.
 */
public final class ItemViewClubhouseAccessCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageActionTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout occupancyCl;

  @NonNull
  public final ImageView occupancyIv;

  @NonNull
  public final CircularProgressBar occupancyPb;

  @NonNull
  public final TextView occupancyTv;

  @NonNull
  public final ImageView placeholderIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final ConstraintLayout statusCl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SlideToActView switchConnect;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ItemViewClubhouseAccessCardBinding(@NonNull View rootView,
      @NonNull TextView messageActionTv, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull ConstraintLayout occupancyCl, @NonNull ImageView occupancyIv,
      @NonNull CircularProgressBar occupancyPb, @NonNull TextView occupancyTv,
      @NonNull ImageView placeholderIv, @NonNull ProgressBar progressBar,
      @NonNull TextView resetTv, @NonNull ConstraintLayout statusCl, @NonNull TextView statusTv,
      @NonNull SlideToActView switchConnect, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.messageActionTv = messageActionTv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.occupancyCl = occupancyCl;
    this.occupancyIv = occupancyIv;
    this.occupancyPb = occupancyPb;
    this.occupancyTv = occupancyTv;
    this.placeholderIv = placeholderIv;
    this.progressBar = progressBar;
    this.resetTv = resetTv;
    this.statusCl = statusCl;
    this.statusTv = statusTv;
    this.switchConnect = switchConnect;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewClubhouseAccessCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs first, so a null parent throws a NullPointerException with the message
    // "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, and the returned view is ignored. bind(parent) then searches all of parent, so
    // getRoot returns parent, not a new card view.
    inflater.inflate(R.layout.item_view_clubhouse_access_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemViewClubhouseAccessCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    // Some ids come from com.bralenia.adda.embassy.R and some from R. All of them are looked
    // up under rootView in the same way.
    missingId: {
      // Lookups run in the order of the constructor's parameters. For example, if name_tv is
      // absent, messageActionTv and messageTv have already been found, id holds name_tv's id, and
      // no later view is looked up.
      id = com.bralenia.adda.embassy.R.id.message_action_tv;
      TextView messageActionTv = rootView.findViewById(id);
      if (messageActionTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.occupancy_cl;
      ConstraintLayout occupancyCl = rootView.findViewById(id);
      if (occupancyCl == null) {
        break missingId;
      }

      // occupancy_iv is one of only two ids here taken from R rather than
      // com.bralenia.adda.embassy.R; status_cl is the other.
      id = R.id.occupancy_iv;
      ImageView occupancyIv = rootView.findViewById(id);
      if (occupancyIv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.occupancy_pb;
      CircularProgressBar occupancyPb = rootView.findViewById(id);
      if (occupancyPb == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.occupancy_tv;
      TextView occupancyTv = rootView.findViewById(id);
      if (occupancyTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.placeholder_iv;
      ImageView placeholderIv = rootView.findViewById(id);
      if (placeholderIv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.status_cl;
      ConstraintLayout statusCl = rootView.findViewById(id);
      if (statusCl == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.switch_connect;
      SlideToActView switchConnect = rootView.findViewById(id);
      if (switchConnect == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new ItemViewClubhouseAccessCardBinding(rootView, messageActionTv, messageTv, nameTv,
          occupancyCl, occupancyIv, occupancyPb, occupancyTv, placeholderIv, progressBar, resetTv,
          statusCl, statusTv, switchConnect, viewSwitcher);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
