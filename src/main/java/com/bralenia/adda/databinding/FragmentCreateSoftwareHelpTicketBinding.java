/*
 * Binds the software-help-ticket layout, a RelativeLayout root, to typed fields: an issue text
 * field, an attachment button, a category spinner, a document pager, two ApartmentAddaTextView
 * labels and a plain description TextView. inflate inflates the layout and passes the root to
 * bind. bind looks up all seven children in order and throws at the first missing ID.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.CustomWidgets.ApartmentAddaViewPager;
import com.bralenia.adda.R;

public final class FragmentCreateSoftwareHelpTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final ImageButton ibAttachment;

  /**
   * The declared field types are the app's own widget classes, so each lookup must find a view of
   * that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ApartmentAddaViewPager listDocs;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final ApartmentAddaTextView tvIssue;

  @NonNull
  public final ApartmentAddaTextView tvRegarding;

  @NonNull
  public final TextView tvSupportDesc;

  private FragmentCreateSoftwareHelpTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etIssue, @NonNull ImageButton ibAttachment,
      @NonNull ApartmentAddaViewPager listDocs, @NonNull Spinner spCategory,
      @NonNull ApartmentAddaTextView tvIssue, @NonNull ApartmentAddaTextView tvRegarding,
      @NonNull TextView tvSupportDesc) {
    this.rootView = rootView;
    this.etIssue = etIssue;
    this.ibAttachment = ibAttachment;
    this.listDocs = listDocs;
    this.spCategory = spCategory;
    this.tvIssue = tvIssue;
    this.tvRegarding = tvRegarding;
    this.tvSupportDesc = tvSupportDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSoftwareHelpTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSoftwareHelpTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done explicitly so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_software_help_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSoftwareHelpTicketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, and because id is set before each
    // lookup, it still names the view that was absent.
    missingId: {
      id = R.id.etIssue;
      EditText etIssue = rootView.findViewById(id);
      if (etIssue == null) {
        break missingId;
      }

      id = R.id.ibAttachment;
      ImageButton ibAttachment = rootView.findViewById(id);
      if (ibAttachment == null) {
        break missingId;
      }

      // listDocs alone takes its ID from the com.bralenia.adda.embassy R class, while the other
      // six lookups use this package's R.
      id = com.bralenia.adda.embassy.R.id.listDocs;
      ApartmentAddaViewPager listDocs = rootView.findViewById(id);
      if (listDocs == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = rootView.findViewById(id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      ApartmentAddaTextView tvIssue = rootView.findViewById(id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_regarding;
      ApartmentAddaTextView tvRegarding = rootView.findViewById(id);
      if (tvRegarding == null) {
        break missingId;
      }

      id = R.id.tv_support_desc;
      TextView tvSupportDesc = rootView.findViewById(id);
      if (tvSupportDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // RelativeLayout.
      return new FragmentCreateSoftwareHelpTicketBinding((RelativeLayout) rootView, etIssue,
          ibAttachment, listDocs, spCategory, tvIssue, tvRegarding, tvSupportDesc);
    }
    // If, for example, tv_regarding is absent, id still holds its ID here and the message ends
    // with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
