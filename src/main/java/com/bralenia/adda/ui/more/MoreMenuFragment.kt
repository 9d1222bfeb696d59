/*
 * Builds the "more" screen: a profile header, a resident ID card shortcut and a menu list fed by
 * MoreMenuViewModel. onViewCreated wires the click handlers, then creates a MenuAdapter whose
 * listener sends menu rows to navigation, the settings row to SettingsActivity and logout to a
 * confirmation dialog. It then observes the view model's LiveData to fill the header and the list
 * and to toggle the card icon. Logout shows a blocking progress dialog until LogoutHelper reports
 * success or error. onResume asks the user data repository to refresh each time the screen returns
 * to the foreground.
 */
package com.bralenia.adda.ui.more

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.apartmentaddaactivity.FeatureNotAvailableActivity
import com.bralenia.adda.data.RepositoryFactory
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.more.dataClasses.MenuItem
import com.bralenia.adda.data.user.UserData
import com.bralenia.adda.helpers.LogoutHelper
import com.bralenia.adda.helpers.NavigationHelper
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.profile.MyProfileActivity
import com.bralenia.adda.settings.ResidentIDCardActivity
import com.bralenia.adda.settings.SettingsActivity

class MoreMenuFragment : Fragment() {
    /**
     * Held as a field so the LogoutHelper callbacks can dismiss the same dialog that logout
     * showed.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment itself.
     */
    private val viewModel: MoreMenuViewModel by viewModels()
    internal val localizationDB = LocalizationDB.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_more_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_edit_profile).text =
            localizationDB.getString("setting_view_profile")
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("more_page_opened")
        val context = view.context
        // One listener is shared by the picture, the name and the info line, so tapping any of the
        // three opens the profile.
        val profileClickListener = View.OnClickListener { showProfile() }
        view.findViewById<ImageView>(R.id.iv_profile_pic).setOnClickListener(profileClickListener)
        view.findViewById<TextView>(R.id.tv_name).setOnClickListener(profileClickListener)
        view.findViewById<TextView>(R.id.tv_info).setOnClickListener(profileClickListener)
        view.findViewById<TextView>(R.id.tv_edit_profile).setOnClickListener { editProfile() }
        val adapter = MenuAdapter(this, object : MenuAdapter.ItemListener {
            override fun onMenuItemClick(menuItem: MenuItem) {
                // The item's action string is passed to NavigationHelper as the destination key,
                // and the item's name is passed on as the "title" argument.
                NavigationHelper.goto(
                    Navigation.findNavController(view),
                    menuItem.action,
                    bundleOf("title" to menuItem.name)
                )
            }

            override fun onSettingItemClick() {
                openSettings()
            }

            override fun onLogOutClicked() {
                // Uses the view's context captured above.
                val dialog = ADDADialog(context)
                    .setHeader(localizationDB.getString("common_logout"))
                    .setBodyText(localizationDB.getString("common_sure_want_to_logout"))
                    .setPositive(localizationDB.getString("common_yes"))
                    .setNeutral(localizationDB.getString("common_no"))

                // 0 is the positive ("yes") button of ADDADialog
                dialog.setListener { _, which ->
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        // The listener is called for either button, but only the positive one logs
                        // out; the neutral button triggers nothing here.
                        logout()
                    }
                }.build().show()
            }
        })
        // A new adapter is made for each view, and the menuItems observer below fills it.
        view.findViewById<RecyclerView>(R.id.rv_menu).adapter = adapter

        // Default profile picture, also shown when loading fails
        val drawable = ContextCompat.getDrawable(context, R.drawable.image_person_default)

        // Placeholder loading drawable
        val placeHolderDrawable = getPlaceholderDrawable(context, drawable)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not added twice when the view is recreated; a null user leaves the header unchanged.
        viewModel.user.observe(viewLifecycleOwner) { userData: UserData? ->
            if (userData == null) return@observe
            requireView().findViewById<TextView>(R.id.tv_name).text = userData.fullName
            // Glide.with(this) ties the request to the fragment's lifecycle; circleCrop makes the
            // picture round, the placeholder shows while the image loads and the default drawable
            // shows on failure.
            Glide.with(this)
                .load(userData.profileImage)
                .placeholder(placeHolderDrawable)
                .error(drawable)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(requireView().findViewById<ImageView>(R.id.iv_profile_pic))
        }

        viewModel.flatInfo.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_info).text = it
        }

        viewModel.menuItems.observe(viewLifecycleOwner) {
            // submitList diffs against the current list with MenuAdapter's DiffCallback and
            // updates only the rows that changed.
            adapter.submitList(it)
        }

        viewModel.isToShowResidentIdCard.observe(viewLifecycleOwner) { show ->
            requireView().findViewById<ImageView>(R.id.iv_scan_resident_card).visibility =
                if (show) View.VISIBLE else View.GONE
        }

        requireView().findViewById<ImageView>(R.id.iv_scan_resident_card).setOnClickListener {
            // Visibility comes from the view model, but the click checks the stored preference: a
            // missing value (default -1) opens FeatureNotAvailableActivity, and any other value
            // opens the resident ID card.
            PreferenceHelper.getInstance().getInt("show_resident_id_card", -1).let {
                if (it == -1) {
                    requireActivity().startActivity(
                        Intent(context, FeatureNotAvailableActivity::class.java)
                    )
                } else {
                    ResidentIDCardActivity.start(
                        context,
                        localizationDB.getString("settings_resident_id_card")
                    )
                }
            }
        }
    }

    /**
     * The progress dialog cannot be cancelled, so the user waits until LogoutHelper calls back;
     * both callbacks only dismiss it, and anything after that is left to LogoutHelper.
     */
    internal fun logout() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(localizationDB.getString("common_logging_out_message"))
        progressDialog?.show()

        LogoutHelper.invokeLogout(context, object : LogoutHelper.LogoutListener {
            override fun onSuccess() {
                progressDialog?.dismiss()
            }

            override fun onError() {
                progressDialog?.dismiss()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen, such as the profile, reloads the
        // user data.
        RepositoryFactory.userDataRepository.refreshData()
    }

    internal fun openSettings() {
        SettingsActivity.start(context)
    }

    private fun showProfile() {
        // Does nothing when the fragment is no longer attached and has no context.
        context?.let {
            MyProfileActivity.start(it)
        }
    }

    private fun editProfile() {
        context?.let {
            MyProfileActivity.start(it)
        }
    }

    /**
     * LayerDrawable draws its layers in array order, so the spinner is drawn on top of the default
     * picture; start() begins the spinner's animation before Glide shows it.
     */
    private fun getPlaceholderDrawable(
        context: Context,
        defaultDrawable: Drawable?
    ): LayerDrawable {
        val drawable = CircularProgressDrawable(context)
        drawable.setStyle(CircularProgressDrawable.LARGE)
        drawable.start()
        return LayerDrawable(arrayOf(defaultDrawable, drawable))
    }
}
