/*
 * Wraps the views of the detail-update layout in one object, so callers reach each view through a
 * field instead of repeated lookups. The inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind finds ten required child views by id, stops at the
 * first one it cannot find and throws, and otherwise passes them all, with the root, to the
 * private constructor. Every field is final and set once, so an instance always reflects the
 * single tree it was built from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;

public final class FragmentDetailUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be that type or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDetailUpdate;

  @NonNull
  public final EditText etDetailEmail;

  @NonNull
  public final EditText etDetailName;

  @NonNull
  public final EditText etDetailPhoneNo;

  /**
   * Typed as the hbb20 CountryCodePicker, so the view under et_phone_isd must be that class. The
   * generic findViewById result is cast on assignment in bind, and a different widget type throws
   * ClassCastException there.
   */
  @NonNull
  public final CountryCodePicker etPhoneIsd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmailAdd;

  @NonNull
  public final TextView tvName;

  private FragmentDetailUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDetailUpdate, @NonNull EditText etDetailEmail,
      @NonNull EditText etDetailName, @NonNull EditText etDetailPhoneNo,
      @NonNull CountryCodePicker etPhoneIsd, @NonNull ImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull TextView tvContact, @NonNull TextView tvEmailAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btDetailUpdate = btDetailUpdate;
    this.etDetailEmail = etDetailEmail;
    this.etDetailName = etDetailName;
    this.etDetailPhoneNo = etDetailPhoneNo;
    this.etPhoneIsd = etPhoneIsd;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvEmailAdd = tvEmailAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params for the root's layout
    // attributes, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs to cast. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_detail_update, parent, false);
    // Attaching is done by hand after inflating. attachToParent true with a null parent fails on
    // addView with NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailUpdateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup below breaks out of this labelled block on null, which skips the constructor
    // call and falls through to the error path. The order of lookups decides which id is reported
    // when several views are absent.
    missingId: {
      id = com.bralenia.adda.embassy.R.id.bt_detail_update;
      Button btDetailUpdate = rootView.findViewById(com.bralenia.adda.embassy.R.id.bt_detail_update);
      if (btDetailUpdate == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_detail_email;
      EditText etDetailEmail = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_detail_email);
      if (etDetailEmail == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_detail_name;
      EditText etDetailName = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_detail_name);
      if (etDetailName == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_detail_phoneNo;
      EditText etDetailPhoneNo = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_detail_phoneNo);
      if (etDetailPhoneNo == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.et_phone_isd;
      CountryCodePicker etPhoneIsd = rootView.findViewById(com.bralenia.adda.embassy.R.id.et_phone_isd);
      if (etPhoneIsd == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.bralenia.adda.embassy.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = com.bralenia.adda.embassy.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.bralenia.adda.embassy.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // These three ids come from com.bralenia.adda.R, while the seven above come from
      // com.bralenia.adda.embassy.R. All of them are searched in the same root view.
      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(R.id.tvContact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmailAdd;
      TextView tvEmailAdd = rootView.findViewById(R.id.tvEmailAdd);
      if (tvEmailAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentDetailUpdateBinding((ConstraintLayout) rootView, btDetailUpdate,
          etDetailEmail, etDetailName, etDetailPhoneNo, etPhoneIsd, ivBack, toolbar, tvContact,
          tvEmailAdd, tvName);
    }
    // Reached only after a break. getResourceName turns the int id into its full resource name, so
    // a missing tvName is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
