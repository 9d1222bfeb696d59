/*
 * Shows a dialog in which the user reports a vendor for one of three reasons and sends that report
 * to the server. The vendor arrives as a Parcelable in the fragment arguments, is read back in
 * onCreate and fills the header views in onViewReady, so the dialog must be built through
 * newInstance before it is shown. Picking a radio button stores a report code and recolours the
 * three options. Submit checks the network and the selection, then posts vendor_id and
 * report_type.
 */
package com.bralenia.adda.vendor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.DialogVendorReportBinding;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.pojo.VendorDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class VendorReportDialog extends BaseDialogFragment {
    private static final String VENDOR_DETAIL = "vendor_detail";

    /**
     * Read from the arguments in onCreate. onViewReady dereferences it with no null check, so the
     * arguments must carry a vendor.
     */
    private VendorDetail mVendor;
    /**
     * Host context saved in onAttach; the radio listener uses it to resolve colours.
     */
    private Context mContext;

    private DialogVendorReportBinding binding;

    /**
     * Report code sent as report_type: 1 for not in service, 2 for wrong information, 3 for moved.
     * It stays 0 until a button is checked.
     */
    private int radioItem;

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Create a new instance of VendorReportDialog, providing "vendorDetail"
     */
    public static VendorReportDialog newInstance(VendorDetail vendorDetail) {
        Bundle args = new Bundle();
        args.putParcelable(VENDOR_DETAIL, vendorDetail);
        VendorReportDialog fragment = new VendorReportDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mVendor = bundle.getParcelable(VENDOR_DETAIL);
        }
    }

    @Override
    protected void initViewBinding(ViewGroup container) {
        binding = DialogVendorReportBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View view) {
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }

        binding.tvUser.setText(mVendor.getVendorName());
        binding.tvVendorType.setText(mVendor.getVendorService());
        binding.tvRatingCount.setText(mVendor.getVendorAverageRating());
        // Turns the average rating into text and parses it as a float, so "4.5" shows four and a
        // half stars; text that is not a number makes parseFloat throw NumberFormatException.
        binding.reportRating.setRating(Float.parseFloat(String.valueOf(mVendor.getVendorAverageRating())));

        binding.rbNotInService.setText(localizationDB.getString("directory_vendor_report_not_service"));
        binding.rbWrongInformation.setText(localizationDB.getString("directory_vendor_report_wrong_information"));
        binding.rbMoved.setText(localizationDB.getString("directory_vendor_report_moved"));

        binding.tvLabelReportVendor.setText(localizationDB.getString("directory_vendor_report_title"));
        binding.tvLabelCancel.setText(localizationDB.getString("common_cancel"));
        binding.tvLabelSubmit.setText(localizationDB.getString("common_submit"));

        // Each case sets the code for the checked button and paints it greenTeal while the other
        // two go back to dark gray, so one option is highlighted at a time.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_not_in_service:
                    radioItem = 1;
                    binding.rbNotInService.setTextColor(mContext.getResources().getColor(R.color.greenTeal));
                    binding.rbWrongInformation.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    binding.rbMoved.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    break;
                case R.id.rb_wrong_information:
                    radioItem = 2;
                    binding.rbWrongInformation.setTextColor(mContext.getResources().getColor(R.color.greenTeal));
                    binding.rbNotInService.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    binding.rbMoved.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    break;
                case R.id.rb_moved:
                    radioItem = 3;
                    binding.rbMoved.setTextColor(mContext.getResources().getColor(R.color.greenTeal));
                    binding.rbWrongInformation.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    binding.rbNotInService.setTextColor(mContext.getResources().getColor(R.color.dark_gray_adda_color));
                    break;
                default:
                    break;
            }
        });

        binding.tvLabelSubmit.setOnClickListener(v -> {
            // The network is checked first; with no connection the no-internet message appears and
            // nothing is sent.
            if (Utilities.isNetworkAvailable(getContext())) {
                // An id of -1 means no button is checked, and the user is asked to pick one. Once
                // a button is checked, radioItem already holds its code from the listener above.
                if (binding.radioGroup.getCheckedRadioButtonId() != -1) {
                    JsonObject body = new JsonObject();
                    body.addProperty("vendor_id", mVendor.getVendorId());
                    body.addProperty("report_type", radioItem);
                    // Results are observed on the main thread. A response is only logged, and a
                    // failure shows the no-internet string.
                    ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().reportVendor(body.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(jsonObject -> Timber.d(jsonObject.toString()),
                                    throwable -> showMessage(localizationDB.getString("common_no_internet")));
                    // These run right after subscribing, before the server replies, so the success
                    // message and the dismissal come whatever the request's outcome.
                    showMessage(localizationDB.getString("directory_vendor_report_success"));
                    dismiss();
                } else {
                    showMessage(localizationDB.getString("directory_vendor_select_option"));
                }
            } else {
                showMessage(localizationDB.getString("common_no_internet"));
            }
        });

        binding.tvLabelCancel.setOnClickListener(view1 -> dismiss());
    }
}
