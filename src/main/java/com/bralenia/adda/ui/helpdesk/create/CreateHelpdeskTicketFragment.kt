/*
 * Lets a user fill in and post a help desk ticket: category, sub-category, unit, personal or
 * community type, an issue text, an urgent flag and up to six photos. Flats and categories are
 * fetched when the fragment is created, and sub-categories are fetched each time a category is
 * picked. The read-only fields open popup menus whose picks fill categoryId, subCategoryName and
 * flatId, which postTicketToServer later reads. Without photos the ticket goes straight to the
 * service and the success screen opens; with photos an ImageUploadIntentService is started, and
 * the loading state lasts until the "broadcast_uploaded" receiver fires. The images list and the
 * issue text are saved and restored across recreation.
 */
package com.bralenia.adda.ui.helpdesk.create

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.R
import com.bralenia.adda.UtilityFunctions.ImageManager
import com.bralenia.adda.UtilityFunctions.ViewUtils
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper
import com.bralenia.adda.buzzar.addaservices.models.BuzzarHeader
import com.bralenia.adda.data.localization.LocalizationDB
import com.bralenia.adda.helpers.ImageChooserDialog
import com.bralenia.adda.helpers.PreferenceHelper
import com.bralenia.adda.helpers.UrlHelper
import com.bralenia.adda.helpers.UserDataHelper
import com.bralenia.adda.listadapters.RemovableHelpDeskImageAdapter
import com.bralenia.adda.mvpBaseElements.BaseFragment
import com.bralenia.adda.pojo.GalleryImage
import com.bralenia.adda.pojo.HelpDeskCategories
import com.bralenia.adda.pojo.HelpDeskFlats
import com.bralenia.adda.tasks.ImageUploadIntentService
import com.bralenia.adda.ui.helpdesk.create.success.CreateHelpDeskSuccessActivity
import com.bralenia.adda.ui.helpdesk.create.success.HelpDeskSuccessWithDiscoverActivity
import com.bralenia.adda.utils.ColorUtils
import com.bralenia.adda.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_create_helpdesk_ticket.*
import timber.log.Timber
import com.bralenia.adda.utils.JsonUtils.getBoolean

class CreateHelpdeskTicketFragment : BaseFragment(), RemovableHelpDeskImageAdapter.AdapterInteractionListner {


    private lateinit var localizationDB: LocalizationDB
    private var removableHelpDeskImageAdapter: RemovableHelpDeskImageAdapter? = null
    /**
     * Starts at 2, which means no type chosen, so validate rejects a post until the user picks
     * personal (0) or community (1), or the type choice is hidden.
     */
    private var radioIndex = 2
    private var flatId = ""
    private var categoryId = ""
    private var subCategoryName = ""
    /**
     * Popup type codes passed to openPopUpMenu; the menu click handler uses them to pick which
     * list and which field to update.
     */
    private val CATEGORIES = 2
    private val FLATS = 3
    private val SUB_CATEGORIES = 4
    private var images : ArrayList<GalleryImage> = ArrayList()
    private var flats : ArrayList<HelpDeskFlats> = ArrayList()
    private var categories : ArrayList<HelpDeskCategories> = ArrayList()
    private val subCategories : ArrayList<HelpDeskCategories> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable("images") as? ArrayList<GalleryImage>)?.let { images.addAll(it) }
        removableHelpDeskImageAdapter = RemovableHelpDeskImageAdapter(this , images)
        removableHelpDeskImageAdapter?.passInstance(this)
        // Both requests start before the view exists; their callbacks check isCreated before
        // touching any views.
        getFlats()
        getCategories()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_helpdesk_ticket, container, false)

    }

    override fun onViewReady(view: View) {
        // Registered here and unregistered in onDestroyView, so the receiver only lives while the
        // view does.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(loadHelpdeskTicket, IntentFilter("broadcast_uploaded")) }

        localizationDB = LocalizationDB.getInstance()
        setClickableEditText()

        // The unit field is shown only to admins here; getFlats may hide it again when there is
        // one flat or fewer.
        var isAdmin =  if(PreferenceHelper.getInstance().getInt("is_admin")==1) { true }  else {  false }
        til_unit.visibility = if(isAdmin) { View.VISIBLE } else { View.GONE }

        til_category.hint = localizationDB.getString("helpdesk_create_category")
        til_sub_category.hint = localizationDB.getString("helpdesk_create_sub_category")
        tv_male.text = localizationDB.getString("helpdesk_landing_personal")
        tv_female.text = localizationDB.getString("helpdesk_landing_community")
        cb_urgent.text = localizationDB.getString("helpdesk_create_mark_as_urgent")
        tv_label_write_query.text = localizationDB.getString("helpdesk_create_write_issue")
        til_unit.hint = localizationDB.getString("helpdesk_create_unit")
        btn_post.text = localizationDB.getString("common_post")
        tv_add_photo.text = localizationDB.getString("common_add_photo")

        et_category.setOnClickListener {
            openPopUpMenu(et_category, CATEGORIES );
        }



        // When the text runs past three lines, the parent is kept from stealing the touch so the
        // field can scroll itself; on ACTION_UP the parent gets touches back, and returning false
        // lets the EditText still handle the event.
        et_issue.setOnTouchListener(OnTouchListener { v, event ->
            if (et_issue.lineCount>3) { //you can set maximum number of lines as yu want
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        })

        et_unit.setOnClickListener {
            openPopUpMenu(et_unit, FLATS );
        }
        et_sub_category.setOnClickListener {
            // Sub-categories depend on the chosen category, so the list cannot open before a
            // category is set.
            if(et_category.text.toString().length == 0){
                showErrorMessage( localizationDB.getString("helpdesk_create_select_category_first"))
            }else{
                openPopUpMenu(et_sub_category, SUB_CATEGORIES );
            }

        }


        // With community tickets hidden, the type is forced to personal (0) and both options are
        // removed, so validate's type check always passes.
        if(PreferenceHelper.getInstance().getBoolean("hide_community_tickets")== false){

        fl_male.setOnClickListener {
            radioIndex = 0
            tv_male.setTextColor(ColorUtils.getColor(R.color.selected_ticket_color))
            tv_female.setTextColor(ColorUtils.getColor(R.color.text_color_dark))
            tv_male.setBackgroundResource(R.drawable.selected_ticket_border)
            tv_female.setBackgroundResource(R.drawable.white_rounded_with_shadow)
        }

        fl_female.setOnClickListener {
            radioIndex = 1
            tv_female.setTextColor(ColorUtils.getColor(R.color.selected_ticket_color))
            tv_male.setTextColor(ColorUtils.getColor(R.color.text_color_dark))
            tv_female.setBackgroundResource(R.drawable.selected_ticket_border)
            tv_male.setBackgroundResource(R.drawable.white_rounded_with_shadow)
        }

        }else{
            radioIndex = 0
            fl_male.visibility = View.GONE
            fl_female.visibility = View.GONE
        }

        fl_add_photo.setOnClickListener {
            // The limit is six photos in total, so the chooser is told how many are left; with 4
            // images held it may return up to 2 more.
            if (images.size < 6)
                ImageChooserDialog(this, 6 - images.size)
            else
                ViewUtils.showErrorSnackbar(this.view, localizationDB.getString("helpdesk_create_error_six_attachment"))
        }

        // Toggling the checkbox takes focus from the issue field.
        cb_urgent.setOnCheckedChangeListener { _, _ -> et_issue.clearFocus() }

        btn_post.setOnClickListener {
            postTicketToServer()
        }
    }

    /**
     * Handles the end of the photo upload path: it hides the loading started in
     * postTicketToServer, opens a success screen if "discover_data" parses as JSON, then closes
     * the activity with RESULT_OK.
     */
    private  val loadHelpdeskTicket: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contexts: Context, intent: Intent) {
            baseActivity?.hideLoading()
            val data = intent.getStringExtra("discover_data")
            val dataJson = data?.let { JsonParser.parseString(it) }

            dataJson?.let {  showCreateHelpdeskSuccess(it.asJsonObject)  }
            lifecycleActivity?.setResult(Activity.RESULT_OK)
            lifecycleActivity?.finish()
        }
    }

    override fun onDestroyView() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(loadHelpdeskTicket) }
        super.onDestroyView()
    }

    /**
     * Builds the ticket JSON from the picks stored by the popup menus, then sends it directly when
     * there are no photos, or hands it to the upload service together with the photos.
     */
    private fun postTicketToServer(){
        if(validate()){
            val data = JsonObject()
            data.addProperty("case",  "createTicket")
            data.addProperty("category", categoryId)
            // When the chosen category has no sub-categories, the field holds the "no sub category
            // found" text only so validation passes, and an empty name is sent instead.
            data.addProperty("subCategory", if (subCategories.isEmpty()) "" else subCategoryName)
            data.addProperty("flat", flatId)
            data.addProperty("type", radioIndex)
            data.addProperty("issue", et_issue.text.toString())
            data.addProperty("urgent", cb_urgent.isChecked)
            data.addProperty("fileIds", "")

            // The keys and values pair by index: "info" carries the ticket JSON and "type" carries
            // "create"; json_data_position 0 points at the JSON entry.
            val formParameters= arrayOf(data.toString(), "create")
            val formParameterkeys = arrayOf("info", "type")

            if(images.size == 0) {
                showLoading(localizationDB.getString("helpdesk_create_creating_ticket"))
                ApartmentAddaApp.getInstance().networkComponent.getMyUnitService().postHelpDeskTicket(data.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response, throwable ->
                            if (response != null) {
                                // The response data is read as a JSON object and passed on, so the
                                // success screen can show discover details when the server sends
                                // them.
                                val dataJson = (response.data as JsonElement).asJsonObject
                                showCreateHelpdeskSuccess(dataJson)
                                lifecycleActivity?.setResult(Activity.RESULT_OK)
                                lifecycleActivity?.finish()
                            } else {
                                hideLoading()
                                showErrorMessage(throwable)
                            }
                        }
                FirebaseAnalyticsHelper.getInstance().sendAnalytics("new_helpdesk_ticket_created")
            }
            else{
                val intent = Intent(lifecycleActivity, ImageUploadIntentService::class.java)
                intent.putExtra("form_parameters", formParameterkeys)
                intent.putExtra("form_paramerter_values", formParameters)
                intent.putExtra("json_data_position", 0)
                intent.putExtra("file_uris", images)
                intent.putExtra("url", UrlHelper.getInstance().postHelpdesk)
                intent.putExtra("file_type", "")
                intent.putExtra("file_page", "helpdesk")

                // The result is set before the service starts, so the activity returns RESULT_OK
                // even if the receiver never fires.
                lifecycleActivity?.setResult(Activity.RESULT_OK)

                lifecycleActivity?.startService(intent)

                showMessage(localizationDB.getString("helpdesk_create_posting_ticket_with_image"))
                baseActivity?.showLoading(localizationDB.getString("common_loading"))
            }



        }
    }

    /**
     * Chooses the success screen: if "discover_details" is present and its "is_enabled" is true
     * (false when absent), the discover variant opens with that one header; otherwise the plain
     * success screen opens.
     */
    private fun showCreateHelpdeskSuccess(dataJson: JsonObject) {
        val discoverElement = dataJson.get("discover_details")
        discoverElement?.let {
            val discoverJson = it.asJsonObject
            val isActive =  discoverJson.getBoolean("is_enabled", false)
            if (isActive) {
                val buzzarHeader = JsonUtils.gsonAdapter.fromJson(it, BuzzarHeader::class.java)
                context?.let {
                    HelpDeskSuccessWithDiscoverActivity.startActivity(
                        context = it,
                        mBuzzarHeaders = arrayListOf(buzzarHeader)
                    )
                }
                return
            }
        }
        context?.let { CreateHelpDeskSuccessActivity.start(it) }
    }

    /**
     * Checks run in order and stop at the first failure: category, sub-category, type (radioIndex
     * must be 0 or 1), then a non-blank issue text, so only one error shows at a time.
     */
    private fun validate(): Boolean {

        if(et_category.text.length == 0 )  {
            ViewUtils.showSnackBar(et_category, android.R.color.holo_red_light,localizationDB.getString("helpdesk_create_error_category"), Snackbar.LENGTH_SHORT)
            return false
        }
        else if(et_sub_category.text.length==0) {
            // The sub-category error is shown on the category field, like the other snackbar
            // errors.
            ViewUtils.showSnackBar(et_category, android.R.color.holo_red_light ,localizationDB.getString("helpdesk_create_error_sub_category"), Snackbar.LENGTH_SHORT)
            return false
        }
        else if(radioIndex > 1){
            ViewUtils.showSnackBar(et_category, android.R.color.holo_red_light,localizationDB.getString("helpdesk_create_select_personal_community"), Snackbar.LENGTH_SHORT)
            return false
        }

        else if(et_issue.text.trim().isEmpty())
        {
            et_issue.setError( localizationDB.getString("helpdesk_detail_error_enter_comment"))
            et_issue.requestFocus()
            return false
        }

        return true
    }

    /**
     * Photos and the issue text are saved here; onCreate restores the photos and
     * onViewStateRestored restores the text.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("On saved instance")
        outState.putSerializable("images", images)
        outState.putString("message", et_issue.text.toString())

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getString("message")?.let { et_issue.setText(it) }
        // Also rebuilds the photo list after recreation, since the images were restored in
        // onCreate.
        showImages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // New picks are added to the images already held, so the six-photo limit depends on
            // the count passed to ImageChooserDialog.
            images.addAll(ImageManager.getImages(data, lifecycleActivity))
            showImages()
        }

    }

    /**
     * Does nothing when the list is empty, so the add-photo label keeps whatever visibility it
     * already has.
     */
    private fun showImages() {
        if (images.isNotEmpty()) {
            tv_add_photo.visibility = View.GONE
            val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            rvImages.visibility = View.VISIBLE
            rvImages.layoutManager = linearLayoutManager
            rvImages.adapter = removableHelpDeskImageAdapter
            removableHelpDeskImageAdapter?.notifyDataSetChanged()

        }
    }


    /**
     * Focus off and input type 0 mean no keyboard opens and these fields act only as popup pickers
     * through their click listeners.
     */
    private fun setClickableEditText() {
        et_category.isClickable = true
        et_category.isFocusable = false
        et_category.inputType = 0
        et_sub_category.isClickable = true
        et_sub_category.isFocusable = false
        et_sub_category.inputType =0
        et_unit.isClickable = true
        et_unit.isFocusable = false
        et_unit.inputType = 0

    }


    /**
     * Each menu item's order is its list index plus one, and the click handler turns it back with
     * order - 1; e.g. the third category (index 2) gets order 3 and maps back to categories[2].
     * The ids are parsed with toInt, so they are expected to be numeric strings.
     */
    private fun openPopUpMenu(editText: EditText, type: Int) {

        val popup = PopupMenu(lifecycleActivity, editText, Gravity.END)
        if(type == CATEGORIES ) {

            for (i in categories.indices) {
                popup.menu.add(0, categories[i].categoryId.toInt(), i + 1, categories[i].categoryName)
            }
        }
        else if(type == FLATS){
            for (i in flats.indices) {
                popup.menu.add(0, flats[i].flatId.toInt(), i + 1, flats[i].name)
            }
        }
        else if(type == SUB_CATEGORIES){
            for (i in subCategories.indices) {
                popup.menu.add(0, subCategories[i].categoryId.toInt(), i + 1, subCategories[i].categoryName)
            }
        }

        popup.setOnMenuItemClickListener { item ->
            editText.setText(item.title.toString())
            if (type == CATEGORIES) {
                categoryId = categories[item.order-1].categoryId
                // A new category makes the old sub-category meaningless, so the field is cleared
                // and the matching list is fetched.
                et_sub_category.text.clear()
                getSubCategories(categoryId)

            }
            else if (type == SUB_CATEGORIES) {
                subCategoryName = subCategories[item.order-1].categoryName
            }else if (type == FLATS) {
                flatId = flats[item.order-1].flatId

            }
            true
        }

        popup.show()
    }


    /**
     * Loads the user's flats, selects the one matching UserDataHelper.currentFlatId as the default
     * unit, and decides whether the unit field is shown.
     */
    private fun getFlats() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "helpdesk.lodge-ticket")

        ApartmentAddaApp.getInstance().networkComponent.getMyUnitService().indexLoad(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (!isCreated) {
                        return@subscribe
                    }
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else if (response.isSuccess) {
                        val jsonData = (response.data as JsonObject)
                        val flatArray = jsonData.getAsJsonArray("flats")
                        // Entries are appended without clearing first; the categories and
                        // sub-categories loaders clear their lists before filling them.
                        for (i in 0 until flatArray.size()) {
                            val flat = JsonUtils.gsonAdapter.fromJson(flatArray.get(i), HelpDeskFlats::class.java)
                            flats.add(flat)
                        }
                        for (i in flats.indices){
                            if(flats[i].flatId == UserDataHelper.currentFlatId){
                                et_unit.setText(flats[i].name)
                                flatId = flats[i].flatId
                            }
                        }

                        // With one flat or none there is nothing to choose, so the field is hidden
                        // even for admins; with more, only admins see it.
                        if(flats.size <=1){
                            til_unit.visibility = View.GONE

                        }else if (PreferenceHelper.getInstance().getInt("is_admin") == 1) {
                            til_unit.visibility = View.VISIBLE
                        }


                    } else {
                        showErrorMessage(response.message)
                    }
                }
    }



    /**
     * Fills the categories list that the category popup reads; until this answers, that popup
     * opens empty.
     */
    private fun getCategories( ) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "helpdesk.landing")
        ApartmentAddaApp.getInstance().networkComponent.getMyUnitService().indexLoad(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (!isCreated) {
                        return@subscribe
                    }
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else if (response.isSuccess) {
                        val jsonData = (response.data as JsonObject)
                        val categoryArray = jsonData.getAsJsonArray("helpdesk_categories")
                        categories.clear()
                        for (i in 0 until categoryArray.size()) {
                            val category = JsonUtils.gsonAdapter.fromJson(categoryArray.get(i), HelpDeskCategories::class.java)
                            categories.add(category)
                        }

                    } else {
                        showErrorMessage(response.message)
                    }
                }
    }


    /**
     * Replaces the sub-category list for the given category; the sub-category popup reads whatever
     * is there when it opens.
     */
    private fun getSubCategories(categoryId:String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("case", "helpdesk.subCategories")
        jsonObject.addProperty("categoryId", categoryId)

        ApartmentAddaApp.getInstance().networkComponent.getMyUnitService().indexLoad(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    if (!isCreated) {
                        return@subscribe
                    }
                    if (throwable != null) {
                        showErrorMessage(throwable)
                    } else if (response.isSuccess) {
                        val jsonData = (response.data as JsonObject)
                        val subCategoryArray = jsonData.getAsJsonArray("subCategories")
                        subCategories.clear()
                        for (i in 0 until subCategoryArray.size()) {
                            val subCategory = JsonUtils.gsonAdapter.fromJson(subCategoryArray.get(i), HelpDeskCategories::class.java)
                            subCategories.add(subCategory)
                        }

                        // Putting a text in the field lets validate pass for categories that have
                        // no sub-categories; postTicketToServer then sends an empty sub-category.
                        if (subCategories.isEmpty()) {
                            et_sub_category!!.setText(localizationDB.getString("helpdesk_create_no_sub_category_found"))
                        }

                    } else {
                        showErrorMessage(response.message)
                    }
                }
    }

    /**
     * Below six images the adapter position is shifted down by one before removal; at six it is
     * used as given. Afterwards the list and the add-photo label switch visibility depending on
     * whether any images are left.
     */
    override fun removeImage(adapterPosition: Int) {

        if (images.size < 6)
            images.removeAt(adapterPosition - 1)
        else
            images.removeAt(adapterPosition)


        if(images.size== 0){
            rvImages.visibility = View.GONE
            tv_add_photo.visibility = View.VISIBLE
        }else{
            rvImages.visibility = View.VISIBLE
            tv_add_photo.visibility = View.GONE
        }

        removableHelpDeskImageAdapter?.notifyDataSetChanged()
    }

    /**
     * Called from the adapter; it applies the same six-photo limit as the add-photo button.
     */
    override fun addMoreImages() {
        if (images.size < 6)
            ImageChooserDialog(this, 6 - images.size)
        else
            ViewUtils.showErrorSnackbar(view, localizationDB.getString("helpdesk_create_error_six_attachment"))
    }


}
