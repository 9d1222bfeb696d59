/*
 * Shows the details of one visitor passed in through the fragment arguments. newInstance stores
 * the visitor as a Parcelable, and onCreate reads it back. onViewReady sets the localized labels
 * and the know-more link, then calls setUp, which fills in or hides each row depending on which
 * visitor fields are present. Blanket visitors get a different approval row, a know-more link
 * instead of the verification log, and no approved-by info icon. The click handlers open the photo
 * full screen, the verification log dialog, an info dialog or the dialer, and each reads visitor
 * directly.
 */
package com.bralenia.adda.myUnit.visitor.detail;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.PhoneUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.Utils;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myUnit.visitor.Visitor;
import com.bralenia.adda.myUnit.visitor.landing.myVisitor.verificationLogDialog.VisitorVerificationLogDialog;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.utils.ColorUtils;

import java.util.ArrayList;

public class VisitorDetailsFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the visitor and from which onCreate reads it.
     */
    public static final String VISITOR_INFO = "visitor";

    /**
     * The approved-by icon and text, the checkout view and the call view use ids from the imported
     * embassy R; the other bindings name the app's R explicitly.
     */
    @BindView(R.id.iv_approved_by_info)
    ImageView ivApprovedByInfoIcon;
    @BindView(com.bralenia.adda.R.id.iv_visitor_image) ImageView ivImage;
    @BindView(com.bralenia.adda.R.id.tv_category) TextView tvVisitorCategory;
    @BindView(com.bralenia.adda.R.id.tv_visitor_name) TextView tvVisitorName;
    @BindView(com.bralenia.adda.R.id.tv_vehicle_number) TextView tvVehicleNumber;
    @BindView(R.id.tv_approved_by) TextView tvApprovedBy;
    @BindView(com.bralenia.adda.R.id.tv_note) TextView tvNote;
    @BindView(com.bralenia.adda.R.id.tv_additional_info) TextView tvAdditionalInfo;
    @BindView(com.bralenia.adda.R.id.tv_check_in_time) TextView tvCheckInTime;
    @BindView(com.bralenia.adda.R.id.tv_checkout_time) TextView tvCheckoutTime;
    @BindView(com.bralenia.adda.R.id.tv_verification_log) TextView tvVerificationLog;

    private Visitor visitor;
    /**
     * These two views are not bound by annotation; onViewReady looks them up by id.
     */
    private TextView tvVaccinationStatus;
    private TextView tvKnowMore;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * setUp copies this link from the visitor, and the know-more span reads it when tapped. If it
     * is null or empty, the tap shows a generic error message instead of opening a page.
     */
    private String blanketVisitorKnowMoreLink;

    public static VisitorDetailsFragment newInstance(Visitor visitor) {
        Bundle args = new Bundle();
        args.putParcelable(VISITOR_INFO, visitor);

        VisitorDetailsFragment fragment = new VisitorDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, visitor stays null and onViewReady skips setUp, leaving the
        // layout's default content.
        if(getArguments()!= null){
            visitor = getArguments().getParcelable(VISITOR_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.bralenia.adda.R.layout.dialog_visitor_detail,container,false);
    }

    @Override
    protected void onViewReady(View view) {
        setTitle(localizationDB.getString("gatekeeper_visitor_details"));
        tvVaccinationStatus = view.findViewById(com.bralenia.adda.R.id.tv_vaccination_status);
        tvVerificationLog.setText(localizationDB.getString("common_logs"));

        TextView tvCall = view.findViewById(R.id.tv_call);
        tvCall.setText(localizationDB.getString("common_call"));

        tvKnowMore = view.findViewById(com.bralenia.adda.R.id.tv_know_more);
        // LinkMovementMethod is needed for the ClickableSpan below to receive taps. Without it,
        // the know-more text would not respond.
        tvKnowMore.setMovementMethod(LinkMovementMethod.getInstance());
        tvKnowMore.setText(new Spanny(localizationDB.getString("common_know_more"),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The link is read at tap time rather than when the span is built, so it
                        // sees the value setUp stores even though setUp runs after this span is
                        // created.
                        if (TextUtils.isEmpty(blanketVisitorKnowMoreLink)) {
                            showErrorMessage(localizationDB.getString("common_something_went_wrong"));
                        } else {
                            WebViewActivity.start(widget.getContext(), Uri.parse(blanketVisitorKnowMoreLink),
                                    false, true);
                        }
                    }
                }, new ForegroundColorSpan(ColorUtils.getColor(com.bralenia.adda.R.color.add_visitor_cta)),
                new UnderlineSpan()));

        if (visitor != null) {
            setUp();
        }
    }

    private void setUp() {

        // Each optional text row follows the same rule: TextUtils.isEmpty treats null and ""
        // alike, so either value hides the row, and any other value is shown as is.
        if (TextUtils.isEmpty(visitor.visitorName)) {
            tvVisitorName.setVisibility(View.GONE);
        } else {
            tvVisitorName.setText(visitor.visitorName);
        }

        if (TextUtils.isEmpty(visitor.visitingReason)) {
            tvVisitorCategory.setVisibility(View.GONE);
        } else {
            tvVisitorCategory.setText(visitor.visitingReason);
        }

        // A null action hides the approval row. A blanket visitor gets its own icon and the plain
        // action text. Other visitors get a red cancel icon if denied or an approved icon
        // otherwise, followed by the action, a space and actionTakenBy in bold.
        if (visitor.action != null) {
            if (visitor.isBlanketVisitor()) {
                tvApprovedBy.setCompoundDrawablesWithIntrinsicBounds(com.bralenia.adda.R.drawable.ic_zero_wait_delivery, 0, 0, 0);
                tvApprovedBy.setText(visitor.action);
            } else {
                if (visitor.isDenied()) {
                    tvApprovedBy.setCompoundDrawablesWithIntrinsicBounds(com.bralenia.adda.R.drawable.ic_cancel_red_14dp, 0, 0, 0);
                } else {
                    tvApprovedBy.setCompoundDrawablesWithIntrinsicBounds(com.bralenia.adda.R.drawable.ic_approved_tiny, 0, 0, 0);
                }
                tvApprovedBy.setText(new Spanny(visitor.action).append(" ")
                        .append(visitor.actionTakenBy, new StyleSpan(Typeface.BOLD)));
            }
        } else {
            tvApprovedBy.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(visitor.visitorVehicle)) {
            tvVehicleNumber.setVisibility(View.GONE);
        } else {
            tvVehicleNumber.setText(visitor.visitorVehicle);
        }

        if (TextUtils.isEmpty(visitor.notes)) {
            tvNote.setVisibility(View.GONE);
        } else {
            tvNote.setText(visitor.notes);
        }

        if (TextUtils.isEmpty(visitor.additionalInfo)) {
            tvAdditionalInfo.setVisibility(View.GONE);
        } else {
            tvAdditionalInfo.setText(visitor.additionalInfo);
        }

        // The log link appears only when the list is non-null, holds at least one entry, and the
        // visitor is not a blanket visitor. The know-more link below is shown in exactly the
        // blanket case.
        tvVerificationLog.setVisibility(visitor.verificationLogs != null && !visitor.verificationLogs.isEmpty() && !visitor.isBlanketVisitor()
                ? View.VISIBLE
                : View.GONE);

        tvKnowMore.setVisibility(visitor.isBlanketVisitor() ? View.VISIBLE : View.GONE);
        blanketVisitorKnowMoreLink = visitor.getKnowMoreLink();

        // Visitor checkin time
        if (visitor.getLocalisedVisitorCheckinDateTime() != null) {
            // Prefixes the localized label to the check-in instant formatted in local time. The
            // pattern gives a 12-hour time with AM/PM, then the day, short month name and
            // four-digit year.
            tvCheckInTime.setText(localizationDB.getString("gatekeeper_visited_at") + " " + DateTimeUtil.formatTimeAtLocal(
                    (visitor.getLocalisedVisitorCheckinDateTime().getLocalDate().getTime()), "hh:mm a, dd MMM yyyy"));
        } else {
            tvCheckInTime.setVisibility(View.GONE);
        }

        // Visitor checkout Time
        if ((visitor.action == null || !visitor.isDenied())
                && (visitor.getLocalisedVisitorCheckoutDateTime() != null && !"0000-00-00 00:00:00".equals(visitor.visitorCheckout))) {
            // Reached only when the visitor has no action or was not denied, a localized checkout
            // time exists, and the raw visitorCheckout string differs from the compared constant.
            // Denied visitors therefore never show an exit time.
            tvCheckoutTime.setText(localizationDB.getString("gatekeeper_exited_at") + " " + DateTimeUtil.formatTimeAtLocal(
                    (visitor.getLocalisedVisitorCheckoutDateTime().getLocalDate().getTime()),
                    "hh:mm a, dd MMM yyyy"));
        } else {
            tvCheckoutTime.setVisibility(View.GONE);
        }

        // Info icon only for non-blanket visitors approved by the guard
        if (visitor.isBlanketVisitor()) {
            ivApprovedByInfoIcon.setVisibility(View.GONE);
        } else {
            if (visitor.isApprovedByGuard) {
                ivApprovedByInfoIcon.setVisibility(View.VISIBLE);
            } else {
                ivApprovedByInfoIcon.setVisibility(View.GONE);
            }
        }

        Utilities.loadImage(this, visitor.visitorImageUrl, com.bralenia.adda.R.drawable.ic_visitor_default, ivImage, true);

        // A visitor not marked as vaccinated gets the literal NA after the localized label, not a
        // localized answer.
        if (visitor.isVaccinated()) {
            tvVaccinationStatus.setText(localizationDB.getString("common_vaccinated") + " : "
                    + localizationDB.getString("common_yes"));
        } else {
            tvVaccinationStatus.setText(localizationDB.getString("common_vaccinated") + " : NA");
        }

    }

    @OnClick(com.bralenia.adda.R.id.iv_visitor_image)
    public void onImageClicked(View view) {
        // Nothing happens when there is no image URL. Otherwise the URL is wrapped in a one-item
        // list and passed with position 0, so the viewer opens on that single image.
        String imageUrl = visitor.visitorImageUrl;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Intent viewImageIntent = new Intent(view.getContext(), ImageViewActivityShow.class);
            ArrayList<ImageInformation> imageInformations = new ArrayList<>();
            ImageInformation imageInformation = new ImageInformation();
            imageInformation.setImageUrl(imageUrl);
            imageInformations.add(imageInformation);
            viewImageIntent.putExtra("image_list", imageInformations);
            viewImageIntent.putExtra("position", 0);
            // The scale-up animation grows the new activity out of the tapped image's bounds. When
            // the check fails, the activity starts without options.
            if (Utils.hasJellyBean()) {
                startActivity(viewImageIntent,
                        ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
            } else {
                startActivity(viewImageIntent);
            }
        }
    }


    @OnClick(com.bralenia.adda.R.id.tv_verification_log)
    void onVerificationLogClicked() {
        // Passes the dialog a new ArrayList holding the same logs. This handler can only be
        // reached through the log link, which setUp shows only for a non-empty list on a
        // non-blanket visitor.
        final VisitorVerificationLogDialog verificationLogDialog = VisitorVerificationLogDialog.newInstance(
                new ArrayList<>(visitor.verificationLogs));
        verificationLogDialog.show(getChildFragmentManager(), "Verification Log");
    }

    @OnClick(R.id.tv_checkout)
    void openCheckOutInfoDialog() {
        openInfoDialog("checkout");
    }

    @OnClick(R.id.iv_approved_by_info)
    void openApprovedByInfoDialog() {
        openInfoDialog("approved");
    }

    // Shows an info dialog whose message depends on the given type
    private void openInfoDialog(String infoMessageType) {
        // Builds a new dialog on every call. Any type other than "checkout" shows the approved-by
        // message, so the two handlers above choose the text only by the string they pass.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(com.bralenia.adda.R.layout.dialog_confirmation);
        // The transparent window background removes the default dialog backdrop, leaving only the
        // layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final TextView tvGotIt = dialog.findViewById(com.bralenia.adda.R.id.tv_got_it);
        tvGotIt.setText(localizationDB.getString("common_ok_got_it"));
        final TextView header = dialog.findViewById(com.bralenia.adda.R.id._tv_header);
        if (infoMessageType.equals("checkout")) {
            header.setText(localizationDB.getString("gatekeeper_checkout_info_message"));
        } else {
            header.setText(localizationDB.getString("gatekeeper_approved_by_info_message"));
        }
        tvGotIt.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @OnClick(R.id.tv_call)
    void dial(View view) {
        // A null or empty number shows an error snackbar anchored to the tapped view instead of
        // opening the dialer.
        if (!TextUtils.isEmpty(visitor.visitorMobile)) {
            PhoneUtils.dial(visitor.visitorMobile, view.getContext());
        } else {
            ViewUtils.showErrorSnackbar(view, localizationDB.getString("invalid_empty_phone_number"));
        }
    }
}
