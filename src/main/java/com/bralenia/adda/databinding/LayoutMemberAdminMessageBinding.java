/*
 * Binds the member admin message layout, a LinearLayout root with four TextViews: an edit-detail
 * link, a heading, a message and a note header. bind resolves them in field order and returns a
 * binding only when all four are found under the root. A missing one stops the lookups, and its
 * resource name goes into the thrown NullPointerException. inflate reaches bind after inflating
 * layout_member_admin_message.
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

public final class LayoutMemberAdminMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four text fields are typed as plain TextView, so any TextView subclass in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final TextView tvEditMemberDetail;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoteHeader;

  private LayoutMemberAdminMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditMemberDetail, @NonNull TextView tvHeading,
      @NonNull TextView tvMessage, @NonNull TextView tvNoteHeader) {
    this.rootView = rootView;
    this.tvEditMemberDetail = tvEditMemberDetail;
    this.tvHeading = tvHeading;
    this.tvMessage = tvMessage;
    this.tvNoteHeader = tvNoteHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_member_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberAdminMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The first three ids come from com.bralenia.adda.embassy.R and the last from this
      // module's R. All four must be found under rootView.
      id = com.bralenia.adda.embassy.R.id.tv_edit_member_detail;
      TextView tvEditMemberDetail = rootView.findViewById(id);
      if (tvEditMemberDetail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Checked last, so even when the three embassy-R views are present, a missing note header
      // still fails the whole bind, with id set to R.id.tv_note_header.
      id = R.id.tv_note_header;
      TextView tvNoteHeader = rootView.findViewById(id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, matching the @NonNull fields; the
      // root must be a LinearLayout for the cast.
      return new LayoutMemberAdminMessageBinding((LinearLayout) rootView, tvEditMemberDetail,
          tvHeading, tvMessage, tvNoteHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
