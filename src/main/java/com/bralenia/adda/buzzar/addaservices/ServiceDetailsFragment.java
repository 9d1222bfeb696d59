/*
 * Shows the details of one service passed in the fragment arguments, builds an input form from
 * that service's field list, and lets the user book it. onViewReady fills the screen, reads the
 * user's contact data and asks the server for the flat id and address. The confirm button opens a
 * contact dialog, and its callback, onContactDetailSet, posts the booking with those values and
 * the form answers. A reply for payment mode 0 leads to an enquiry screen. Other modes go through
 * managePaymentResponse to launch a payment page, and a successful result from that page opens
 * order history. The name, phone, isd and email fields are shared by the profile load, the
 * edit-details result and the booking request.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.DateSelectorCalendarFragment;
import com.bralenia.adda.Interfaces.OnAlertDialogButtonClickListener;
import com.bralenia.adda.Interfaces.OnDateSelected;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.ApartmentAddaActivity;
import com.bralenia.adda.buzzar.addaservices.models.ADDAService;
import com.bralenia.adda.buzzar.addaservices.models.BuzzarHeader;
import com.bralenia.adda.buzzar.addaservices.models.ServiceCost;
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity;
import com.bralenia.adda.buzzar.addaservices.serviceHistory.ServiceHistoryListRepository;
import com.bralenia.adda.databinding.ServiceDetailsNewBinding;
import com.bralenia.adda.dialogs.ContactDialog;
import com.bralenia.adda.helpers.OlUlTagHandler;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.URLImageParser;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.pay.PayUActivity;
import com.bralenia.adda.pojo.ADDAServiceForm;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.NumberUtilsKt;
import com.bralenia.adda.utils.ShareUtils;
import com.bralenia.adda.views.recyclerItemDecorations.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

/**
 * Hosts the booking screen and receives two callbacks: alert-dialog button clicks, and the contact
 * details confirmed in the dialog that bookService opens.
 */
public class ServiceDetailsFragment extends BaseFragment implements OnAlertDialogButtonClickListener, ContactDialog.ContactDetailListener {

    /**
     * Argument key under which the parcelable service must be stored; onViewReady reads it before
     * it fills any view.
     */
    public static final String SERVICE_ARG = "service";
    /**
     * Request code for the edit-details screen. The payment page is launched with request code 1,
     * so onActivityResult tells the two results apart by this value.
     */
    private final int REQUEST_CODE = 102;

    private PreferenceHelper preferenceHelper;
    private ADDAService addaService;
    private ServiceDetailsNewBinding binding;
    /**
     * Formats the chosen date both for display and for service_book_date, as a two-digit day, a
     * two-digit month and a four-digit year joined by hyphens.
     */
    private final DateTimeFormatter longDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * 24-hour time sent as service_book_time. The picker shows the same time in 12-hour form, so
     * 2:30 PM is shown as "02:30 PM" and sent as "14:30:00".
     */
    private final DateTimeFormatter longTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
    private ProgressDialog progressDialog;
    /**
     * One EditText per service form field, in the order of serviceFormList. Each carries its form
     * object as its tag, so onContactDetailSet can copy the answers back.
     */
    private final ArrayList<EditText> formFieldsArrayList = new ArrayList<>();
    /**
     * Date picked in the calendar. It stays null until the user picks one, which blocks booking
     * when date and time are required.
     */
    private LocalDate mDate;

    /**
     * The flat id and address parts start empty and are filled only when fillUserDetails gets its
     * reply, so a booking sent before then carries empty strings for them.
     */
    private String ownerFlatId ="", name, phoneNo, email, address="", isd, state ="", zip ="", city ="";

    @Override
    protected void inflateWithViewBinding(@Nullable ViewGroup viewGroup) {
        // The layout is not attached to the parent here; the binding stays usable only until
        // destroyViewBinding sets it to null.
        binding = ServiceDetailsNewBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Nullable
    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    /**
     * Rebuilds the charges list with one inflated row per cost entry, showing its label and
     * charge. Removing the old rows first keeps a repeated call from doubling them. With a null or
     * empty breakup, the charges card and the discount label are hidden instead.
     */
    private void setAdapter(View view) {
        if (addaService.servicesCostBreakup != null && !addaService.servicesCostBreakup.isEmpty()){
            List<ServiceCost> serviceCostList = addaService.servicesCostBreakup;
            binding.chargesLl.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(getLifecycleActivity());
            for (ServiceCost serviceCost : serviceCostList) {
                    View itemLayout = layoutInflater.inflate(R.layout.service_details_item, binding.chargesLl, false);
                    TextView tvFor = itemLayout.findViewById(R.id.tv_for);
                    TextView tvCost = itemLayout.findViewById(R.id.tv_cost);

                tvFor.setText(serviceCost.serviceCostFor);
                tvCost.setText(serviceCost.charge);

                binding.chargesLl.addView(itemLayout);
            }
        } else {
            binding.cardView2.setVisibility(View.GONE);
            binding.tvDiscount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewReady(View rootView) {
        if (getArguments() != null) {
            addaService = getArguments().getParcelable(SERVICE_ARG);
        }
        preferenceHelper = PreferenceHelper.getInstance();

        binding.tvServiceName.setText(addaService.serviceName);
        binding.tvServiceProvider.setText(addaService.vendorName);
        if (addaService.showPrice){
            binding.tvPriceValue.setText(addaService.servicePriceStartFrom);
        }else {
            binding.tvPrice.setVisibility(View.GONE);
            binding.tvPriceValue.setVisibility(View.GONE);
        }
        if (addaService.serviceShareContent.isEmpty()){
            binding.tvLabelShare.setVisibility(View.GONE);
        }else {
            binding.tvLabelShare.setVisibility(View.VISIBLE);
        }
        // Both discount labels start visible. The empty-text check below may hide them, and
        // setAdapter later hides tvDiscount again when there is no cost breakup, so the discount
        // text shows only when both a discount text and a breakup are present.
        binding.tvDiscount.setVisibility(View.VISIBLE);
        binding.tvAfterDiscount.setVisibility(View.VISIBLE);
        // A rating of 0 is treated as unrated. Otherwise the count is shown in parentheses, so 12
        // ratings gives "(12)".
        if (addaService.averageServiceRating == 0){
            binding.ratingBar.setVisibility(View.GONE);
            binding.tvRatingCount.setVisibility(View.GONE);
        }else {
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingBar.setRating(addaService.averageServiceRating);
            binding.tvRatingCount.setText("("+ addaService.totalServiceRatingCount+")");
            binding.tvRatingCount.setVisibility(View.VISIBLE);
            binding.tvRatingCount.setVisibility(View.VISIBLE);
        }
        if (addaService.serviceDiscountText.isEmpty()){
            binding.tvDiscount.setVisibility(View.GONE);
            binding.tvAfterDiscount.setVisibility(View.GONE);
        }else {
            binding.tvDiscount.setText(addaService.serviceDiscountText);
        }
        // The same preference also decides, in the confirm handler below, whether booking needs a
        // date and a time.
        if (!preferenceHelper.getBoolean("should_show_date_time")){
            binding.tvLabelAddDateTime.setVisibility(View.GONE);
            binding.tvTimePick.setVisibility(View.GONE);
            binding.tvDatePick.setVisibility(View.GONE);
        }
        if (addaService.serviceTaxExcluded){
            binding.tvLabelTaxMessage.setVisibility(View.VISIBLE);
        }else {
            binding.tvLabelTaxMessage.setVisibility(View.GONE);
        }
        URLImageParser urlImageParser = new URLImageParser(this);
        // Newlines become <br> tags because HTML rendering would otherwise fold them into spaces.
        // Images and custom tags in the description go through the image getter and tag handler
        // given here.
        Spanned spanned = Html.fromHtml(addaService.servicehtmlDescription.replace("\n", "<br>") + " ",
                urlImageParser, new OlUlTagHandler());
        binding.tvServiceDescription.setText(spanned);
        setAdapter(rootView);
        // The payment mode is kept as the confirm label's tag; the booking itself reads the mode
        // from addaService.
        binding.tvConfirmBookService.setTag(addaService.paymentMode);

        binding.rvRateCards.addItemDecoration(new DividerItemDecoration(NumberUtilsKt.dp(14f)));
        // The rate-card list gets an adapter only when the gallery has entries; otherwise it is
        // hidden.
        if (addaService.getRateCardGalleryList().size() > 0){
            ServiceRateCardAdapter serviceRateCardAdapter = new ServiceRateCardAdapter(this, addaService.getRateCardGalleryList());
            binding.rvRateCards.setAdapter(serviceRateCardAdapter);
        }else {
            binding.rvRateCards.setVisibility(View.GONE);
        }

        binding.tvDatePick.setText(R.string.select_date);
        // This format is for display of the picked time only; the booking request uses
        // longTimeFormatter instead.
        binding.tvTimePick.setTimeFormatter(DateTimeFormatter.ofPattern("hh:mm a"));
        binding.tvTimePick.setText(R.string.select_time);

        // Builds one input per form entry inside ll_service_form, with each EditText wrapped in
        // its own TextInputLayout.
        if(addaService.serviceFormList != null) {
            int size = addaService.serviceFormList.size();
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout formLl = rootView.findViewById(R.id.ll_service_form);

            for (int i = 0; i < size; i++) {
                ADDAServiceForm form = addaService.serviceFormList.get(i);

                TextInputLayout textInputLayout = new TextInputLayout(getLifecycleActivity());
                textInputLayout.setLayoutParams(p);

                EditText editText = new EditText(getLifecycleActivity());
                textInputLayout.addView(editText);
                formLl.addView(textInputLayout);
                editText.setLayoutParams(fp);

                editText.setHint(form.serviceFieldLabel);
                editText.setTag(form);
                // The vertical padding is given in raw pixels.
                editText.setPadding(0, 35, 0, 35);
                // Field types: 2 = date, 3 = number, 4 = email
                switch (form.serviceFieldType) {
                    // Any type code not handled by this switch keeps the EditText's default text
                    // input.
                    case 3:
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        break;
                    // Date fields can't be typed into because the key listener is removed. Gaining
                    // focus triggers a click, so both tapping and moving focus open the picker.
                    // The picked time is written back as yyyy-MM-dd in local time.
                    case 2:
                        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                        editText.setKeyListener(null);
                        editText.setOnFocusChangeListener( new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    editText.performClick();
                                }
                            }
                        });
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View element) {
                                Utilities.DatePickerFragment datePickerFragment = new Utilities.DatePickerFragment();
                                datePickerFragment.setOnDateSelected(new OnDateSelected() {
                                    @Override
                                    public void onSelect(long outTime) {
                                        editText.setText(DateTimeUtil.formatTimeAtLocal(outTime, "yyyy-MM-dd"));
                                    }
                                });
                                datePickerFragment.show(getLifecycleActivity().getSupportFragmentManager(), "datePicker");
                            }
                        });
                        break;
                    case 4:
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                        break;
                }
                // A non-null comment adds a centred, italic, 13sp note right below its field.
                if (form.fieldComment != null) {
                    TextView textView = new TextView(getLifecycleActivity());
                    textView.setLayoutParams(fp);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setText(form.fieldComment);
                    textView.setTypeface(null, Typeface.ITALIC);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    formLl.addView(textView);
                }

                // Fields are stored in the order the form list is read, which is also the order in
                // which the answers are sent.
                formFieldsArrayList.add(editText);
            }
        }

        // Contact data comes from the stored user profile and is shown as "name, +isd phone,
        // email"; for example, isd 44 and phone 7000 give "+447000".
        name = UserDataHelper.getUserFullName();
        email = UserDataHelper.getUserEmail();
        phoneNo = UserDataHelper.getUserMobile();
        isd = UserDataHelper.getCountryCode();
        binding.tvOwnerDetails.setText(name + ", +" + isd + phoneNo + ", " + email);
        // Runs asynchronously; the address fields it sets are read only when a booking is sent.
        fillUserDetails();

        Bundle extras = new Bundle();
        extras.putString("service", addaService.serviceName);
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("service_product_details_opened", extras);

        // Opens the edit screen over this one in servicesframe, with this fragment as its target
        // under REQUEST_CODE. onActivityResult reads the updated name, phone, isd and email from
        // the result.
        binding.tvLabelEdit.setOnClickListener(v -> {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_enquiry_edit_details_clicked");
            PersonalDetailUpdateFragment personalDetailUpdateFragment = PersonalDetailUpdateFragment.newInstance(name, phoneNo, isd, email);
            personalDetailUpdateFragment.setTargetFragment(ServiceDetailsFragment.this, REQUEST_CODE);
            getParentFragmentManager().beginTransaction().add(R.id.servicesframe, personalDetailUpdateFragment, "").addToBackStack("").commit();
        });

        // When the date-time preference is set, booking needs both a picked date and a picked
        // time. Otherwise booking proceeds at once, and empty values are sent for anything not
        // picked.
        binding.llConfirmBookService.setOnClickListener(v -> {
            if (preferenceHelper.getBoolean("should_show_date_time")) {
                if (mDate != null && binding.tvTimePick.getTime() != null) {
                    bookService();
                } else {
                    showErrorMessage("Please Enter Date & Time to Book the Service");
                }
            }else {
                bookService();
            }
        });
        // Shows a loader while the share content is turned into a short deep link, and doFinally
        // hides it on success or error. The analytics event is sent on every tap, before the link
        // is ready.
        binding.tvLabelShare.setOnClickListener(view -> {
            showLoading("Loading");
            ShareUtils.getShortDeeplinkUrl(addaService.serviceShareContent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideLoading)
                    .subscribe(
                            shareUrl -> ShareUtils.shareText(view.getContext(), shareUrl),
                            this::showErrorMessage);
            Bundle shareExtras = new Bundle();
            shareExtras.putString("action", "service_details");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("share_to_app", shareExtras);
        });
        // The calendar opens on today's date. The lambda's parameter shadows the field, so the
        // field is assigned through this.
        binding.tvDatePick.setListener(() -> {
            LocalDate currentDate = LocalDateTime.now().toLocalDate();
            DateSelectorCalendarFragment.newInstance("Select Date", currentDate, mDate -> {
                this.mDate = mDate;
                binding.tvDatePick.setText(longDateFormatter.format(this.mDate));
            }).show(getParentFragmentManager(), "DateCalendar");
        });

        binding.ivBack.setOnClickListener(view->{
            if (getLifecycleActivity() != null){
                getLifecycleActivity().onBackPressed();
            }
        });
    }

    /**
     * Reads the booking reply's data.pginitiate_payu object and launches the payment page with
     * request code 1. The given fragment launches it when present; with a null fragment, the
     * activity passed in is used. Any parse or encoding failure is only logged, and nothing is
     * launched.
     */
    public static void managePaymentResponse(String jsonStringResponse, Fragment fragment, ApartmentAddaActivity addaActivity) {
        try {
            JSONObject jsonObjectResponse = new JSONObject(jsonStringResponse);
            JSONObject dataJsonObject = jsonObjectResponse.getJSONObject("data");
            JSONObject pginitiate_payu_Object = dataJsonObject.getJSONObject("pginitiate_payu");

            String firstName = pginitiate_payu_Object.getString("first_name");
            String mashedPgId = pginitiate_payu_Object.getString("mashed_pg_id");
            String amount = pginitiate_payu_Object.getString("amount");
            pginitiate_payu_Object.getString("default_payment");

            // Only first_name is URL-encoded as UTF-8, with spaces becoming "+", so "Ana Maria"
            // becomes "Ana+Maria". The amount and mashed_pg_id are appended as received.
            String url = "https://portal.example/external/payu.php?service=1&name=" + URLEncoder.encode(firstName, "UTF-8")
                    + "&amount=" + amount + "&txnid=" + mashedPgId;

            FragmentActivity activity;
            if (fragment == null) {
                activity = addaActivity;
            } else {
                activity = fragment.getActivity();
            }

            Intent intent = new Intent(activity, PayUActivity.class);
            intent.putExtra("payu_url", url);
            intent.putExtra("success_url", pginitiate_payu_Object.getString("PAYU_SURL"));
            intent.putExtra("fail_url", pginitiate_payu_Object.getString("PAYU_FURL"));

            if (fragment != null) {
                fragment.startActivityForResult(intent, 1);
            } else if (addaActivity != null) {
                addaActivity.startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Asks the server for the owner's data with case services.show_interest and keeps the first
     * owner's flat id and address. The address array is read by position: index 0 for the address,
     * 6 for the city, 8 for the zip and 9 for the state. Errors from the request are only logged.
     */
    private void fillUserDetails() {
        JsonObject params = new JsonObject();
        params.addProperty("case", "services.show_interest");
        ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().indexLoad(params)
                .subscribe(responseJsonObject -> {
                    JsonObject ownerJsonObject = responseJsonObject.getAsJsonArray("owner_arr").get(0).getAsJsonObject();
                    ownerFlatId = JsonUtils.getString(ownerJsonObject, "owner_flat_id");
                    JsonArray addressArray = ownerJsonObject.getAsJsonArray("owner_address");
                    address = JsonUtils.getString(addressArray.get(0));
                    state = JsonUtils.getString(addressArray.get(9));
                    city = JsonUtils.getString(addressArray.get(6));
                    zip = JsonUtils.getString(addressArray.get(8));
                    Timber.d("User Address is %s %s %s %s", address, state, city, zip);
                }, Timber::e);
    }

    /**
     * The dialog starts with the current phone and email; its confirmation comes back through
     * onContactDetailSet.
     */
    private void bookService() {
        ContactDialog contactDialog = ContactDialog.newInstance(phoneNo, email);
        contactDialog.setListener(this);
        contactDialog.show(getLifecycleActivity().getSupportFragmentManager(), "Contact Dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result with any other code, such as the payment page launched with code 1, opens order
        // history on RESULT_OK. Any other result code leaves this screen as it is.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                email = data.getStringExtra("email");
                name = data.getStringExtra("name");
                phoneNo = data.getStringExtra("phone");
                isd = data.getStringExtra("isd");
                binding.tvOwnerDetails.setText(name + ", +" + isd + phoneNo + ", " + email);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            showOrderHistory();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finishing the host activity keeps back navigation from returning to the booked service.
     */
    private void showOrderHistory() {
        startActivity(new Intent(getLifecycleActivity(), OrderHistoryActivity.class));
        getLifecycleActivity().finish();
    }

    @Override
    public void onButtonClick(AlertDialog alertDialog, View view, int requestCode, int action) {
        // Every alert button only closes its dialog.
        alertDialog.dismiss();
    }

    /**
     * Sends the booking. The email parameter shadows the field, so the request uses the phone and
     * email confirmed in the dialog, while the name, isd and address come from the fields.
     */
    @Override
    public void onContactDetailSet(String contactPhone, String email) {
        String additionalNote = binding.etNote.getText().toString();
        // The note is sent as the instruction even when it is empty; the analytics event fires
        // only for a non-empty note.
        if (!additionalNote.isEmpty()) {
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_vendor_note_added");
        }
        JsonObject params = new JsonObject();
        params.addProperty("case", "show_interest");
        params.addProperty("instruction", additionalNote);
        params.addProperty("service_id", addaService.serviceId);
        params.addProperty("vendor_id", addaService.vendorId);
        params.addProperty("category_id", addaService.serviceCateId);
        params.addProperty("cost", "");
        // Empty strings are sent when no date or time was picked, which the confirm button allows
        // only when the date-time preference is off.
        if (mDate == null) {
            params.addProperty("service_book_date", "");
        } else {
            params.addProperty("service_book_date", longDateFormatter.format(mDate));
        }

        if (binding.tvTimePick.getTime() == null) {
            params.addProperty("service_book_time", "");
        } else {
            params.addProperty("service_book_time", longTimeFormatter.format(binding.tvTimePick.getTime()));
        }
        params.addProperty("fileIds", "fileIds");
        params.addProperty("flat_id", ownerFlatId);
        params.addProperty("owner_name", name);
        params.addProperty("email", email);
        params.addProperty("isd_code", isd);
        params.addProperty("phone", contactPhone);
        params.addProperty("address", address);
        params.addProperty("state", state);
        params.addProperty("city", city);
        params.addProperty("zip", zip);
        params.addProperty("service_payment_mode", addaService.paymentMode);
        params.addProperty("fileIds", "fileIds");

        JsonArray save_user_details_array = new JsonArray();
        int size = formFieldsArrayList.size();

        // Each field's current text is written into its tagged form object, which Gson then
        // serialises, so the request carries every form attribute along with the answer.
        for (int i = 0; i < size; i++) {
            ADDAServiceForm form = (ADDAServiceForm) formFieldsArrayList.get(i).getTag();
            form.value = formFieldsArrayList.get(i).getText().toString();
            save_user_details_array.add(JsonUtils.getGsonAdapter().toJsonTree(form).getAsJsonObject());
        }
        params.add("service_form", save_user_details_array);
        // A non-cancelable progress dialog blocks the screen until doAfterTerminate dismisses it
        // after either success or error.
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage("Booking Service...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The reply is handled on the main thread. For a non-zero payment mode, it is wrapped as
        // {"data": reply} so managePaymentResponse finds pginitiate_payu under data. Passing this
        // fragment routes the payment result back to onActivityResult here.
        ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().bookService(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> progressDialog.dismiss())
                .subscribe(responseJsonObject -> {

                    Bundle extras = new Bundle();
                    extras.putString("service", addaService.serviceName);
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("service_enquiry_sent", extras);

                    // Only payment mode 0 goes on to the enquiry screen and closes this one. Any
                    // other mode goes on to the payment page, and the screen stays open behind it.
                    if (addaService.paymentMode == 0) {
                        // Headers from the reply are parsed one by one into BuzzarHeader objects
                        // for the enquiry screen.
                        JsonArray headerItemsVendorJsonArray = responseJsonObject.getAsJsonArray("buzzar_headers");
                        ArrayList<BuzzarHeader> headerItemsVendorArrayList = new ArrayList<>();
                        for (int i = 0; i < headerItemsVendorJsonArray.size(); i++) {
                            JsonElement headerItemJsonElement = headerItemsVendorJsonArray.get(i);
                            BuzzarHeader vendorHeader = JsonUtils.getGsonAdapter().fromJson(headerItemJsonElement, BuzzarHeader.class);
                            headerItemsVendorArrayList.add(vendorHeader);
                        }
                        //Refresh the list before showing the Post service activity
                        ServiceHistoryListRepository.getInstance().refreshList();
                        PostServiceEnquiryActivity.start(addaService.vendorName, addaService.serviceName, addaService.serviceShareContent, headerItemsVendorArrayList, getContext());
                        if (getLifecycleActivity() != null) {
                            getLifecycleActivity().finish();
                        }
                    } else {
                        // The reply carries pginitiate_payu; the page's result comes back to onActivityResult.
                        managePaymentResponse("{\"data\":" + responseJsonObject + "}", this, null);
                    }
                }, this::showErrorMessage);
    }
}
