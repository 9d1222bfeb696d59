/*
 * Backs a form for creating or editing a classified listing. At construction it reads its launch
 * arguments from the SavedStateHandle and fills the form either from an existing product or from
 * the signed-in user's profile. It then publishes each form value and visibility flag as LiveData
 * for the screen. When the user picks a listing type, it switches the price controls and the
 * category list to match. On submit it validates the entries, builds a JSON payload and hands it
 * with the images to ImageUploadIntentService, while finishAsNormalConversation instead sends the
 * same saved-state data as an ordinary conversation post.
 */
package com.bralenia.adda.ui.discover.buzzar.postclassifieds

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.bralenia.adda.ADDAController
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.UtilityFunctions.PhoneUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.data.DataLessEvent
import com.bralenia.adda.data.MessageEvent
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.myadda.conversations.create.ADDARequest
import com.bralenia.adda.pojo.BuzzarProductDetails
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.tasks.ImageUploadIntentService
import com.bralenia.adda.ui.discover.buzzar.dataClasses.BuzzarCategory
import java.io.Serializable

class PostClassifiedViewModel(savedState: SavedStateHandle): ViewModel() {
    private val selectedClassifiedImages: MutableLiveData<List<GalleryImage>> = MutableLiveData()
    private val postClassifiedFromDataMining: MutableLiveData<Boolean> = MutableLiveData()
    private val hidePriceView: MutableLiveData<Boolean> = MutableLiveData()
    private val showCategoryView: MutableLiveData<Boolean> = MutableLiveData()
    private val hidePriceOnRequestNegotiableView: MutableLiveData<Boolean> = MutableLiveData()
    private val listingTypeInfo: MutableLiveData<MessageEvent> = MutableLiveData()
    private val userDetails: MutableLiveData<PostClassifiedUserDetails> = MutableLiveData()
    private val validationErrorMessage: MutableLiveData<MessageEvent> = MutableLiveData()
    private val postingMessage: MutableLiveData<MessageEvent> = MutableLiveData()
    private val title: MutableLiveData<String> = MutableLiveData()
    private val createClassifiedCtaText: MutableLiveData<String> = MutableLiveData()
    private val classifiedTitle: MutableLiveData<String> = MutableLiveData()
    private val classifiedDescription: MutableLiveData<String> = MutableLiveData()
    private val classifiedCategoryIndex: MutableLiveData<Int> = MutableLiveData()
    private val classifiedPrice: MutableLiveData<String> = MutableLiveData()
    private val listingTypeIndex: MutableLiveData<Int> = MutableLiveData()
    private val priceNegotiable: MutableLiveData<Boolean> = MutableLiveData()
    private val priceOnRequest: MutableLiveData<Boolean> = MutableLiveData()
    private val availableOnPhoneCall: MutableLiveData<Boolean> = MutableLiveData()
    private val availableOnWhatsApp: MutableLiveData<Boolean> = MutableLiveData()
    private val finishAsNormalConversation: MutableLiveData<DataLessEvent> = MutableLiveData()
    private val dataMiningBannerHeaderText: MutableLiveData<String> = MutableLiveData()
    private val filteredCategories: MutableLiveData<List<BuzzarCategory>> = MutableLiveData()

    /**
     * The position of each entry is what listingTypeIndex stores. The literal strings are also
     * compared directly in setSelectedListingType, processPost, isValidForm and
     * getFilledBuzzarProductDetails, so renaming an entry means changing every one of those
     * comparisons.
     */
    private var classifiedListingTypes: List<String> = emptyList()
    /**
     * Stays null unless the launch bundle carried this key, and finishAsNormalConversation returns
     * without doing anything when it is null.
     */
    private val dataMiningParamsHashmap: HashMap<String, String>? = savedState["bundle_params_hashmap"]
    /**
     * Falls back to an empty list when no images were passed in; this list is what processPost
     * uploads and what finishAsNormalConversation attaches.
     */
    private val classifiedImages: ArrayList<GalleryImage> =
        savedState["bundle_images"] ?: arrayListOf()
    private val productDetails: BuzzarProductDetails? = savedState["bundle_buzzar_product"]
    private val isCreateClassifiedFromDataMining: Boolean =
        savedState["bundle_from_data_mining"] ?: false
    /**
     * An empty default makes finishAsNormalConversation stop early, the same as when no parameters
     * were passed.
     */
    private val postUrl: String = savedState["bundle_post_url"] ?: ""
    private val groupId: String = savedState["bundle_group_id"] ?: ""

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the saved-state
     * values above are already set here. The listing types must be filled before
     * handleBuzzarProductDetails runs, because indexOf on the empty list would return -1 for every
     * type.
     */
    init {
        populateClassifiedListingType()
        postClassifiedFromDataMining.value = isCreateClassifiedFromDataMining
        selectedClassifiedImages.value = getClassifiedImages()
        // The elvis branch runs only when productDetails is null, because
        // handleBuzzarProductDetails returns Unit and so the run block never yields null.
        productDetails?.run {
            handleBuzzarProductDetails(this)
        } ?: apply {
            title.value = "Create Listing"
            createClassifiedCtaText.value = "Create"
            // The profile country code gets a plus sign here, so a code of 44 becomes "+44".
            // processPost and isValidForm later put this in front of the phone number.
            setUserDetails(
                PostClassifiedUserDetails(
                    name = UserDataHelper.userFullName,
                    phoneNumber = UserDataHelper.userMobile,
                    userImage = UserDataHelper.userImage,
                    isdCode = "+${UserDataHelper.countryCode}"
                )
            )
        }
    }

    /**
     * Returns the product read from saved state, unchanged; it is null when the screen opened
     * without one.
     */
    val buzzarProduct: BuzzarProductDetails?
        get() {
            return productDetails
        }

    fun getSelectedClassifiedImages(): LiveData<List<GalleryImage>> {
        return selectedClassifiedImages
    }

    fun getPostClassifiedFromDataMining(): LiveData<Boolean> {
        return postClassifiedFromDataMining
    }

    fun getHidePriceView(): LiveData<Boolean> {
        return hidePriceView
    }

    fun getClassifiedListingTypes(): List<String> {
        return classifiedListingTypes
    }

    fun getShowCategoryView(): LiveData<Boolean> {
        return showCategoryView
    }

    fun getHidePriceOnRequestNegotiableView(): LiveData<Boolean> {
        return hidePriceOnRequestNegotiableView
    }

    fun getListingTypeInfo(): LiveData<MessageEvent> {
        return listingTypeInfo
    }

    fun getUserDetails(): LiveData<PostClassifiedUserDetails> {
        return userDetails
    }

    fun getValidationErrorMessage(): LiveData<MessageEvent> {
        return validationErrorMessage
    }

    fun getPostingMessage(): LiveData<MessageEvent> {
        return postingMessage
    }

    fun getTitle(): LiveData<String> {
        return title
    }

    fun getCreateClassifiedCtaText(): LiveData<String> {
        return createClassifiedCtaText
    }

    fun getClassifiedTitle(): LiveData<String> {
        return classifiedTitle
    }

    fun getClassifiedDescription(): LiveData<String> {
        return classifiedDescription
    }

    fun getClassifiedCategoryIndex(): LiveData<Int> {
        return classifiedCategoryIndex
    }

    fun getClassifiedPrice(): LiveData<String> {
        return classifiedPrice
    }

    fun getListingTypeIndex(): LiveData<Int> {
        return listingTypeIndex
    }

    fun getPriceNegotiable(): LiveData<Boolean> {
        return priceNegotiable
    }

    fun getPriceOnRequest(): LiveData<Boolean> {
        return priceOnRequest
    }

    fun getAvailableOnPhoneCall(): LiveData<Boolean> {
        return availableOnPhoneCall
    }

    fun getAvailableOnWhatsApp(): LiveData<Boolean> {
        return availableOnWhatsApp
    }

    fun getFinishAsNormalConversation(): LiveData<DataLessEvent> {
        return finishAsNormalConversation
    }

    fun getDataMiningBannerHeaderText(): LiveData<String> {
        return dataMiningBannerHeaderText
    }

    fun getFilteredCategories(): LiveData<List<BuzzarCategory>> {
        return filteredCategories
    }

    /**
     * Price on request and negotiable exclude each other: setting either one clears the other.
     * Calling this with false clears both flags.
     */
    fun handlePriceOnRequestView(isChecked: Boolean) {
        setPriceOnRequest(isChecked)
        setPriceNegotiable(false)
    }

    fun handleNegotiableView(isChecked: Boolean) {
        setPriceNegotiable(isChecked)
        setPriceOnRequest(false)
    }

    /**
     * Entry 0 is the placeholder that means no type is chosen yet; setSelectedListingType and
     * isValidForm both treat it that way.
     */
    private fun populateClassifiedListingType() {
        classifiedListingTypes = listOf(
            "Select type",
            "Sell",
            "Rent",
            "Giveaway",
            "Neighborhood Service"
        )
    }

    private fun handleBuzzarProductDetails(buzzarProductDetails: BuzzarProductDetails) {

        // A product id of -1 marks a product that is not yet saved. A data-mining launch always
        // shows the create labels, even when the product carries an id.
        if (buzzarProductDetails.getProductId() != -1L && !isCreateClassifiedFromDataMining
        ) {
            title.value = "Edit Listing"
            // Only a sold status of exactly "1" makes the button read "Activate"; any other value,
            // or null, gives "Update".
            createClassifiedCtaText.value =
                if (buzzarProductDetails.getSoldStatus() != null && buzzarProductDetails.getSoldStatus() == "1") "Activate" else "Update"
        } else {
            title.value = "Create Listing"
            createClassifiedCtaText.value = "Create"
        }

        classifiedTitle.value = buzzarProductDetails.getProductBrief() ?: ""

        classifiedDescription.value = buzzarProductDetails.getProductDescription() ?: ""

        // Only "rent" and "sell" set a type index. A null or any other value leaves
        // listingTypeIndex unset, so the screen keeps its default selection.
        val productListingType = buzzarProductDetails.getProductSellRent()
        if (productListingType != null && productListingType == "rent") {
            if (isCreateClassifiedFromDataMining) {
                dataMiningBannerHeaderText.value = "Are you listing an item for rent?"
            }
            listingTypeIndex.value = classifiedListingTypes.indexOf("Rent")
        } else if (productListingType != null && productListingType == "sell") {
            if (isCreateClassifiedFromDataMining) {
                dataMiningBannerHeaderText.value = "Are you listing an item for sale?"
            }
            // A sell product becomes a service when its business type is "1". Otherwise, a price
            // of "0.00" with price-on-request not "1" becomes Giveaway, and the same price with
            // price-on-request "1" stays Sell.
            try {
                val isServiceType = buzzarProductDetails.getClassifiedBusinessType()
                val productPrice = buzzarProductDetails.getPrice()
                if (isServiceType != null && isServiceType == "1") {
                    listingTypeIndex.value =
                        classifiedListingTypes.indexOf("Neighborhood Service")
                } else if (productPrice != null &&
                    productPrice.toFloat() == 0f && !isPriceOnRequest(buzzarProductDetails)) {
                    listingTypeIndex.value = classifiedListingTypes.indexOf("Giveaway")
                } else {
                    listingTypeIndex.value = classifiedListingTypes.indexOf("Sell")
                }
            } catch (e: NumberFormatException) {
                listingTypeIndex.value = classifiedListingTypes.indexOf("Sell")
            }
        }

        // A zero price is shown as an empty field rather than "0", so a Giveaway opens with a
        // blank price; an empty or non-numeric price is shown empty too.
        val productPrice = buzzarProductDetails.getPrice()
        classifiedPrice.value = if (productPrice != null && (productPrice.toFloatOrNull() ?: 0f) != 0f) {
            productPrice
        } else {
            ""
        }

        // Both flags are read separately from the product here, so a product with both set to "1"
        // opens with both checked until the user toggles one.
        setPriceOnRequest(isPriceOnRequest(buzzarProductDetails))

        setPriceNegotiable(
            buzzarProductDetails.getIsNegotiable() != null && buzzarProductDetails.getIsNegotiable() == "1")

        // A missing or empty flag counts as available, while any value other than "1" counts as
        // not available; the WhatsApp flag below follows the same rule.
        val isAvailableOnPhoneCall = buzzarProductDetails.isAvailableOnPhoneCall()
        if (!isAvailableOnPhoneCall.isNullOrEmpty()) {
            availableOnPhoneCall.value = isAvailableOnPhoneCall == "1"
        } else {
            availableOnPhoneCall.value = true
        }

        val isAvailableOnWhatsapp = buzzarProductDetails.isAvailableOnWhatsapp()
        if (!isAvailableOnWhatsapp.isNullOrEmpty()) {
            availableOnWhatsApp.value = isAvailableOnWhatsapp == "1"
        } else {
            availableOnWhatsApp.value = true
        }

        // The name and phone fall back to the profile only when the product's own values are null.
        // isdCode is left empty, so the phone is later sent exactly as stored on the product, with
        // no country code in front.
        setUserDetails(
            PostClassifiedUserDetails(
                name = buzzarProductDetails.getPostAs() ?: UserDataHelper.userFullName,
                phoneNumber = buzzarProductDetails.getProductOwnerPhoneNumber()
                    ?: UserDataHelper.userMobile,
                userImage = UserDataHelper.userImage,
                isdCode = ""
            )
        )
    }

    /**
     * Only the exact string "1" counts as true; null, empty or "0" give false.
     */
    private fun isPriceOnRequest(buzzarProductDetails: BuzzarProductDetails): Boolean {
        val isPriceOnRequest = buzzarProductDetails.isPriceOnRequest()
        return !isPriceOnRequest.isNullOrEmpty() && isPriceOnRequest == "1"
    }

    private fun setPriceNegotiable(isPriceNegotiable: Boolean) {
        priceNegotiable.value = isPriceNegotiable
    }

    private fun setPriceOnRequest(isPriceOnRequest: Boolean) {
        priceOnRequest.value = isPriceOnRequest
    }

    fun setUserDetails(postClassifiedUserDetails: PostClassifiedUserDetails) {
        userDetails.value = postClassifiedUserDetails
    }

    /**
     * Copies into a new list, so the list given to observers is a separate object from
     * classifiedImages.
     */
    private fun getClassifiedImages(): List<GalleryImage> {
        val images: MutableList<GalleryImage> = mutableListOf()
        for (image in classifiedImages) {
            images.add(image)
        }
        return images
    }

    /**
     * Expects one of the strings from classifiedListingTypes. The placeholder hides the category
     * picker, Giveaway hides the price field, and Neighborhood Service hides the price-on-request
     * and negotiable options. For the placeholder, or any unknown string, the when below matches
     * nothing, so the info message and category list keep their previous values.
     */
    fun setSelectedListingType(selectedListingType: String) {
        showCategoryView.value = selectedListingType != "Select type"
        hidePriceView.value = selectedListingType == "Giveaway"
        hidePriceOnRequestNegotiableView.value =
            selectedListingType == "Neighborhood Service"

        when (selectedListingType) {
            "Rent" -> {
                // An empty message is sent so that a hint shown for an earlier type is replaced.
                listingTypeInfo.value = MessageEvent("")
                val categoriesForRenting = getCategoriesForRenting()
                filteredCategories.value = categoriesForRenting
                setCategoryForEditListingCase(categoriesForRenting)
            }
            "Sell" -> {
                listingTypeInfo.value = MessageEvent("")
                val categoriesForSelling = getCategoriesForSelling()
                filteredCategories.value = categoriesForSelling
                setCategoryForEditListingCase(categoriesForSelling)
            }
            "Giveaway" -> {
                listingTypeInfo.value = MessageEvent(
                    "Giveaway items for Free to neighbors like used books, toys, etc...")
                val categoriesForFreeListing = getCategoriesForFreeListing()
                filteredCategories.value = categoriesForFreeListing
                setCategoryForEditListingCase(categoriesForFreeListing)
                // Giveaway and service listings hide the price options, so both price flags are
                // cleared here so that a hidden checkbox does not stay ticked.
                handlePriceOnRequestView(false)
            }
            "Neighborhood Service" -> {
                listingTypeInfo.value =
                    MessageEvent("E.g. Coaching classes, Yoga classes, Food  etc...")
                val categoriesForOfferingAService = getCategoriesForOfferingAService()
                filteredCategories.value = categoriesForOfferingAService
                setCategoryForEditListingCase(categoriesForOfferingAService)
                handlePriceOnRequestView(false)
            }
        }
    }

    /**
     * Only acts when a product was loaded. The stored category is matched against each entry's
     * categoryType, and the index is the position in the given list. For example, "Books" is index
     * 2 in the renting list but index 3 in the selling list. When nothing matches, the previous
     * index is kept.
     */
    private fun setCategoryForEditListingCase(categoriesList: List<BuzzarCategory>) {
        productDetails?.run {
            val category = this.getProductObject()
            if (!category.isNullOrEmpty()) {
                val matchingCategory = categoriesList.find {
                    it.categoryType == category
                }
                if (matchingCategory != null) classifiedCategoryIndex.value =
                    categoriesList.indexOf(matchingCategory)
            }
        }
    }

    /**
     * Each call builds a new list. Entry 0 is a placeholder whose second value is empty, so it
     * lines up with the "Select Category" choice.
     */
    private fun getCategoriesForRenting(): List<BuzzarCategory> {
        return listOf(
            BuzzarCategory("Select Category", ""),
            BuzzarCategory("Property", "Apartment"),
            BuzzarCategory("Books", "Books"),
            BuzzarCategory("Electronics & Appliances", "Electronics"),
            BuzzarCategory("Furniture & Home Decor", "Furnitures"),
            BuzzarCategory("Toys & Sports Item", "Toys"),
            BuzzarCategory("Others", "Other")
        )
    }

    private fun getCategoriesForSelling(): List<BuzzarCategory> {
        return listOf(
            BuzzarCategory("Select Category", ""),
            BuzzarCategory("Property", "Apartment"),
            BuzzarCategory("Vehicles", "Vehicles"),
            BuzzarCategory("Books", "Books"),
            BuzzarCategory("Electronics & Appliances", "Electronics"),
            BuzzarCategory("Furniture & Home Decor", "Furnitures"),
            BuzzarCategory("Toys & Sports Item", "Toys"),
            BuzzarCategory("Others", "Other")
        )
    }

    private fun getCategoriesForOfferingAService(): List<BuzzarCategory> {
        return listOf(
            BuzzarCategory("Select Category", ""),
            BuzzarCategory("Food", "Food"),
            BuzzarCategory("Education & Classes", "Coaching Classes"),
            BuzzarCategory("Health & Beauty", "Health And Beauty"),
            BuzzarCategory("Others", "Other")
        )
    }

    private fun getCategoriesForFreeListing(): List<BuzzarCategory> {
        return listOf(
            BuzzarCategory("Select Category", ""),
            BuzzarCategory("Books", "Books"),
            BuzzarCategory("Electronics & Appliances", "Electronics"),
            BuzzarCategory("Furniture & Home Decor", "Furnitures"),
            BuzzarCategory("Toys & Sports Item", "Toys"),
            BuzzarCategory("Others", "Other")
        )
    }

    /**
     * Nothing is sent unless isValidForm passes, and a failed check shows its own error message.
     */
    fun processPost(
        imageList: List<GalleryImage>,
        listingType: String,
        category: String?,
        title: String,
        description: String,
        price: Double,
        isPriceOnRequest: Boolean,
        isNegotiable: Boolean,
        isAvailableOnPhoneCall: Boolean,
        isAvailableOnWhatsApp: Boolean
    ) {
        val validForm = isValidForm(
            imageList,
            listingType,
            category,
            title,
            description,
            price,
            isPriceOnRequest,
            isAvailableOnPhoneCall,
            isAvailableOnWhatsApp
        )

        if (validForm) {
            val productJson = JsonObject()

            // a missing or zero product id is sent as -1
            val productId = productDetails?.getProductId() ?: -1L
            productJson.addProperty(
                "cross_notice_id",
                if (productId != 0L) productId else -1L
            )
            // broad_category is always "give". salerent is "rent" only for Rent, so Sell, Giveaway
            // and service listings are all sent as "sell".
            productJson.addProperty("broad_category", "give")
            productJson.addProperty("salerent", if (listingType == "Rent") "rent" else "sell")
            productJson.addProperty("is_service", listingType == "Neighborhood Service")
            productJson.addProperty("object", category)
            productJson.addProperty("brief", title)
            productJson.addProperty("description", description)

            // Safe defaults are written first and overwritten below. A Giveaway therefore sends
            // price "0" with both flags false. A Sell listing with price on request keeps price
            // "0" and sends is_price_on_request true. A service listing sends its price with both
            // flags false. If hidePriceView was never set, the block below is skipped and the
            // defaults stay.
            productJson.addProperty("price", "0")
            productJson.addProperty("is_price_on_request", false)
            productJson.addProperty("is_negotiable", false)

            if (hidePriceView.value == false) {
                if (!isPriceOnRequest) {
                    productJson.addProperty("price", price.toString())
                }
                if (hidePriceOnRequestNegotiableView.value == false) {
                    productJson.addProperty("is_price_on_request", isPriceOnRequest)
                    productJson.addProperty("is_negotiable", isNegotiable)
                }
            }

            productJson.addProperty("is_available_on_phone_call", isAvailableOnPhoneCall)
            productJson.addProperty("is_available_on_whatsapp", isAvailableOnWhatsApp)
            // When no user details were set, post_as and phone are left out of the payload.
            userDetails.value?.run {
                productJson.addProperty("post_as", this.name)
                productJson.addProperty("phone", "${this.isdCode}${this.phoneNumber}")
            }
            productJson.addProperty("expiry", "")
            productJson.addProperty("fileIds", 0)
            // These are parallel one-element arrays: the key "buzzar" is paired with the
            // serialized JSON string.
            val fileKeys = arrayOf("buzzar")
            val fileValues = arrayOf(productJson.toString())

            val intent =
                Intent(ApartmentAddaApp.getInstance(),
                    ImageUploadIntentService::class.java)
            intent.putExtra("url", UrlHelper.getInstance().postClassified)
            intent.putExtra("form_parameters", fileKeys)
            intent.putExtra("form_paramerter_values", fileValues)
            intent.putExtra("json_data_position", 0)
            intent.putExtra("file_page", "classifieds")
            intent.putExtra("file_type", "image")
            intent.putExtra("file_uris", classifiedImages as Serializable)
            // startService only queues the upload, so the posting message below appears without
            // waiting for the upload's result.
            ApartmentAddaApp.getInstance().startService(intent)

            postingMessage.value =
                MessageEvent("Posting your Classifieds. Images are being Uploaded")

            FirebaseAnalyticsHelper.getInstance().sendAnalytics("create_listing_cta_click")
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails posts its message and returns
     * false, so the user sees one error at a time. The title must be 10 to 70 characters, so 9
     * fails and 70 passes; the description must be 20 to 1000.
     */
    private fun isValidForm(
        imageList: List<GalleryImage>,
        selectedListingType: String,
        selectedClassifiedCategory: String?,
        enteredTitle: String,
        enteredDescription: String,
        enteredPrice: Double,
        priceOnRequest: Boolean,
        availabilityOnPhoneCall: Boolean,
        availabilityOnWhatsApp: Boolean
    ): Boolean {
        // check for images status before proceeding with validations
        if (imageList.isEmpty()) {
            validationErrorMessage.value =
                MessageEvent("Select one or more photos to continue")
            return false
        }

        if (selectedListingType == "Select type") {
            validationErrorMessage.value =
                MessageEvent("Please select type of listing")
            return false
        }
        if (selectedClassifiedCategory.isNullOrEmpty()) {
            validationErrorMessage.value =
                MessageEvent("Please select category")
            return false
        }
        if (enteredTitle.isEmpty()) {
            validationErrorMessage.value =
                MessageEvent("Please enter the title")
            return false
        } else if (enteredTitle.length < 10 || enteredTitle.length > 70) {
            validationErrorMessage.value =
                MessageEvent("Title is restricted to Min:10 & Max:70 characters")
            return false
        }
        if (enteredDescription.isEmpty()) {
            validationErrorMessage.value =
                MessageEvent("Please enter description")
            return false
        } else if (enteredDescription.length < 20 || enteredDescription.length > 1000) {
            validationErrorMessage.value =
                MessageEvent("Description is restricted to Min:20 & Max:1000 characters")
            return false
        }

        // if price view is visible and price on request is unchecked
        if (hidePriceView.value == false) {
            if (!priceOnRequest) {
                if (enteredPrice == 0.0) {
                    validationErrorMessage.value =
                        MessageEvent("Please enter the amount")
                    return false
                } else if (enteredPrice < 150) {
                    validationErrorMessage.value =
                        MessageEvent("Price has a minimum value of 150")
                    return false
                }
            }
        }

        if (!availabilityOnPhoneCall && !availabilityOnWhatsApp) {
            validationErrorMessage.value =
                MessageEvent("Please select availability")
            return false
        }

        // If no user details were ever set, the name and phone checks are skipped and the form can
        // still pass.
        userDetails.value?.run {
            if (this.name.isEmpty()) {
                validationErrorMessage.value =
                    MessageEvent("Please enter your name")
                return false
            }

            //IF user mobile no is empty
            val phoneNumber = "${this.isdCode ?: ""}${this.phoneNumber}"
            if (phoneNumber.isEmpty()) {
                validationErrorMessage.value =
                    MessageEvent("Please enter your mobile no.")
                return false
            } else if (phoneNumber.length < 6 || (phoneNumber.length) > 15) {
                validationErrorMessage.value =
                    MessageEvent("Enter a valid Mobile Number")
                return false
            } else if (!PhoneUtils.isValidPhoneNumber(phoneNumber)) {
                validationErrorMessage.value =
                    MessageEvent("Enter a valid Mobile Number")
                return false
            }
        }

        return true
    }

    /**
     * Copies the current form values into a new product without validating them, keeping the
     * loaded product's id and sold status (-1 and null when there is none). These encodings are
     * the ones handleBuzzarProductDetails reads back: "sell" with business type "1" maps to
     * Neighborhood Service, and "sell" with price "0" and price-on-request "0" maps to Giveaway.
     */
    fun getFilledBuzzarProductDetails(
        brief: String,
        description: String,
        listingType: String,
        price: Double,
        isNegotiable: Boolean,
        category: String?,
        isPriceOnRequest: Boolean,
        isAvailableOnPhoneCall: Boolean,
        isAvailableOnWhatsApp: Boolean
    ): BuzzarProductDetails {
        val buzzarProductDetails = BuzzarProductDetails()
        // Double.toString gives values such as "250.0". A Giveaway overrides this with "0"
        // whatever price was entered.
        var offeredPrice = price.toString()

        buzzarProductDetails.apply {
            setProductId(productDetails?.getProductId() ?: -1L)
            setSoldStatus(productDetails?.getSoldStatus())
            setProductObject(category ?: "")
            setProductBrief(brief)
            setProductDescription(description)
            // With the placeholder type still selected, sell/rent and business type are left unset
            // on the product.
            if (listingType != "Select type") {
                setProductSellRent(if (listingType == "Rent") "rent" else "sell")
                setClassifiedBusinessType(if (listingType == "Neighborhood Service") "1" else "0")
                if (listingType == "Giveaway") {
                    offeredPrice = "0"
                }
            }

            setPrice(offeredPrice)
            setIsNegotiable(if (isNegotiable) "1" else "0")
            setPriceOnRequest(if (isPriceOnRequest) "1" else "0")
            setAvailableOnPhoneCall(if (isAvailableOnPhoneCall) "1" else "0")
            setAvailableOnWhatsapp(if (isAvailableOnWhatsApp) "1" else "0")
            setPostAs(userDetails.value?.name)
            // Only the bare number is stored, without isdCode, which matches how the edit path
            // reads it back.
            setProductOwnerPhoneNumber(userDetails.value?.phoneNumber)
        }
        return buzzarProductDetails
    }

    //Handle local posting as normal chat message logic
    fun finishAsNormalConversation() {
        // Returns without posting the finish event when the data-mining parameters or the post URL
        // are missing, so observers hear nothing in that case.
        if (dataMiningParamsHashmap == null || postUrl.isEmpty()) {
            return
        }

        val addaRequest =
            ADDARequest(dataMiningParamsHashmap, postUrl, 1, "forum_info")
        if (classifiedImages.isNotEmpty()) {
            addaRequest.addImage(classifiedImages, "message", "conversation")
        }
        // The request, with any saved-state images attached, is handed to ADDAController for
        // syncing, and no result is awaited here.
        ADDAController.getInstance()
            .performSyncing(addaRequest, ApartmentAddaApp.getInstance(), 1)

        //Analytics
        if (groupId.isNotEmpty()) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("group_post")
        } else {
            FirebaseAnalyticsHelper.getInstance()
                .sendAnalytics("new_conversation_created")
        }

        // postValue can be called from any thread and delivers the event to observers on the main
        // thread later, not right away.
        finishAsNormalConversation.postValue(DataLessEvent())
    }
}
