/*
 * Shows a dialog that lists the user's addas so one can be made the active one, and offers a link
 * to join another. newInstance puts the list and the currently selected adda into the fragment
 * arguments, and onCreate reads them once. onViewReady then sets the localized labels and attaches
 * AddaAdapter, which builds an AddaVH row for each entry of addaList. Each row is styled by the
 * adda's status and by whether it equals selectedAdda. Tapping a row that is neither the current
 * adda nor deactivated passes it to the InteractionListener and closes the dialog.
 */
package com.bralenia.adda.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.adda.BuildConfig
import com.bralenia.adda.R
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.createJoinAdda.CreateJoinAddaWebViewActivity
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment
import com.bralenia.adda.pojo.AddaData
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.utils.setRightDrawable
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class SwitchAddaDialog : BaseDialogFragment() {

    /**
     * Held only in this field and not in the arguments, so it is null unless
     * setInteractionListener was called on this instance; in that case a valid row tap only
     * dismisses.
     */
    private var interactionListener: InteractionListener? = null

    /**
     * Returns this so the call can be chained right after newInstance.
     */
    fun setInteractionListener(listener: InteractionListener): SwitchAddaDialog {
        this.interactionListener = listener
        return this
    }

    private var addaList: List<AddaData> = emptyList()
    private var selectedAdda: AddaData? = null

    private val textColorNormal = ColorUtils.getColor(R.color.text_color_dark)
    private val greenTeal = ColorUtils.getColor(R.color.greenTeal)
    private val lightGreen = ColorUtils.getColor(R.color.greenTealLight)

    private val chablisLight = ColorUtils.getColor(R.color.chablis_light)
    private val christine = ColorUtils.getColor(R.color.christine)

    private val scarlet = ColorUtils.getColor(R.color.scarlet)
    private val scarletLight = ColorUtils.getColor(R.color.scarletLight)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog_SwitchAdda)
        // Missing arguments give an empty list, so the dialog shows no rows instead of failing.
        addaList = arguments?.getParcelableArrayList<AddaData>(ARG_ADDA_LIST) ?: emptyList()
        // Stays null when no adda was passed, and then no row gets the selected styling.
        selectedAdda = arguments?.getParcelable(ARG_SELECTED_ADDA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_switch_adda, container, false)
    }

    override fun onViewReady(view: View) {
        requireView().findViewById<TextView>(R.id.tv_switch_community).text = localizationDB.getString("home_switch_community")
        requireView().findViewById<TextView>(R.id.tv_join_community).text = localizationDB.getString("home_join_another_communitu")
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val adapter = AddaAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_adda_list).adapter = adapter
        // 0xFFCCCCCC is beyond Int range and so is a Long literal; toInt keeps the same 32 bits as
        // an opaque grey ARGB color.
        requireView().findViewById<RecyclerView>(R.id.rv_adda_list).addItemDecoration(DividerItemDecoration(DrawableBuilder().solidColor(0xFFCCCCCC.toInt()).size(1).build()))

        // Shown unless the preference hide_join_adda_link is true.
        requireView().findViewById<FrameLayout>(R.id.cv_join_community).visibility =
                if (!PreferenceHelper.getInstance().getBoolean("hide_join_adda_link"))
                    View.VISIBLE else View.GONE

        requireView().findViewById<FrameLayout>(R.id.cv_join_community).setOnClickListener {
            // The second argument is true only when the build flavor is exactly "adure".
            CreateJoinAddaWebViewActivity.start(it.context, BuildConfig.FLAVOR == "adure")
        }
    }


    /**
     * Property initializers run at construction, so this is ready before onViewReady and bind use
     * it, even though it is declared below them.
     */
    private val localizationDB = LocalizationDB.getInstance()

    inner class AddaVH(view: View) : RecyclerView.ViewHolder(view) {

        private val tvActive: TextView = view.findViewById(R.id.tv_active_text)
        private val tvName: TextView = view.findViewById(R.id.tv_name)
        private val tvInfo: TextView = view.findViewById(R.id.tv_info)

        init {
            this.itemView.setOnClickListener {
                // NO_POSITION occurs while a row is being removed or the adapter is updating, so
                // the tap is ignored rather than acting on a stale index.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION)
                    return@setOnClickListener

                // Sent before the checks below, so taps on the current or a deactivated adda are
                // counted too.
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("switch_adda_click")

                // getOrNull returns null for an index past the end of addaList, which ends the
                // handler quietly.
                val adda = addaList.getOrNull(position) ?: return@setOnClickListener
                // Tapping the adda already in use does nothing and leaves the dialog open.
                if (adda.id == UserDataHelper.currentAptId)
                    return@setOnClickListener

                // -2: deactivated account
                if (adda.status == -2) {
                    // Builds the text as the first localized phrase, the adda name, then the
                    // second phrase, joined by spaces; the dialog stays open.
                    showErrorMessage("${localizationDB.getString("home_your_account_for")} " +
                            "${adda.name} ${localizationDB.getString("home_has_been_deactivated")}")
                    return@setOnClickListener
                }

                // The listener is called before dismiss, while the fragment is still attached.
                interactionListener?.onAddaSelected(adda)
                dismiss()
            }
        }

        // Holders are reused, so the -2 branch and the else branch each set the name color, the
        // right drawable and the badge explicitly.
        fun bind(addaData: AddaData) {
            tvName.text = addaData.name
            tvInfo.text = "${addaData.neighbourCount} ${localizationDB.getString("common_neighbour_many")}"

            // For example, status 0 with an adda equal to selectedAdda gives a green
            // home_active_community badge and a check mark. Status 0 otherwise gives normal text,
            // no drawable and a hidden badge. Status -2 always shows a red badge.
            when (addaData.status) {
                // deactivated
                -2 -> {
                    tvActive.text = localizationDB.getString("common_deactivated")
                    tvActive.setTextColor(scarlet)
                    tvActive.visibility = View.VISIBLE
                    tvActive.background = DrawableBuilder().solidColor(scarletLight)
                            .cornerRadius(2f.dp()).build()
                    tvName.setTextColor(scarlet)
                    tvName.setRightDrawable(0)
                }
                // awaiting approval
                -1 -> {

                    tvActive.text = localizationDB.getString("home_awaiting_approval")
                    tvActive.setTextColor(christine)
                    tvActive.visibility = View.VISIBLE
                    tvActive.background = DrawableBuilder().solidColor(chablisLight)
                            .cornerRadius(2f.dp()).build()
                    // == calls AddaData's equals, so the match follows how that class defines
                    // equality rather than object identity.
                    if (selectedAdda == addaData) {
                        tvName.setRightDrawable(R.drawable.ic_check_green_16dp)
                        tvName.setTextColor(greenTeal)
                    } else if (addaData.showMessageIndicator == true) {
                        tvName.setRightDrawable(R.drawable.ic_rounded_red_background_9dp)
                    }
                }
                else -> {
                    if (selectedAdda == addaData) {
                        tvActive.text = localizationDB.getString("home_active_community")
                        tvActive.setTextColor(greenTeal)
                        tvActive.visibility = View.VISIBLE
                        tvActive.background = DrawableBuilder().solidColor(lightGreen)
                                .cornerRadius(2f.dp()).build()
                        tvName.setTextColor(greenTeal)
                        tvName.setRightDrawable(R.drawable.ic_check_green_16dp)
                    } else {
                        tvName.setTextColor(textColorNormal)
                        tvName.setRightDrawable(0)
                        tvActive.visibility = View.GONE
                    }
                }
            }
        }
    }

    inner class AddaAdapter : RecyclerView.Adapter<AddaVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddaVH {
            // Rows are inflated with the fragment's layoutInflater into the parent, without
            // attaching them, as RecyclerView requires.
            return AddaVH(layoutInflater.inflate(R.layout.item_adda_switch, parent, false))
        }

        /**
         * addaList is assigned only in onCreate, before the adapter exists, so no change
         * notifications are needed.
         */
        override fun getItemCount() = addaList.size

        override fun onBindViewHolder(holder: AddaVH, position: Int) {
            holder.bind(addaList[position])
        }

    }

    interface InteractionListener {
        fun onAddaSelected(adda: AddaData)
    }

    companion object {
        private const val ARG_ADDA_LIST = "data_adda_list"
        private const val ARG_SELECTED_ADDA = "selected_adda"

        @JvmStatic
        fun newInstance(addaList: List<AddaData>, selectedAdda: AddaData?): SwitchAddaDialog {
            val fragment = SwitchAddaDialog()
            val args = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the incoming List is copied into
                // one.
                putParcelableArrayList(ARG_ADDA_LIST, ArrayList<AddaData>().apply { addAll(addaList) })
                putParcelable(ARG_SELECTED_ADDA, selectedAdda)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
