/*
 * Shows facility bookings as a sectioned list with a status filter, an empty state, a restriction
 * banner and actions on each booking. Data flows one way: an activity-scoped FacilitiesViewModel
 * loads bookings, and onViewReady observes its section list, error and restriction data and copies
 * each section list into mSectionList, which the adapter renders. The filter popup and the clear
 * icon only relabel the filter card and call filterList, so the filtered sections come back
 * through the same observer. Cancelling a booking goes through a confirmation dialog, a direct
 * network call and then a view-model refresh. onAttach must run before onCreate, because the
 * adapter is built with the context it stores.
 */
package com.bralenia.adda.facilityBooking;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.binaryfork.spanny.Spanny;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.CustomWidgets.EmptyStateView;
import com.bralenia.adda.CustomWidgets.sectionedrecyclerview.Section;
import com.bralenia.adda.CustomWidgets.sectionedrecyclerview.SectionRecyclerViewAdapter;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.facilityBooking.helper.FacilityHelper;
import com.bralenia.adda.facilityBooking.pojo.FacilityHistory;
import com.bralenia.adda.facilityBooking.pojo.FacilityHistoryType;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;
import com.bralenia.adda.ui.myUnit.MyDuesDetailTabActivity;
import com.bralenia.adda.utils.ColorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class BookedFacilitiesFragment extends BaseFragment {

    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @BindView(R.id.bookings_rv)
    ApartmentADDARecyclerView bookingsRv;

    @BindView(com.bralenia.adda.embassy.R.id.ll_empty_state)
    EmptyStateView emptyView;

    @BindView(R.id.cv_filter)
    CardView cvFilter;

    @BindView(com.bralenia.adda.embassy.R.id.tv_filter)
    TextView tvFilter;

    @BindView(com.bralenia.adda.embassy.R.id.iv_cancel)
    ImageView ivCancel;

    /**
     * Set in onAttach and nulled in onDetach, so the network callbacks check isAdded before using
     * it.
     */
    private Context mContext;
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and outlives this fragment's views.
     */
    private FacilitiesViewModel mFacilitiesViewModel;
    /**
     * The single list instance handed to the adapter; it is updated in place and must not be
     * reassigned, or the adapter would keep rendering the old list.
     */
    private List<FacilitySection> mSectionList = new ArrayList<>();
    private ConstraintLayout clRestrictionView;
    private TextView tvRestrictionHeader;

    public static BookedFacilitiesFragment newInstance() {
        return new BookedFacilitiesFragment();
    }

    private FacilityListAdapter bookingAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFacilitiesViewModel = new ViewModelProvider(requireActivity()).get(FacilitiesViewModel.class);
        // Starts a load on every creation, so a recreated fragment asks for fresh bookings even
        // though the view model itself survives.
        mFacilitiesViewModel.refreshFacilityBookings();
        // mContext is already set here because onAttach runs before onCreate.
        bookingAdapter = new FacilityListAdapter(mContext, mSectionList);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booked_facilities, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        clRestrictionView = view.findViewById(R.id.layout_facility_restriction);
        tvRestrictionHeader = view.findViewById(R.id.tv_restriction_message);
        // Builds the empty-state message with its two localized substrings shown in bold.
        SpannableString attributedString = StringUtils.getAttributedString(localizationDB.getString("facilities_empty_view_facility_message"),
                new String[]{localizationDB.getString("facilities_substring_party"), localizationDB.getString("facilities_substring_common_facilities")},
                new StyleSpan[]{new StyleSpan(Typeface.BOLD), new StyleSpan(Typeface.BOLD)});
        emptyView.setHeaderText(attributedString);

        bookingsRv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        bookingsRv.setAdapter(bookingAdapter);
        tvFilter.setText(localizationDB.getString("common_filter"));
        mFacilitiesViewModel.getBookingHistoryList().observe(this, facilityHistories -> {
            // The contents are replaced rather than the list, so the adapter's reference stays
            // valid; the empty view shows when zero sections arrive.
            mSectionList.clear();
            mSectionList.addAll(facilityHistories);
            emptyView.setVisibility(mSectionList.isEmpty() ? View.VISIBLE : View.GONE);
            bookingAdapter.notifyDataChanged();
        });
        mFacilitiesViewModel.getError().observe(this, this::showErrorMessage);
        mFacilitiesViewModel.getBookedFacilitiesRestricted().observe(this, isRestricted -> {
            clRestrictionView.setVisibility(isRestricted ? View.VISIBLE : View.GONE);
            // The message text is set on every emission, whether or not the banner is visible.
            tvRestrictionHeader.setText(localizationDB.getString("facilities_restriction_message"));
        });

        // A fresh popup is built on each tap, and its item titles are overwritten with localized
        // strings.
        cvFilter.setOnClickListener(view1 -> {
            PopupMenu popupMenu = new PopupMenu(view1.getContext(), cvFilter);
            popupMenu.getMenuInflater().inflate(R.menu.facility_filter, popupMenu.getMenu());
            popupMenu.getMenu().findItem(R.id.cv_awaiting_approval).setTitle(localizationDB.getString("facilities_awaiting_confirmation"));
            popupMenu.getMenu().findItem(R.id.cv_confirm).setTitle(localizationDB.getString("common_confirmed"));
            popupMenu.getMenu().findItem(R.id.cv_cancel).setTitle(localizationDB.getString("common_cancelled"));
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                // The three checks are independent: a matching item relabels the card and asks the
                // view model to filter by that status, and the clear icon is shown after any item
                // click.
                if (menuItem.getItemId() == R.id.cv_awaiting_approval){
                    tvFilter.setText(localizationDB.getString("facilities_awaiting_confirmation"));
                    mFacilitiesViewModel.filterList(FacilityHistoryType.AWAITING);
                }
                if (menuItem.getItemId() == R.id.cv_confirm){
                    tvFilter.setText(localizationDB.getString("common_confirmed"));
                    mFacilitiesViewModel.filterList(FacilityHistoryType.CONFIRMED);
                }
                if (menuItem.getItemId() == R.id.cv_cancel){
                    tvFilter.setText(localizationDB.getString("common_cancelled"));
                    mFacilitiesViewModel.filterList(FacilityHistoryType.CANCELLED);
                }
                ivCancel.setVisibility(View.VISIBLE);

                // Returning true marks the click as handled.
                return true;
            });
            popupMenu.show();

        });

        ivCancel.setOnClickListener(v -> {
            tvFilter.setText(localizationDB.getString("common_filter"));
            // Passes -1 instead of one of the FacilityHistoryType values, together with restoring
            // the default label and hiding this icon.
            mFacilitiesViewModel.filterList(-1);
            ivCancel.setVisibility(View.GONE);
        });
        bookingsRv.setEmptyView(emptyView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        // Nulled so the detached fragment stops holding the activity; this is why the network
        // callbacks check isAdded first.
        mContext = null;
        super.onDetach();
    }

    /**
     * Asks for confirmation before cancelling; only the booking's facuserId is passed on to the
     * request.
     */
    private void showCancelConfirmation(final FacilityHistory facilityHistory) {
        new ADDADialog(getLifecycleActivity())
                .setBodyText(localizationDB.getString("facilities_cancel_booking_message"))
                .setPositive(localizationDB.getString("common_yes"))
                .setNeutral(localizationDB.getString("common_no"))
                .setListener((dialog, which) -> {
                    // Only the positive button sends the cancel request. Any other value closes the
                    // dialog without a network call.
                    if (which == ADDADialog.BUTTON_POSITIVE) {
                        cancelBooking(facilityHistory.getFacuserId());
                    }
                })
                .build()
                .show();
    }

    private void cancelBooking(final String facuserId) {

        final JsonObject obj = new JsonObject();
        // The request body is a JSON object whose case field selects the cancel operation, sent as
        // a string.
        obj.addProperty("case", "cancelBooking");
        obj.addProperty("facuserId", facuserId);

        final ProgressDialog progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(localizationDB.getString("common_cancelling"));

        // Callbacks are observed on the main thread so the toast, the dialog and the refresh run
        // on the UI thread. The progress dialog appears on subscription, and doFinally dismisses
        // it after success, error or disposal.
        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getFacilitiesService()
                .facilityFunctions(obj.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(progressDialog::dismiss)
                .subscribe(
                        response -> {
                            // The response body is not inspected: any success shows the toast and
                            // reloads the bookings. The lifecycle check keeps a null mContext out
                            // of the toast after detach.
                            if (isAdded() && !isRemoving()) {
                                Toast.makeText(mContext, localizationDB.getString("facilities_cancellation_successfully"), Toast.LENGTH_SHORT).show();
                                FacilitiesViewModel facilitiesViewModel = this.mFacilitiesViewModel;
                                if (facilitiesViewModel != null) {
                                    facilitiesViewModel.refreshFacilityBookings();
                                }
                            }
                        }, e -> {

                            if (isAdded() && !isRemoving()) {
                                String errorMessage = localizationDB.getString("common_something_went_wrong");
                                // The error text is chosen in order: an HTTP error uses the
                                // response's status message, a missing host maps to the
                                // no-connection string, and anything else keeps the generic
                                // message.
                                if (e instanceof HttpException) {
                                    errorMessage = ((HttpException) e).message();
                                } else if (e instanceof java.net.UnknownHostException) {
                                    errorMessage = localizationDB.getString("common_no_internet_connection");
                                }
                                DialogUtils.showOkDialog(mContext, errorMessage);
                            }

                        }
                );
    }

    /**
     * One header with its color and its bookings; the list passed in is stored and returned as is.
     */
    static class FacilitySection implements Section<FacilityHistory> {

        private List<FacilityHistory> mItemList;
        private String mHeaderText;
        private int mHeaderTextColor;

        FacilitySection(String type, List<FacilityHistory> list, int headerTextColor) {
            mItemList = list;
            mHeaderText = type;
            mHeaderTextColor = headerTextColor;
        }

        @Override
        public List<FacilityHistory> getItemList() {
            return mItemList;
        }

        String getHeaderText() {
            return mHeaderText;
        }

        int getHeaderTextColor() {
            return mHeaderTextColor;
        }
    }

    /**
     * Renders each FacilitySection as a header followed by one row for each booking, inflating
     * views with the context captured at construction.
     */
    class FacilityListAdapter extends SectionRecyclerViewAdapter<FacilitySection, FacilityHistory, SectionHeaderVH, FacilityItemVH> {
        private Context context;

        FacilityListAdapter(Context context, List<FacilitySection> facilitySections) {
            super(facilitySections);
            this.context = context;
        }

        @Override
        public SectionHeaderVH onCreateHeaderViewHolder(ViewGroup sectionHeaderViewRoot, int itemType) {
            final View view = LayoutInflater.from(this.context).inflate(R.layout.section_header, sectionHeaderViewRoot, false);
            return new SectionHeaderVH(view);
        }

        @Override
        public FacilityItemVH onCreateChildViewHolder(ViewGroup childItemViewRoot, int itemType) {
            final View view = LayoutInflater.from(this.context).inflate(R.layout.item_facility_history, childItemViewRoot, false);
            FacilityItemVH facilityItemVH = new FacilityItemVH(view);
            // Click listeners are attached once per view holder and look up the bound booking at
            // click time, because a recycled holder shows different bookings over its life.
            facilityItemVH.payBtn.setOnClickListener(v -> {
                int position = facilityItemVH.getAdapterPosition();
                // NO_POSITION means the holder is no longer bound to an adapter item, so the click
                // is ignored.
                if (position == RecyclerView.NO_POSITION) return;
                final FacilityHistory facHistory = (FacilityHistory) getItem(position);
                MyDuesDetailTabActivity.start(v.getContext());
            });

            facilityItemVH.cancelBtn.setOnClickListener(v -> {
                int position = facilityItemVH.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                final FacilityHistory facHistory = (FacilityHistory) getItem(position);
                showCancelConfirmation(facHistory);
            });

            facilityItemVH.tvViewReceipt.setOnClickListener(v -> {
                int position = facilityItemVH.getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                final FacilityHistory facHistory = (FacilityHistory) getItem(position);
                String invoiceId = facHistory.getFeesId();
                // The receipt screen takes the invoice type as an int; Integer.parseInt throws
                // NumberFormatException if the stored string is not a number.
                int billInvoiceType = Integer.parseInt(facHistory.getbillInvoiceType());
                ShowInvoiceReceiptActivity.start(v.getContext(), billInvoiceType, invoiceId);
            });

            return facilityItemVH;
        }

        @Override
        public void onBindHeaderViewHolder(SectionHeaderVH sectionViewHolder, int sectionPosition, FacilitySection section) {
            // An empty header text hides the header view. Visibility is set in both branches
            // because header holders are reused across sections.
            if (section.getHeaderText().isEmpty()){
                sectionViewHolder.name.setVisibility(View.GONE);
            }
            else {
                sectionViewHolder.name.setVisibility(View.VISIBLE);
            }
            sectionViewHolder.name.setText(section.getHeaderText());
            sectionViewHolder.name.setTextColor(section.getHeaderTextColor());
        }

        @Override
        public void onBindChildViewHolder(FacilityItemVH childViewHolder, int sectionPosition, int childPosition, FacilityHistory child) {
            childViewHolder.bind(child);
        }
    }

    class SectionHeaderVH extends RecyclerView.ViewHolder {
        TextView name;

        SectionHeaderVH(View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.text);
        }
    }

    class FacilityItemVH extends RecyclerView.ViewHolder {
        TextView tvFacilityName;
        TextView tvDate;
        TextView tvTime;
        Button payBtn;
        Button cancelBtn;
        private final LinearLayout llPaymentView;
        TextView tvFacilityPrice;
        TextView tvViewReceipt;
        TextView tvPaymentMade;
        ImageView ivCancelArrow;

        FacilityItemVH(View view) {
            super(view);
            tvFacilityName = view.findViewById(com.bralenia.adda.embassy.R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvTime = view.findViewById(R.id.tv_time);
            payBtn = view.findViewById(com.bralenia.adda.embassy.R.id.btn_pay);
            payBtn.setText(localizationDB.getString("common_pay"));
            cancelBtn = view.findViewById(R.id.btn_cancel);
            cancelBtn.setText(localizationDB.getString("common_cancel"));
            llPaymentView = view.findViewById(R.id.ll_payment_view);
            tvFacilityPrice = view.findViewById(R.id.tv_facility_price);
            tvViewReceipt = view.findViewById(R.id.tv_view_receipt);
            tvViewReceipt.setText(Spanny.spanText(localizationDB.getString("facilities_view_receipt"), new ForegroundColorSpan(ColorUtils.getColor(R.color.link_color)), new UnderlineSpan()));
            tvPaymentMade = view.findViewById(R.id.tv_payment_made);
            tvPaymentMade.setText(localizationDB.getString("facilities_payment_made"));
            ivCancelArrow = view.findViewById(R.id.iv_cancel_dialog);
        }

        /**
         * Every branch sets the visibility of the buttons and the payment row, since a recycled
         * holder may still carry the previous booking's state.
         */
        void bind(FacilityHistory facHistory) {
            tvFacilityName.setText(facHistory.getFacilityName());
            tvDate.setText(FacilityHelper.getDateText(facHistory));
            final String time = FacilityHelper.getTimeText(facHistory);
            if (!TextUtils.isEmpty(time)) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(time);
            } else {
                tvTime.setVisibility(View.GONE);
            }

            // The listener is rebound on each bind with the current booking, so the reason dialog
            // opens for the booking on screen.
            ivCancelArrow.setOnClickListener(v -> {
                FacilityCancelReasonDialog.getInstance(facHistory).show(getChildFragmentManager(), "Cancel Reason");
            });
            // Hidden by default; only a cancelled booking with a non-empty cancellation reason
            // shows it.
            ivCancelArrow.setVisibility(View.GONE);
            if (facHistory.getType() == FacilityHistoryType.CANCELLED) {
                // Cancelled
                cancelBtn.setVisibility(View.GONE);
                payBtn.setVisibility(View.GONE);
                ivCancelArrow.setVisibility(TextUtils.isEmpty(facHistory.getCancellationReason())? View.GONE :  View.VISIBLE);
                // A cancelled booking shows the payment row with the paid amount only when it has
                // a receipt id.
                llPaymentView.setVisibility(TextUtils.isEmpty(facHistory.getFacUserReceiptId())? View.GONE :  View.VISIBLE);
                tvFacilityPrice.setText(facHistory.getPaidAmount());
            }
            else if (facHistory.getType() == FacilityHistoryType.AWAITING) {
                // Awaiting confirmation
                cancelBtn.setVisibility(View.VISIBLE);
                // An awaiting booking can always be cancelled, while FacilityHelper decides
                // whether payment is offered.
                payBtn.setVisibility(FacilityHelper.INSTANCE.shouldShowPayBtn(facHistory) ? View.VISIBLE : View.GONE);
                llPaymentView.setVisibility(View.GONE);
            }
            else {
                // Confirmed
                cancelBtn.setVisibility(FacilityHelper.INSTANCE.isZeroCost(facHistory) ? View.VISIBLE : View.GONE);
                // Any type other than cancelled or awaiting lands here. Cancel is offered only for
                // a zero-cost booking, and the payment row only for one that costs something, so a
                // free confirmed booking shows Cancel and no price.
                payBtn.setVisibility(View.GONE);
                llPaymentView.setVisibility(FacilityHelper.INSTANCE.isZeroCost(facHistory) ? View.GONE : View.VISIBLE);
                tvFacilityPrice.setText(facHistory.getPaidAmount());
            }
        }
    }

    /**
     * Sets the flat before refreshing so the reload queries the newly selected flat.
     */
    public void onFlatChange(String flatId) {
        mFacilitiesViewModel.setFlatId(flatId);
        mFacilitiesViewModel.refreshFacilityBookings();
    }
}
