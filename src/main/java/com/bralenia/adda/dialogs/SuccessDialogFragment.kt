package com.bralenia.adda.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bralenia.adda.R
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import kotlin.jvm.JvmStatic

/**
 * Fragment for showing success dialog with an image , a message, and a custom button
 */
class SuccessDialogFragment : BaseDialogFragment() {

    private var message: String? = null
    private var actiontext: String? = null
    /**
     * Drawable resource ID; 0 means none was given.
     */
    private var image : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_MESSAGE)
            actiontext = it.getString(ARG_ACTION_TEXT)
            image = it.getInt(ARG_IMAGE)
        }

        // getInt returns 0 for a missing key, and newInstance passes 0 by default, so both cases
        // fall back to the default success image.
        if(image == 0) {
            image = R.drawable.ic_sucess_bg
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_success_dialog, container, false)
    }



    /**
     * The close icon and the action button both only dismiss the dialog. The button text is just a
     * label, with no other action behind it.
     */
    override fun onViewReady(view: View) {
        this.view!!.findViewById<ImageView>(R.id.iv_logo).setImageResource(image)
        this.view!!.findViewById<TextView>(R.id.tv_message).text = message
        this.view!!.findViewById<Button>(R.id.btn_action).text = actiontext
        this.view!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        this.view!!.findViewById<Button>(R.id.btn_action).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_MESSAGE = "message_text"
        private const val ARG_ACTION_TEXT = "action_text"
        private const val ARG_IMAGE = "image_resource"

        /**
         * Use this factory method to create a new instance of this fragment
         *
         * @param successText the message for the dialog.
         * @param image the image if any.
         * @param actionText the action text for the custom button.
         * @return A new instance of fragment SuccessDialogFragment.
         */

        @JvmStatic
        fun newInstance(successText: String, image: Int = 0, actionText: String = "OK") =
            SuccessDialogFragment().apply {
                // Values travel in the arguments Bundle rather than in fields, so they are
                // restored when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, successText)
                    putString(ARG_ACTION_TEXT,actionText)
                    putInt(ARG_IMAGE,image)
                }
            }
    }
}
