/*
 * A bottom sheet collects an album name and description, shows localized labels and hints, and
 * checks that both fields are filled. On Done it passes the trimmed values to the activity-scoped
 * PhotosUploadViewModel. While the view model reports a request in progress, the Done button is
 * disabled. When the view model signals that the album exists, the sheet dismisses itself and pops
 * the parent fragment manager's back stack.
 */
package com.bralenia.adda.myadda.albums.uploadphotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.Utilities
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.data.observeEvent

class CreateNewAlbumFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the creation result and progress state are shared with other
     * fragments of the same activity.
     */
    private val viewModel: PhotosUploadViewModel by activityViewModels()

    private val localizationDB = LocalizationDB.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogThemeRoundedTop)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_fragment_create_new_album, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_create).text = localizationDB.getString("common_done")

        requireView().findViewById<TextView>(R.id.tv_create_new_album).text = localizationDB.getString("community_create_new_album")

        requireView().findViewById<TextView>(R.id.tv_label_album_name).text = localizationDB.getString("community_heading_album_name")

        requireView().findViewById<EditText>(R.id.et_album_name).apply {
            hint = localizationDB.getString("community_enter_album_name")
        }

        requireView().findViewById<TextView>(R.id.tv_label_description).text = localizationDB.getString("common_description")

        requireView().findViewById<EditText>(R.id.et_album_description).apply {
            hint = localizationDB.getString("community_please_enter_description")
        }

        requireView().findViewById<TextView>(R.id.tv_create).setOnClickListener {
            // Trimming happens only after validation passes, so the values sent to createNewAlbum
            // have no leading or trailing spaces.
            if (isValidateForm()) {
                val name = requireView().findViewById<EditText>(R.id.et_album_name).text.toString().trim()
                val description = requireView().findViewById<EditText>(R.id.et_album_description).text.toString().trim()
                viewModel.createNewAlbum(name, description)
                ViewUtils.hideKeyboard(it)
            }
        }

        // Besides closing the sheet, this pops one entry from the parent's back stack, so the
        // screen underneath is closed as well.
        viewModel.isNewAlbumCreated.observeEvent(viewLifecycleOwner) {
            dismiss()
            parentFragmentManager.popBackStack()
        }

        // Disabling Done while a request runs keeps repeated taps from starting a second album
        // creation.
        viewModel.isApiInProgress().observe(viewLifecycleOwner, { isInProgress ->
            requireView().findViewById<TextView>(R.id.tv_create).isEnabled = !isInProgress
        })
    }

    private fun isValidateForm(): Boolean {
        // Because && short-circuits, the description is checked only when the name is not empty.
        // Each check is given its own localized message.
        return !Utilities.isEditTextEmpty(
                requireView().findViewById(R.id.et_album_name),
                localizationDB.getString("community_please_enter_album_name")) &&
                !Utilities.isEditTextEmpty(
                        requireView().findViewById(R.id.et_album_description),
                        localizationDB.getString("community_please_enter_album_description"))
    }

    companion object {
        fun newInstance() =
            CreateNewAlbumFragment()
    }
}
