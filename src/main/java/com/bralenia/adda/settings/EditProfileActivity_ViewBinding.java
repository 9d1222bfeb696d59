/*
 * Connects an EditProfileActivity to its layout: the constructor looks up each view by resource
 * id, stores it in the activity's matching field and attaches click handlers to two views, and
 * unbind reverses all of that. The one-argument constructor searches the window's decor view, so
 * the content view must already be set when it runs. Binding has to happen before the activity
 * touches any of these fields. unbind may run only once; a second call throws.
 */
package com.bralenia.adda.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Kept only so unbind can detach the deactivate click handler; the same view is also stored on
   * the activity as tvDeactivate.
   */
  private View view930;

  /**
   * The mobile-edit view gets a click handler but no activity field, so this reference is the only
   * way unbind can reach it.
   */
  private View view1008;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing from the layout or
    // the view is of another type. A layout change therefore fails at bind time rather than as a
    // later null.
    target.etOccupation = Utils.findRequiredViewAsType(source, R.id.etOccupation, "field 'etOccupation'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etEditMobileNumber, "field 'etMobile'", EditText.class);
    target.etLanguages = Utils.findRequiredViewAsType(source, R.id.etLanguages, "field 'etLanguages'", EditText.class);
    target.etHobbies = Utils.findRequiredViewAsType(source, R.id.etHobbies, "field 'etHobbies'", EditText.class);
    target.etPersonalInfo = Utils.findRequiredViewAsType(source, R.id.etPersonalWebsite, "field 'etPersonalInfo'", EditText.class);
    target.etSocialNetwork = Utils.findRequiredViewAsType(source, R.id.etSocialNetwork, "field 'etSocialNetwork'", EditText.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etUserFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etUserLastName, "field 'etLastName'", EditText.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfilePicProfilePage, "field 'ivProfileImage'", ImageView.class);
    target.pbUplaodProfilePic = Utils.findRequiredViewAsType(source, R.id.pbProfilePicUpload, "field 'pbUplaodProfilePic'", ProgressBar.class);
    target.llChangeProfile = Utils.findRequiredViewAsType(source, R.id.llChangeProfile, "field 'llChangeProfile'", LinearLayout.class);
    target.maskNUmberSwitch = Utils.findRequiredViewAsType(source, R.id.mask_number_switch, "field 'maskNUmberSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tvDeactivate, "field 'tvDeactivate' and method 'deactivateUser'");
    target.tvDeactivate = Utils.castView(view, R.id.tvDeactivate, "field 'tvDeactivate'", TextView.class);
    view930 = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not call
    // deactivateUser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deactivateUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_number_view, "method 'onMobileEditClicked'");
    view1008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // A null target means unbind already ran. The target is cleared first, so a second call always
    // lands in this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOccupation = null;
    target.etMobile = null;
    target.etLanguages = null;
    target.etHobbies = null;
    target.etPersonalInfo = null;
    target.etSocialNetwork = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.ivProfileImage = null;
    target.pbUplaodProfilePic = null;
    target.llChangeProfile = null;
    target.maskNUmberSwitch = null;
    target.tvDeactivate = null;

    // Removing the listeners drops the anonymous handlers' reference to the activity, which would
    // otherwise stay reachable through the views.
    view930.setOnClickListener(null);
    view930 = null;
    view1008.setOnClickListener(null);
    view1008 = null;
  }
}
