/*
 * A dialog fragment that shows one StaffGift's details: its comment or a placeholder, a
 * reformatted date, the giver's name and an optional image. The gift is placed in the fragment's
 * arguments as a Serializable by newInstance and read back in onCreate, so it survives when the
 * framework recreates the fragment. onCreateView inflates and binds the views, and onViewReady, an
 * override from BaseDialogFragment, fills them in. Tapping the image opens a full-screen image
 * activity and closes the dialog, while the close view only dismisses it.
 */
package com.bralenia.adda.myUnit.staff.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseDialogFragment;
import com.bralenia.adda.pojo.ImageInformation;

import java.util.ArrayList;

public class GiftPassDialog extends BaseDialogFragment {

    /**
     * The key for the gift inside the arguments bundle, which newInstance and onCreate must share.
     */
    private static final String STAFF_GIFT = "staff_gift";
    /**
     * Captured in onAttach and used later by opneImage to build and start the intent.
     */
    private Context context;
    @BindView(com.bralenia.adda.R.id.tv_item_name)
    TextView tvItemName;

    @BindView(com.bralenia.adda.R.id.tv_date)
    TextView tvDate;

    @BindView(com.bralenia.adda.R.id.tv_given_by)
    TextView tvGivenBy;

    @BindView(R.id.iv_image)
    ImageView ivGiftImage;

    private StaffGift staffGift;
    private LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Use this instead of the constructor so the gift is stored in the arguments, which the
     * framework restores when it recreates the fragment.
     */
    public static GiftPassDialog newInstance(StaffGift staffGift) {
        Bundle args = new Bundle();
        args.putSerializable(STAFF_GIFT, staffGift);
        GiftPassDialog fragment = new GiftPassDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the app's transparent, animated dialog style.
        setStyle(STYLE_NO_TITLE, com.bralenia.adda.R.style.TransparentDialog_Animation);
        Bundle bundle = getArguments();
        if (bundle != null) {
            staffGift = (StaffGift) bundle.getSerializable(STAFF_GIFT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.bralenia.adda.R.layout.dialog_gift_pass_details, container, false);
        // Binding must happen here, before onViewReady reads the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onViewReady(View view) {
        TextView textView = view.findViewById(com.bralenia.adda.R.id.tv_detail);
        textView.setText(localizationDB.getString("gatekeeper_gift_pass_details"));
        // Uses the same rule as the list row: an empty comment is shown as the localized "image
        // attached" text.
        if (staffGift.gift_comment.isEmpty())
            tvItemName.setText(localizationDB.getString("common_image_attached"));
        else
            tvItemName.setText(staffGift.gift_comment);
        tvDate.setText(DateTimeUtil.formatDateTime(staffGift.gift_date, "yyyy-MM-dd", "dd MMM, yyyy"));
        // Unlike the list row, the name appears here without the localized "by" prefix.
        tvGivenBy.setText(staffGift.gift_owner_name);
        // The image is loaded only when the URL is non-null and non-empty, with the default icon
        // as its placeholder; otherwise the view is set to GONE, so it takes no space and cannot
        // be tapped.
        if (staffGift.gift_image_url != null && !staffGift.gift_image_url.isEmpty()) {
            Utilities.loadImage(view.getContext(),
                    staffGift.gift_image_url,
                    com.bralenia.adda.R.drawable.default_image_icon,
                    ivGiftImage, false);
        } else {
            ivGiftImage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_close)
    void dismissDialog() {
        dismiss();
    }

    @OnClick(R.id.iv_image)
    void opneImage() {
        // The viewer receives a one-item list with position 0, so it opens on this gift's image.
        Intent intent = new Intent(context, ImageViewActivityShow.class);
        ArrayList<ImageInformation> imageInformationArrayList = new ArrayList<ImageInformation>();
        imageInformationArrayList.add(new ImageInformation(staffGift.gift_image_url));
        intent.putExtra("image_list", imageInformationArrayList);
        intent.putExtra("position", 0);
        context.startActivity(intent);
        // The dialog is dismissed after the viewer starts, so it is not showing when the user
        // comes back.
        dismiss();
    }

}
