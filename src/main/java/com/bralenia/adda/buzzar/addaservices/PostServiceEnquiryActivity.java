/*
 * Shows the confirmation screen after a service enquiry is sent. The static launcher packs the
 * vendor name, service name, share text and a list of headers into intent extras. setUp reads them
 * back under the same keys to build the header text, hide the share button when there is no share
 * text, and fill the RecyclerView through a PostEnquiryAdapter. The click handlers open the order
 * history and close this screen, share the text, or go back.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.buzzar.addaservices.models.BuzzarHeader;
import com.bralenia.adda.buzzar.addaservices.serviceHistory.OrderHistoryActivity;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.utils.ShareUtils;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import java.util.ArrayList;

public class PostServiceEnquiryActivity extends BaseActivity {

    /**
     * start and setUp both use these four keys, so a key renamed on only one side makes the
     * matching extra come back null.
     */
    private static final String VENDOR_NAME = "vendor_name";
    private static final String SERVICE_NAME = "service_name";
    private static final String SHARE_CONTENT = "share_content";
    private static final String DISCOVER_DATA = "discover_data";

    @BindView(R.id.tv_sub_header)
    TextView tvSubHeader;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.rv_services)
    RecyclerView rvServiceCategories;
    @BindView(com.bralenia.adda.R.id.tv_share)
    TextView tvShare;

    private PostEnquiryAdapter mpostEnquiryAdapter;
    private String vendorName, serviceName, serviceShareContent;
    /**
     * setUp replaces this list, and falls back to an empty list when the extra is missing, so the
     * adapter never receives null.
     */
    private ArrayList<BuzzarHeader> mBuzzarHeaders = new ArrayList<>();

    /**
     * Callers should launch the screen through this method so the extras are stored under the keys
     * that setUp expects.
     */
    public static void start(String vendorName, String serviceName, String serviceShareContent,
                             ArrayList<BuzzarHeader> mBuzzarHeaders, Context context) {
        Intent intent = new Intent(context, PostServiceEnquiryActivity.class);
        intent.putExtra(VENDOR_NAME, vendorName);
        intent.putExtra(SERVICE_NAME, serviceName);
        intent.putExtra(SHARE_CONTENT, serviceShareContent);
        intent.putExtra(DISCOVER_DATA, mBuzzarHeaders);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // Clearing the translucent flag and enabling system bar backgrounds lets the status bar
        // color below show; setStatusBarColor exists only from Lollipop, hence the version check.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(com.bralenia.adda.R.color.greyish_dark));
        }

        vendorName = getIntent().getStringExtra(VENDOR_NAME);
        serviceName = getIntent().getStringExtra(SERVICE_NAME);
        serviceShareContent = getIntent().getStringExtra(SHARE_CONTENT);
        // An empty share text leaves nothing to share, so the button is removed from the layout
        // with GONE rather than only made invisible.
        if (serviceShareContent.isEmpty()){
            tvShare.setVisibility(View.GONE);
        }
        mBuzzarHeaders = getIntent().getParcelableArrayListExtra(DISCOVER_DATA);
        if (mBuzzarHeaders == null) {
            mBuzzarHeaders = new ArrayList<>();
        }
        mpostEnquiryAdapter = new PostEnquiryAdapter(this, mBuzzarHeaders);
        // For example, service "Plumbing" and vendor "Vendor X" give five lines: "Your Enquiry
        // for", "Plumbing", "has been sent to", "Vendor X", "They will call you shortly."; a null
        // name prints as "null".
        tvHeader.setText(String.format("Your Enquiry for\n%s\nhas been sent to\n%s\nThey will call you shortly.", serviceName, vendorName));
        // The spacing decoration is added before the adapter is attached, so the first layout
        // already has the gaps.
        rvServiceCategories.addItemDecoration(new SpaceDecoration(this, 0, 8.0F));

        rvServiceCategories.setAdapter(mpostEnquiryAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_post_service_enquiry;
    }

    /**
     * The analytics event is sent first; finish then removes this screen so pressing back from the
     * history does not return to the confirmation.
     */
    @OnClick(R.id.tv_sub_header)
    void allEnquiry() {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_view_all_enquiry_clicked");
        startActivity(new Intent(this, OrderHistoryActivity.class));
        finish();
    }

    @OnClick(com.bralenia.adda.R.id.tv_share)
    void onShareClick(){
        ShareUtils.shareText(this, serviceShareContent);
    }

    /**
     * The on-screen back icon behaves the same as the system back button.
     */
    @OnClick(com.bralenia.adda.R.id.iv_back)
    void onBackClick(){
        onBackPressed();
    }
}
