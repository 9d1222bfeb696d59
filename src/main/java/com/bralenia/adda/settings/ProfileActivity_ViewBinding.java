/*
 * Binds ProfileActivity's annotated fields: the constructor finds each id in the given root,
 * assigns the matching activity field, and routes clicks on the profile image, the action text and
 * the logout text to onProfileImageClicked, onActionPerformed and confirmLogout. The one-argument
 * constructor searches the window's decor view, so setContentView must run first. unbind nulls
 * every field and detaches the three listeners, and it throws if called a second time.
 */
package com.bralenia.adda.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralenia.adda.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * These three view references exist only so unbind can remove the click listeners.
   */
  private View view782;

  private View view776;

  private View view1137;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the field's name, so layout
    // mismatches surface as soon as binding runs.
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tvOccupation, "field 'tvOccupation'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobile'", TextView.class);
    target.tvLanguages = Utils.findRequiredViewAsType(source, R.id.tvLanguages, "field 'tvLanguages'", TextView.class);
    target.tvHobbies = Utils.findRequiredViewAsType(source, R.id.tvHobbies, "field 'tvHobbies'", TextView.class);
    target.tvPersonalWebsite = Utils.findRequiredViewAsType(source, R.id.tvPersonalWebsite, "field 'tvPersonalWebsite'", TextView.class);
    target.tvSocialNetwork = Utils.findRequiredViewAsType(source, R.id.tvSocialNetwork, "field 'tvSocialNetwork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePicProfilePage, "field 'ivProfileImage' and method 'onProfileImageClicked'");
    target.ivProfileImage = Utils.castView(view, R.id.ivProfilePicProfilePage, "field 'ivProfileImage'", ImageView.class);
    view782 = view;
    // The image click passes the tapped view through, and onProfileImageClicked uses it as the
    // origin of its scale-up animation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClicked(p0);
      }
    });
    target.tvUsermeta = Utils.findRequiredViewAsType(source, R.id.tvUserMeta, "field 'tvUsermeta'", TextView.class);
    target.tvFlatMeta = Utils.findRequiredViewAsType(source, R.id.tvFlatMeta, "field 'tvFlatMeta'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvView, "field 'tvEditView' and method 'onActionPerformed'");
    // This view is both the action button and the tvEditView field, which onCreate relabels, hides
    // or re-icons depending on the mode.
    target.tvEditView = Utils.castView(view, R.id.tvView, "field 'tvEditView'", TextView.class);
    view776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionPerformed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'confirmLogout'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view1137 = view;
    // Debouncing collapses rapid repeat taps, so the logout confirmation is not opened twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLogout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOccupation = null;
    target.tvMobile = null;
    target.tvLanguages = null;
    target.tvHobbies = null;
    target.tvPersonalWebsite = null;
    target.tvSocialNetwork = null;
    target.ivProfileImage = null;
    target.tvUsermeta = null;
    target.tvFlatMeta = null;
    target.tvEmail = null;
    target.tvEditView = null;
    target.tvLogout = null;

    // Detaching the listeners drops the handlers' reference to the activity held by the views.
    view782.setOnClickListener(null);
    view782 = null;
    view776.setOnClickListener(null);
    view776 = null;
    view1137.setOnClickListener(null);
    view1137 = null;
  }
}
