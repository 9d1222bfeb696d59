/*
 * Binds the item_poll_option layout by inflating it straight into a caller-supplied parent and
 * then binding against that parent. The parent therefore becomes the binding's root, and the text,
 * tick and vote-count views are looked up anywhere beneath it. There is no detached variant; a
 * parent is mandatory. All three ids come from the com.bralenia.adda.embassy R class.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class ItemPollOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView textCtv;

  @NonNull
  public final ImageView tickIv;

  @NonNull
  public final TextView voteCountTv;

  private ItemPollOptionBinding(@NonNull View rootView, @NonNull CheckedTextView textCtv,
      @NonNull ImageView tickIv, @NonNull TextView voteCountTv) {
    this.rootView = rootView;
    this.textCtv = textCtv;
    this.tickIv = tickIv;
    this.voteCountTv = voteCountTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check gives a NullPointerException labelled "parent" before inflation, since
    // this overload cannot work without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. There is no separate returned root to keep.
    inflater.inflate(R.layout.item_poll_option, parent);
    // Binding against the parent means getRoot returns the caller's ViewGroup, not a view created
    // from the layout. findViewById searches the parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ItemPollOptionBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. A break leaves it at the first missing view, for example
    // vote_count_tv when the text and tick views exist but the vote count does not.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.text_ctv;
      CheckedTextView textCtv = rootView.findViewById(id);
      if (textCtv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tick_iv;
      ImageView tickIv = rootView.findViewById(id);
      if (tickIv == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.vote_count_tv;
      TextView voteCountTv = rootView.findViewById(id);
      if (voteCountTv == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted as rootView.
      return new ItemPollOptionBinding(rootView, textCtv, tickIv, voteCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
