/*
 * Ties the create-group screen's layout to typed fields: a RelativeLayout root holding a button,
 * two text fields and a radio group with one named radio button. Both inflate overloads end in
 * bind. bind looks up each required child by ID, then either builds the immutable holder or throws
 * naming the first ID it could not find.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

/**
 * Every public field is final and set once by the private constructor, so a holder keeps referring
 * to the views found during its one bind call.
 */
public final class FragmentCreateGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText etGroupDescription;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final RadioButton rbBtnOpenForAll;

  @NonNull
  public final RadioGroup rgGroupType;

  private FragmentCreateGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateGroup, @NonNull EditText etGroupDescription,
      @NonNull EditText etGroupName, @NonNull RadioButton rbBtnOpenForAll,
      @NonNull RadioGroup rgGroupType) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.etGroupDescription = etGroupDescription;
    this.etGroupName = etGroupName;
    this.rbBtnOpenForAll = rbBtnOpenForAll;
    this.rgGroupType = rgGroupType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root without parent layout params, and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while the add happens separately below. A caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so id still holds
    // the ID that was missing. For example, a layout without etGroupName leaves id at
    // R.id.etGroupName.
    missingId: {
      id = R.id.btnCreateGroup;
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.etGroupDescription;
      EditText etGroupDescription = rootView.findViewById(id);
      if (etGroupDescription == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.rbBtnOpenForAll;
      RadioButton rbBtnOpenForAll = rootView.findViewById(id);
      if (rbBtnOpenForAll == null) {
        break missingId;
      }

      id = R.id.rgGroupType;
      RadioGroup rgGroupType = rootView.findViewById(id);
      if (rgGroupType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentCreateGroupBinding((RelativeLayout) rootView, btnCreateGroup,
          etGroupDescription, etGroupName, rbBtnOpenForAll, rgGroupType);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
