/*
 * Binds the eight required views of the fragment_panic_contacts_edit layout to typed final fields.
 * The views come in two matching groups: a pick button, a name field, a mobile field and a remove
 * image for contact 1, and the same four for contact 2. inflate builds the tree and hands its root
 * to bind. bind looks up each id in a fixed order and builds the binding only when all eight are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;

public final class FragmentPanicContactsEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPickContact1;

  @NonNull
  public final Button btnPickContact2;

  /**
   * The field and the layout id are both spelled etContact1MObile. The lookup in bind uses that
   * exact id, so renaming one without the other breaks binding.
   */
  @NonNull
  public final EditText etContact1MObile;

  @NonNull
  public final EditText etContact1Name;

  @NonNull
  public final EditText etContact2Mobile;

  @NonNull
  public final EditText etContact2Name;

  @NonNull
  public final ImageView imremoveContact1;

  @NonNull
  public final ImageView imremoveContact2;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private FragmentPanicContactsEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPickContact1, @NonNull Button btnPickContact2,
      @NonNull EditText etContact1MObile, @NonNull EditText etContact1Name,
      @NonNull EditText etContact2Mobile, @NonNull EditText etContact2Name,
      @NonNull ImageView imremoveContact1, @NonNull ImageView imremoveContact2) {
    this.rootView = rootView;
    this.btnPickContact1 = btnPickContact1;
    this.btnPickContact2 = btnPickContact2;
    this.etContact1MObile = etContact1MObile;
    this.etContact1Name = etContact1Name;
    this.etContact2Mobile = etContact2Mobile;
    this.etContact2Name = etContact2Name;
    this.imremoveContact1 = imremoveContact1;
    this.imremoveContact2 = imremoveContact2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanicContactsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanicContactsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_panic_contacts_edit, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanicContactsEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // All ids come from the app's own R class. The order checked is both pick buttons, contact
      // 1's mobile then name, contact 2's mobile then name, and then both remove images.
      id = R.id.btnPickContact1;
      Button btnPickContact1 = rootView.findViewById(id);
      if (btnPickContact1 == null) {
        break missingId;
      }

      id = R.id.btnPickContact2;
      Button btnPickContact2 = rootView.findViewById(id);
      if (btnPickContact2 == null) {
        break missingId;
      }

      id = R.id.etContact1MObile;
      EditText etContact1MObile = rootView.findViewById(id);
      if (etContact1MObile == null) {
        break missingId;
      }

      id = R.id.etContact1Name;
      EditText etContact1Name = rootView.findViewById(id);
      if (etContact1Name == null) {
        break missingId;
      }

      id = R.id.etContact2Mobile;
      EditText etContact2Mobile = rootView.findViewById(id);
      if (etContact2Mobile == null) {
        break missingId;
      }

      id = R.id.etContact2Name;
      EditText etContact2Name = rootView.findViewById(id);
      if (etContact2Name == null) {
        break missingId;
      }

      id = R.id.imremoveContact1;
      ImageView imremoveContact1 = rootView.findViewById(id);
      if (imremoveContact1 == null) {
        break missingId;
      }

      id = R.id.imremoveContact2;
      ImageView imremoveContact2 = rootView.findViewById(id);
      if (imremoveContact2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, matching getRoot's return type.
      return new FragmentPanicContactsEditBinding((FrameLayout) rootView, btnPickContact1,
          btnPickContact2, etContact1MObile, etContact1Name, etContact2Mobile, etContact2Name,
          imremoveContact1, imremoveContact2);
    }
    // For example, if etContact2Name is absent, id holds R.id.etContact2Name here. Both remove
    // images then go unchecked, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
