/*
 * Runs the form for creating or editing a classified listing. It collects images, listing type,
 * category, title, description, price flags and contact options. The fragment-scoped viewModel
 * holds the form state, and onViewReady subscribes views to its LiveData so stored values flow
 * into the widgets. Clicks flow back the other way: to viewModel.processPost for submission, or to
 * the host activity through PostClassifiedInteractionListener for adding photos. The upload
 * outcome arrives as a local "broadcast_uploaded" broadcast. Its receiver hides the progress bar
 * and then finishes the activity, calls onSell, or shows an error dialog.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cottacush.android.currencyedittext.CurrencyEditText
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.observeEvent
import com.bralenia.adda.databinding.FragmentPostClassifiedNewBinding
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.ui.common.SpinnerTextViewAdapter
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import com.bralenia.adda.utils.ImageUtils
import com.bralenia.adda.utils.dp
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration

/**
 * The host activity must implement PostClassifiedInteractionListener, because onAttach casts the
 * context to it; the fragment also serves as the image adapter's click listener.
 */
class PostClassifiedNewFragment : BaseFragment(), PostClassifiedImagesAdapter.ItemClickListener {

    companion object {

        /**
         * Keys for the arguments bundle built by the newInstance factories.
         */
        const val BUNDLE_BUZZAR_PRODUCT = "bundle_buzzar_product"
        const val BUNDLE_PARAMS_HASHMAP = "bundle_params_hashmap"
        const val BUNDLE_IMAGES = "bundle_images"
        const val BUNDLE_GROUP_ID = "bundle_group_id"
        const val BUNDLE_POST_URL = "bundle_post_url"
        const val BUNDLE_IS_FROM_DATA_MINING = "bundle_from_data_mining"
        /**
         * The same key is used to register the fragment result listener and is passed to the
         * bottom sheet, so results carrying any other key are ignored.
         */
        private const val REQUEST_KEY_EDIT_USER_DETAILS = "edit_user_details"

        /**
         * Short form: the post URL, params map and group id are not put in the bundle, so reading
         * those keys gives null.
         */
        @JvmStatic
        fun newInstance(
            mSelectedImages: ArrayList<GalleryImage>?,
            buzzarProductDetails: BuzzarProductDetails?,
            isFromDataMining: Boolean
        ): Fragment {
            return PostClassifiedNewFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable accepts null, so a null image list or product is stored as
                    // an explicit null entry; BuzzarProductDetails must be Serializable for this
                    // call to compile.
                    putSerializable(BUNDLE_IMAGES, mSelectedImages)
                    putSerializable(BUNDLE_BUZZAR_PRODUCT, buzzarProductDetails)
                    putBoolean(BUNDLE_IS_FROM_DATA_MINING, isFromDataMining)
                }
            }
        }

        /**
         * Full form used when the post URL, request params and group id are also known; any of
         * them may be null.
         */
        @JvmStatic
        fun newInstance(
            mSelectedImages: ArrayList<GalleryImage>?,
            buzzarProductDetails: BuzzarProductDetails?,
            postUrl: String?,
            paramsHashMap: java.util.HashMap<String, String>?,
            groupId: String?,
            isFromDataMining: Boolean
        ): Fragment {
            return PostClassifiedNewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_IMAGES, mSelectedImages)
                    putSerializable(BUNDLE_BUZZAR_PRODUCT, buzzarProductDetails)
                    putSerializable(BUNDLE_PARAMS_HASHMAP, paramsHashMap)
                    putString(BUNDLE_GROUP_ID, groupId)
                    putString(BUNDLE_POST_URL, postUrl)
                    putBoolean(BUNDLE_IS_FROM_DATA_MINING, isFromDataMining)
                }
            }
        }
    }

    /**
     * Non-null only between inflateWithViewBinding and destroyViewBinding, so callbacks that can
     * outlive the view read it through a null check.
     */
    private var binding: FragmentPostClassifiedNewBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so form state survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModel: PostClassifiedViewModel by viewModels()
    private var interactionListener: PostClassifiedInteractionListener? = null
    /**
     * Created in onCreate rather than with the view, so the same adapter is attached again to each
     * newly inflated RecyclerView.
     */
    private lateinit var classifiedImagesAdapter: PostClassifiedImagesAdapter
    /**
     * Both child layouts are lateinit and inflated in onViewReady; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buzzarImagesView: View
    private lateinit var buzzarPriceView: View
    /**
     * Working copy of the selected images. It is refilled on every image emission from the
     * viewModel, shrunk in place by onRemoveImageClick, and passed to processPost and
     * onImagesRemoved.
     */
    private val imagesList: ArrayList<GalleryImage> = ArrayList()

    override fun inflateWithViewBinding(container: ViewGroup?) {
        binding = FragmentPostClassifiedNewBinding.inflate(layoutInflater, container, false)
    }

    override fun destroyViewBinding() {
        binding = null
    }

    override fun getViewBinding(): ViewBinding? {
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes this cast throw ClassCastException at
        // attach time.
        interactionListener = context as PostClassifiedInteractionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classifiedImagesAdapter = PostClassifiedImagesAdapter(this)
    }

    override fun onViewReady(view: View) {
        // Without a binding nothing is wired up, so no observers or click listeners exist for this
        // view.
        val safeBinding = binding ?: return

        // Registered once per view and unregistered in onDestroyView, so a recreated view never
        // leaves two receivers active.
        val localBroadcastManager = LocalBroadcastManager.getInstance(view.context)
        localBroadcastManager.registerReceiver(
            reloadClassifiedsReceiver,
            IntentFilter("broadcast_uploaded")
        )

        // Inflated against llBuzzarInfo only for its layout params and not attached here; the
        // data-mining observer decides where each view goes.
        buzzarImagesView = layoutInflater.inflate(
            R.layout.layout_classified_buzzar_images,
            safeBinding.llBuzzarInfo,
            false
        )

        buzzarPriceView = layoutInflater.inflate(
            R.layout.layout_classified_price_view,
            safeBinding.llBuzzarInfo,
            false
        )

        val etPrice = buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price)
        // Falls back to "₹" when no currency symbol is stored in preferences.
        val currencySymbol = PreferenceHelper.getInstance().getString("currency_symbol", "₹")
        etPrice.setCurrencySymbol(currencySymbol, true)

        val cbPriceOnRequest = buzzarPriceView.findViewById<CheckBox>(R.id.cb_price_on_request)
        // Only reports the new checked state; the viewModel answers through getPriceOnRequest,
        // whose observer enables or clears the price field.
        cbPriceOnRequest.setOnClickListener {
            viewModel.handlePriceOnRequestView(cbPriceOnRequest.isChecked)
        }

        val cbNegotiable = buzzarPriceView.findViewById<CheckBox>(R.id.cb_negotiable)
        cbNegotiable.setOnClickListener {
            viewModel.handleNegotiableView(cbNegotiable.isChecked)
        }

        val rvImages = buzzarImagesView.findViewById<RecyclerView>(R.id.rv_images)
        rvImages.adapter = classifiedImagesAdapter
        // Adds 12 dp of spacing, converted to pixels by the dp extension.
        rvImages.addItemDecoration(DividerItemDecoration(12f.dp()))

        // The list is captured so onItemSelected indexes the same list the adapter shows;
        // selecting position 2 sends classifiedListingTypes[2].
        val classifiedListingTypes = viewModel.getClassifiedListingTypes()
        safeBinding.spinnerListingType.adapter =
            SpinnerTextViewAdapter(view.context, classifiedListingTypes.toMutableList())
        safeBinding.spinnerListingType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setSelectedListingType(classifiedListingTypes[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Each emission builds a fresh adapter and resets the selection to the first category,
        // overriding any index applied earlier.
        viewModel.getFilteredCategories().observe(viewLifecycleOwner, { categories ->
            val categoriesAdapter = PostClassifiedCategoriesAdapter(view.context, categories)
            safeBinding.spinnerCategory.adapter = categoriesAdapter
            safeBinding.spinnerCategory.setSelection(0)
        })

        // Data-mining posts show the price block above the images, regular posts below
        viewModel.getPostClassifiedFromDataMining().observe(viewLifecycleOwner) { postClassifiedFromDataMining ->
            safeBinding.llClassifiedMiningBanner.root.visibility =
                if (postClassifiedFromDataMining) View.VISIBLE else View.GONE
            // With mining on, the price view is inserted first and images appended last; otherwise
            // images go first and price last. Each view can be added only once, since addView
            // throws IllegalStateException for a view that already has a parent.
            if (postClassifiedFromDataMining) {
                safeBinding.llBuzzarInfo.addView(buzzarPriceView, 0)
                safeBinding.llBuzzarInfo.addView(buzzarImagesView)
            } else {
                safeBinding.llBuzzarInfo.addView(buzzarImagesView, 0)
                safeBinding.llBuzzarInfo.addView(buzzarPriceView)
            }
        }

        // The list is cleared and refilled rather than replaced, so the reference held by this
        // fragment stays the same.
        viewModel.getSelectedClassifiedImages().observe(viewLifecycleOwner) { galleryImages ->
            imagesList.clear()
            imagesList.addAll(galleryImages)

            val rvImages: RecyclerView = buzzarImagesView.findViewById(R.id.rv_images)
            // Exactly one of the image list and the "add photos" empty view is visible at a time.
            rvImages.visibility = if (imagesList.isNotEmpty()) View.VISIBLE else View.GONE

            val tvAddPhotos: TextView = buzzarImagesView.findViewById(R.id.tv_add_photos_empty_view)
            tvAddPhotos.visibility = if (imagesList.isEmpty()) View.VISIBLE else View.GONE

            classifiedImagesAdapter.submitImagesList(imagesList)
        }

        viewModel.getShowCategoryView().observe(viewLifecycleOwner) { showCategoryView ->
            safeBinding.llCategoryView.visibility =
                if (showCategoryView) View.VISIBLE else View.GONE
        }
        viewModel.getTitle().observe(viewLifecycleOwner) { title -> setTitle(title) }
        viewModel.getCreateClassifiedCtaText().observe(viewLifecycleOwner) { postString ->
            safeBinding.tvCreatePost.text = postString
        }
        // These observers push viewModel values into the input widgets, which restores a prefilled
        // or previously entered listing.
        viewModel.getClassifiedTitle().observe(viewLifecycleOwner) { classifiedTitle ->
            safeBinding.etTitle.setText(classifiedTitle)
        }
        viewModel.getClassifiedDescription().observe(viewLifecycleOwner) { classifiedDescription ->
            safeBinding.etDescription.setText(classifiedDescription)
        }
        viewModel.getClassifiedCategoryIndex().observe(viewLifecycleOwner) { categoryIndex ->
            safeBinding.spinnerCategory.setSelection(categoryIndex)
        }
        viewModel.getClassifiedPrice().observe(viewLifecycleOwner) { price ->
            buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price).setText(price)
        }
        viewModel.getListingTypeIndex().observe(viewLifecycleOwner) { listingTypeIndex ->
            safeBinding.spinnerListingType.setSelection(listingTypeIndex)
        }
        // Price on request both disables the price field and blanks it, so a hidden price cannot
        // be submitted alongside the flag.
        viewModel.getPriceOnRequest().observe(viewLifecycleOwner) { priceOnRequest ->
            val cbRequest = buzzarPriceView.findViewById<CheckBox>(R.id.cb_price_on_request)
            cbRequest.isChecked = priceOnRequest
            val enabled = !priceOnRequest
            buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price).isEnabled = enabled
            if (priceOnRequest) {
                buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price).setText("")
            }
        }
        viewModel.getPriceNegotiable().observe(viewLifecycleOwner) { priceNegotiable ->
            val cbNegotiable = buzzarPriceView.findViewById<CheckBox>(R.id.cb_negotiable)
            cbNegotiable.isChecked = priceNegotiable
        }
        viewModel.getAvailableOnPhoneCall().observe(viewLifecycleOwner) { availableOnCall ->
            safeBinding.cbAvailableOnPhone.isChecked = availableOnCall
        }
        viewModel.getAvailableOnWhatsApp().observe(viewLifecycleOwner) { availableOnWhatsApp ->
            safeBinding.cbAvailableOnWhatsapp.isChecked = availableOnWhatsApp
        }
        // observeEvent delivers each value once; an empty string hides the info text instead of
        // showing a blank line.
        viewModel.getListingTypeInfo().observeEvent(viewLifecycleOwner) { value ->
            safeBinding.tvListingTypeInfo.visibility =
                if (value.isNotEmpty()) View.VISIBLE else View.GONE
            safeBinding.tvListingTypeInfo.text = value
        }
        viewModel.getHidePriceView().observe(viewLifecycleOwner){
            buzzarPriceView.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.getHidePriceOnRequestNegotiableView().observe(viewLifecycleOwner){
            // One flag hides or shows both the price-on-request and negotiable checkboxes
            // together.
            buzzarPriceView.findViewById<CheckBox>(R.id.cb_price_on_request).visibility = if(it) View.GONE else View.VISIBLE
            buzzarPriceView.findViewById<CheckBox>(R.id.cb_negotiable).visibility = if(it) View.GONE else View.VISIBLE
        }

        viewModel.getUserDetails().observe(viewLifecycleOwner) { userDetails ->
            safeBinding.tvCreatorName.text = userDetails.name
            // The ISD code and number are concatenated with no separator between them.
            safeBinding.tvCreatorPhoneNumber.text = userDetails.isdCode + userDetails.phoneNumber
            ImageUtils.loadImage(
                view.context,
                userDetails.userImage,
                safeBinding.ivProfile,
                R.drawable.default_picture_icon,
                R.drawable.default_picture_icon,
                true
            )
        }
        viewModel.getValidationErrorMessage().observeEvent(viewLifecycleOwner) { message ->
            showErrorMessage(message)
        }
        // A posting message marks an upload in progress; only reloadClassifiedsReceiver hides the
        // progress bar again.
        viewModel.getPostingMessage().observeEvent(viewLifecycleOwner) { message ->
            safeBinding.progressBar.visibility = View.VISIBLE
            showMessage(message)
        }

        viewModel.getDataMiningBannerHeaderText().observe(viewLifecycleOwner) { headerText ->
            safeBinding.llClassifiedMiningBanner.tvHeader.text = headerText
        }

        // Fired by finishAsNormalConversation; it closes the activity without setting a result.
        viewModel.getFinishAsNormalConversation().observeEvent(viewLifecycleOwner) {
            requireActivity().finish()
        }


        safeBinding.ivEdit.setOnClickListener {
            // Until user details have been loaded, tapping edit does nothing.
            val userDetails = viewModel.getUserDetails().value ?: return@setOnClickListener
            val fragmentManager = childFragmentManager

            // Registered on each tap; FragmentManager keeps one listener per key, so a later tap
            // replaces the earlier one. It is tied to viewLifecycleOwner and dropped with the
            // view.
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_EDIT_USER_DETAILS,
                viewLifecycleOwner
            ) { requestKey, result ->
                when (requestKey) {
                    REQUEST_KEY_EDIT_USER_DETAILS -> {
                        // A result bundle without "arg_user_details" is ignored and leaves the
                        // current details unchanged.
                        val updatedDetails = result.getParcelable<PostClassifiedUserDetails>(
                            "arg_user_details"
                        ) ?: return@setFragmentResultListener
                        viewModel.setUserDetails(updatedDetails)
                    }
                }
            }

            EditMyDetailsBottomSheetDialogFragment.newInstance(
                userDetails,
                REQUEST_KEY_EDIT_USER_DETAILS
            ).show(fragmentManager, "edit_my_details")
        }

        safeBinding.tvCreatePost.setOnClickListener {
            // The listing spinner's adapter is built from the listing-type list, so its selected
            // item is cast to String.
            val listingType = safeBinding.spinnerListingType.selectedItem as String
            val category =
                if (safeBinding.llCategoryView.visibility == View.VISIBLE) safeBinding.spinnerCategory.selectedItem as BuzzarCategory else null
            val title = safeBinding.etTitle.text.toString().trim()
            val description = safeBinding.etDescription.text.toString().trim()
            val price = buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price).numericValue
            val priceOnRequest =
                buzzarPriceView.findViewById<CheckBox>(R.id.cb_price_on_request).isChecked
            val negotiable = buzzarPriceView.findViewById<CheckBox>(R.id.cb_negotiable).isChecked
            val availableOnPhoneCall = safeBinding.cbAvailableOnPhone.isChecked
            val availableOnWhatsApp = safeBinding.cbAvailableOnWhatsapp.isChecked
            // Validation happens in the viewModel, which reports failures through
            // getValidationErrorMessage and progress through getPostingMessage.
            viewModel.processPost(
                imagesList,
                listingType,
                category?.categoryType,
                title,
                description,
                price,
                priceOnRequest,
                negotiable,
                availableOnPhoneCall,
                availableOnWhatsApp
            )
        }
        // Logs the analytics event, then asks the viewModel to finish; its event triggers the
        // getFinishAsNormalConversation observer, which closes the activity.
        safeBinding.llClassifiedMiningBanner.tvClickHere.setOnClickListener {
            FirebaseAnalyticsHelper.getInstance()
                .sendAnalytics("classified_mining_not_a_listing_clicked")
            viewModel.finishAsNormalConversation()
        }
        // The empty view takes the same path as the adapter's "add more" item.
        buzzarImagesView.findViewById<TextView>(R.id.tv_add_photos_empty_view).setOnClickListener {
            onAddMorePicsClicked()
        }
    }

    override fun onDestroyView() {
        view?.context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadClassifiedsReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Snapshots the form into product details through the viewModel and hands them to the host;
     * nothing is submitted here.
     */
    override fun onAddMorePicsClicked() {
        val safeBinding = binding ?: return
        val title = safeBinding.etTitle.text.toString().trim()
        val description = safeBinding.etDescription.text.toString().trim()
        val listingType = safeBinding.spinnerListingType.selectedItem as String
        val price =
            buzzarPriceView.findViewById<CurrencyEditText>(R.id.et_price).numericValue
        val openForNegotiation =
            buzzarPriceView.findViewById<CheckBox>(R.id.cb_negotiable).isChecked
        val selectedCategory = if (safeBinding.llCategoryView.visibility == View.VISIBLE) safeBinding.spinnerCategory.selectedItem as BuzzarCategory else null
        val isPriceOnRequest =
            buzzarPriceView.findViewById<CheckBox>(R.id.cb_price_on_request).isChecked
        val availableOnPhoneCall = safeBinding.cbAvailableOnPhone.isChecked
        val availableOnWhatsApp = safeBinding.cbAvailableOnWhatsapp.isChecked
        val updatedBuzzarProduct = viewModel.getFilledBuzzarProductDetails(
            title,
            description,
            listingType,
            price,
            openForNegotiation,
            selectedCategory?.categoryType,
            isPriceOnRequest,
            availableOnPhoneCall,
            availableOnWhatsApp
        )
        interactionListener?.onItemClick(updatedBuzzarProduct)
    }

    override fun onRemoveImageClick(galleryImage: GalleryImage) {
        // remove matches by equals; an image not in the list leaves it unchanged, but visibility
        // is still recomputed and the host is still notified.
        if (imagesList.isNotEmpty()) {
            imagesList.remove(galleryImage)
            classifiedImagesAdapter.notifyDataSetChanged()
        }

        val rvImages: RecyclerView = buzzarImagesView.findViewById(R.id.rv_images)
        rvImages.visibility = if (imagesList.isNotEmpty()) View.VISIBLE else View.GONE

        val tvAddPhotos: TextView = buzzarImagesView.findViewById(R.id.tv_add_photos_empty_view)
        tvAddPhotos.visibility = if (imagesList.isEmpty()) View.VISIBLE else View.GONE

        // The host receives the list as it stands after removal, which may be empty.
        interactionListener?.onImagesRemoved(imagesList)
    }

    /**
     * Callbacks the host implements: onItemClick receives the form snapshot for adding photos,
     * onImagesRemoved the list after a removal, and onSell is called after a successful upload
     * when the product id is missing or equals -1.
     */
    interface PostClassifiedInteractionListener {

        fun onItemClick(buzzarProductDetails: BuzzarProductDetails?)
        fun onImagesRemoved(imageList: ArrayList<GalleryImage>)
        fun onSell()
    }

    /**
     * Handles the upload result broadcast; the "success" extra defaults to false, so a broadcast
     * without it is treated as a failure.
     */
    private val reloadClassifiedsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding?.progressBar?.visibility = View.GONE
            val success = intent.getBooleanExtra("success", false)
            if (success) {
                val buzzarProduct = viewModel.buzzarProduct
                // A product with an id other than -1 ends the activity with result code 3333; any
                // other case goes to the host's onSell.
                if (buzzarProduct != null && buzzarProduct.productId != -1L) {
                    requireActivity().setResult(3333, Intent())
                    requireActivity().finish()
                } else {
                    interactionListener?.onSell()
                }
            } else {
                val message = intent.getStringExtra("message")
                // A missing or empty message on failure only hides the progress bar and shows no
                // dialog.
                if (message.isNullOrEmpty().not()) {
                    // The dialog uses the host activity's context rather than the receiver's.
                    ADDADialog(requireActivity())
                        .setHeader("Error")
                        .setBodyText(message)
                        .setPositive(android.R.string.ok)
                        .setNeutral("")
                        .build()
                        .show()
                }
            }
        }
    }

}
