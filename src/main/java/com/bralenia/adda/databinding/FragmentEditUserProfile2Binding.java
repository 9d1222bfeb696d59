/*
 * Binds the views of the fragment_edit_user_profile2 layout, whose root is a LinearLayout, to
 * typed final fields so callers reach each view without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves fourteen child views by id and
 * passes them, with the root, to the private constructor. A binding is created only once every one
 * of those views is found; otherwise bind throws instead of returning a partly filled object.
 * Fields are set once and never reassigned, so the binding stays tied to the one tree it was built
 * from.
 */
package com.bralenia.adda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.CustomWidgets.ApartmentAddaTextView;
import com.bralenia.adda.R;

/** Fragment_edit_user_profile2 layout binding view. */
public final class FragmentEditUserProfile2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the interface's View return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView editNumberView;
    public final EditText etEditMobileNumber;
    public final EditText etHobbies;
    public final EditText etLanguages;
    public final EditText etOccupation;
    public final EditText etPersonalWebsite;
    public final EditText etSocialNetwork;
    public final EditText etUserFirstName;
    public final EditText etUserLastName;
    public final ImageView ivProfilePicProfilePage;
    public final LinearLayout llChangeProfile;
    public final SwitchCompat maskNumberSwitch;
    public final ProgressBar pbProfilePicUpload;
    public final ApartmentAddaTextView tvDeactivate;
    
    /**
     * Private so that bind is the only caller, which means every argument has already been checked
     * for null before it is stored.
     */
    private FragmentEditUserProfile2Binding(LinearLayout rootView, TextView editNumberView, EditText etEditMobileNumber, EditText etHobbies, EditText etLanguages, EditText etOccupation, EditText etPersonalWebsite, EditText etSocialNetwork, EditText etUserFirstName, EditText etUserLastName, ImageView ivProfilePicProfilePage, LinearLayout llChangeProfile, SwitchCompat maskNumberSwitch, ProgressBar pbProfilePicUpload, ApartmentAddaTextView tvDeactivate
 ) {
        this.rootView = rootView;
        this.editNumberView = editNumberView;
        this.etEditMobileNumber = etEditMobileNumber;
        this.etHobbies = etHobbies;
        this.etLanguages = etLanguages;
        this.etOccupation = etOccupation;
        this.etPersonalWebsite = etPersonalWebsite;
        this.etSocialNetwork = etSocialNetwork;
        this.etUserFirstName = etUserFirstName;
        this.etUserLastName = etUserLastName;
        this.ivProfilePicProfilePage = ivProfilePicProfilePage;
        this.llChangeProfile = llChangeProfile;
        this.maskNumberSwitch = maskNumberSwitch;
        this.pbProfilePicUpload = pbProfilePicUpload;
        this.tvDeactivate = tvDeactivate;
      }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
    
    @NonNull
    public static FragmentEditUserProfile2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root element's layout parameters are not resolved against
      // any container and the view is left detached.
      return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentEditUserProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with a fixed false lets the inflater build layout params for the root from
      // the parent's type without attaching it; attaching, when asked, happens separately below. A
      // caller that passes attachToParent as true must also supply a non-null parent, because
      // addView is called on it directly.
      View root = inflater.inflate(R.layout.fragment_edit_user_profile2, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull
    public static FragmentEditUserProfile2Binding bind(@NonNull View rootView) {
      // Set before each lookup, so when a lookup fails and the labeled block is left, id still
      // names that view and the code after the block can report it.
      int id;
      missingId: {
        id = R.id.edit_number_view;
        // findViewById searches rootView and its descendants. Its generic result is cast to the
        // local's type on assignment, so a view of another class under this id fails with
        // ClassCastException rather than reaching the binding.
        TextView editNumberView = rootView.findViewById(id);
        if (editNumberView == null) {
          break missingId;
        }
    
        id = R.id.etEditMobileNumber;
        EditText etEditMobileNumber = rootView.findViewById(id);
        if (etEditMobileNumber == null) {
          break missingId;
        }
    
        // Example: if the layout lacks etHobbies, this lookup returns null, the break skips every
        // later lookup with id still equal to R.id.etHobbies, and the exception message ends in
        // that resource's full name.
        id = R.id.etHobbies;
        EditText etHobbies = rootView.findViewById(id);
        if (etHobbies == null) {
          break missingId;
        }
    
        id = R.id.etLanguages;
        EditText etLanguages = rootView.findViewById(id);
        if (etLanguages == null) {
          break missingId;
        }
    
        id = R.id.etOccupation;
        EditText etOccupation = rootView.findViewById(id);
        if (etOccupation == null) {
          break missingId;
        }
    
        id = R.id.etPersonalWebsite;
        EditText etPersonalWebsite = rootView.findViewById(id);
        if (etPersonalWebsite == null) {
          break missingId;
        }
    
        id = R.id.etSocialNetwork;
        EditText etSocialNetwork = rootView.findViewById(id);
        if (etSocialNetwork == null) {
          break missingId;
        }
    
        id = R.id.etUserFirstName;
        EditText etUserFirstName = rootView.findViewById(id);
        if (etUserFirstName == null) {
          break missingId;
        }
    
        id = R.id.etUserLastName;
        EditText etUserLastName = rootView.findViewById(id);
        if (etUserLastName == null) {
          break missingId;
        }
    
        id = R.id.ivProfilePicProfilePage;
        ImageView ivProfilePicProfilePage = rootView.findViewById(id);
        if (ivProfilePicProfilePage == null) {
          break missingId;
        }
    
        id = R.id.llChangeProfile;
        LinearLayout llChangeProfile = rootView.findViewById(id);
        if (llChangeProfile == null) {
          break missingId;
        }
    
        id = R.id.mask_number_switch;
        SwitchCompat maskNumberSwitch = rootView.findViewById(id);
        if (maskNumberSwitch == null) {
          break missingId;
        }
    
        id = R.id.pbProfilePicUpload;
        ProgressBar pbProfilePicUpload = rootView.findViewById(id);
        if (pbProfilePicUpload == null) {
          break missingId;
        }
    
        id = R.id.tvDeactivate;
        ApartmentAddaTextView tvDeactivate = rootView.findViewById(id);
        if (tvDeactivate == null) {
          break missingId;
        }
    
        // Reached only after all fourteen lookups succeed. The root is cast to LinearLayout, so a
        // layout whose root is another type fails here with ClassCastException.
        return new FragmentEditUserProfile2Binding((LinearLayout) rootView, editNumberView,
            etEditMobileNumber, etHobbies, etLanguages, etOccupation, etPersonalWebsite,
            etSocialNetwork, etUserFirstName, etUserLastName, ivProfilePicProfilePage,
            llChangeProfile, maskNumberSwitch, pbProfilePicUpload, tvDeactivate);
      }
      // getResourceName returns the fully qualified name in package:type/entry form, so the
      // message identifies the exact id that was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
