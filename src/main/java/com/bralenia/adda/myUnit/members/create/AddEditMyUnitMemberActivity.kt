/*
 * Hosts the member add/edit flow in a single fl_container, swapping fragments as the flow moves
 * on. setUp shows the form fragment first and then listens on
 * AddEditMemberViewModel.successScreen. Callbacks from AddEditMemberInteractionListener and the
 * upload listener load the no-contact, document upload or success screen into the same container.
 * Reaching the success screen sets RESULT_OK for callers that used a startForResult helper.
 * Callers pass the flat id and an owner flag as extras, and add the member when editing.
 */
package com.bralenia.adda.myUnit.members.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.ActivityAddEditMyUnitMemberBinding
import com.bralenia.adda.embassy.R
import com.bralenia.adda.mvpBaseElements.BaseActivity
import com.bralenia.adda.myUnit.members.AddEditMemberSuccessFragment
import com.bralenia.adda.pojo.MyUnitMember

/**
 * An activity to add or edit Flat members.
 */
class AddEditMyUnitMemberActivity : BaseActivity(), AddEditMemberInteractionListener,
    MemberUploadDocumentFragment.UploadDocumentListener {

    private var binding: ActivityAddEditMyUnitMemberBinding? = null

    private val viewModel: AddEditMemberViewModel by viewModels()
    override fun inflateAndGetViewBinding(): ViewBinding {
        return ActivityAddEditMyUnitMemberBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setUp(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadFragment(AddEditMyUnitMemberFragment(), R.id.fl_container)
        // Each event carries the pair (isEmailOrPhoneAdded, isMemberNewlyAdded). When no email or
        // phone was added, the top back-stack entry is popped before the success screen is shown.
        viewModel.successScreen.observeEvent(this) {
            if (!it.first) {
                supportFragmentManager.popBackStack()
            }
            onAddMemberSuccess(it.first, it.second)
        }
    }


    override fun showNoEmailPhoneAddedScreen() {
        // Loaded with addToBackStack false and a tag, unlike the success screen, which uses
        // loadFragment's defaults.
        loadFragment(
            NoPhoneEmailAddedFragment(),
            R.id.fl_container,
            addToBackStack = false,
            tag = NO_EMAIL_PHONE_FRAGMENT
        )
    }

    override fun uploadDocuments(memberId: String, flatId: Long, isMemberNewlyAdded: Boolean) {
        loadFragment(
            MemberUploadDocumentFragment.newInstance(memberId, flatId, isMemberNewlyAdded),
            R.id.fl_container,
            addToBackStack = false,
            tag = UPLOAD_DOCUMENT_FRAGMENT
        )
    }

    /**
     * The result is set whenever this runs, whether from the view model event or from
     * showSuccessScreen. A caller that used startForResult therefore sees RESULT_OK even if the
     * user then backs out.
     */
    override fun onAddMemberSuccess(isEmailOrPhoneAdded: Boolean, isMemberNewlyAdded: Boolean) {
        loadFragment(
            AddEditMemberSuccessFragment.newInstance(isEmailOrPhoneAdded, isMemberNewlyAdded),
            R.id.fl_container
        )
        setResult(Activity.RESULT_OK)
    }

    override fun showSuccessScreen(isEmailOrPhoneAdded: Boolean, isMemberNewlyAdded: Boolean) {
        onAddMemberSuccess(isEmailOrPhoneAdded, isMemberNewlyAdded)
    }

    companion object {

        const val EXTRA_IS_OWNER = "extra_is_owner"
        const val EXTRA_MEMBER = "extra_member"
        const val EXTRA_FLAT_ID = "extra_flat_id"
        private const val UPLOAD_DOCUMENT_FRAGMENT = "upload_document_fragment"
        private const val NO_EMAIL_PHONE_FRAGMENT = "no_email_phone_fragment"

        @JvmStatic
        fun start(context: Context, flatId: Long, isOwner: Boolean) {
            val intent = Intent(context, AddEditMyUnitMemberActivity::class.java).apply {
                putExtra(EXTRA_IS_OWNER, isOwner)
                putExtra(EXTRA_FLAT_ID, flatId)
            }
            context.startActivity(intent)
        }


        @JvmStatic
        fun startForResult(activity: Activity, flatId: Long, isOwner: Boolean, reqCode: Int) {
            val intent = Intent(activity, AddEditMyUnitMemberActivity::class.java).apply {
                putExtra(EXTRA_IS_OWNER, isOwner)
                putExtra(EXTRA_FLAT_ID, flatId)
            }
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * Edit variant. It is identical to the add variant except that it also puts the member
         * under EXTRA_MEMBER, which must be Parcelable or Serializable for putExtra to accept it.
         */
        @JvmStatic
        fun startForResult(
            activity: Activity,
            flatId: Long,
            isOwner: Boolean,
            member: MyUnitMember,
            reqCode: Int
        ) {
            val intent = Intent(activity, AddEditMyUnitMemberActivity::class.java).apply {
                putExtra(EXTRA_IS_OWNER, isOwner)
                putExtra(EXTRA_MEMBER, member)
                putExtra(EXTRA_FLAT_ID, flatId)
            }
            activity.startActivityForResult(intent, reqCode)
        }
    }

}
