/*
 * Shows service categories grouped under headers. Each outer row holds a header title and a
 * horizontal nested list driven by its own CategoryAdapter. Binding an outer row hands that
 * header's categories to the nested adapter and decides whether a more indicator is shown; a
 * scroll listener then hides the indicator once the nested list is idle at its right end. Tapping
 * a category logs analytics, opens CategoryServicesActivity with the category's id, name and
 * banner, and finishes the current Activity.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.buzzar.addaservices.models.BuzzarHeader;
import com.bralenia.adda.buzzar.addaservices.models.ServiceCategory;

import java.util.ArrayList;
import java.util.List;

public class PostEnquiryAdapter extends RecyclerView.Adapter<PostEnquiryAdapter.MyViewHolder> {
    private final Activity activity;
    /**
     * Built once from the Activity and shared by the onCreateViewHolder of both adapters.
     */
    private LayoutInflater inflater;
    private final ArrayList<BuzzarHeader> mHeaderList;

    public PostEnquiryAdapter(Activity activity, ArrayList<BuzzarHeader> mBuzzarHeaders) {
        this.activity = activity;
        mHeaderList = mBuzzarHeaders;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_services_header, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.headerTv.setText(mHeaderList.get(position).getHeaderName());
        myViewHolder.mAdapter.setCategoryData(mHeaderList.get(position).getCategories());
        myViewHolder.bind(mHeaderList.get(position));
    }

    @Override
    public int getItemCount() {
        return mHeaderList.size();
    }

    /**
     * An inner, non-static class, so each instance reaches the outer inflater and activity. One
     * instance is created per outer view holder and reused whenever that holder is rebound.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVH> {
        private List<ServiceCategory> mCategories;

        @NonNull
        @Override
        public CategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            View view = inflater.inflate(R.layout.item_service_category, parent, false);
            return new CategoryVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryVH categoryVH, int position) {
            categoryVH.bind(mCategories.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mCategories.size();
        }

        /**
         * A null list becomes empty so getItemCount and the divider check still work. The whole
         * nested list is redrawn because the new list may be unrelated to the old one.
         */
        void setCategoryData(List<ServiceCategory> categories) {
            mCategories = categories == null ? new ArrayList<>() : categories;
            notifyDataSetChanged();
        }

        class CategoryVH extends RecyclerView.ViewHolder {

            @BindView(R.id.ivCategoryImg)
            ImageView ivCategoryImg;
            @BindView(R.id.tvCategoryName)
            TextView tvCategoryName;
            @BindView(R.id.tag_tv)
            TextView tvTag;
            @BindView(R.id.divider)
            View dividerView;

            CategoryVH(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The category is read from mCategories at click time. The Activity is finished
                // after the next one starts, so pressing back does not return to it.
                itemView.setOnClickListener(view -> {
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_service_post_send_enquiry_category_clicked");
                    Bundle bundle = new Bundle();
                    ServiceCategory category = mCategories.get(getAdapterPosition());
                    bundle.putString("categoryID", category.categoryId);
                    bundle.putString("category",  category.categoryName);
                    bundle.putString("banner_url", category.categoryBanner);
                    Intent intent = new Intent(activity, CategoryServicesActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    Bundle analyticsBundle = new Bundle();
                    analyticsBundle.putString("category",category.categoryName);
                    FirebaseAnalyticsHelper.getInstance().sendAnalytics("services_category_clicked",analyticsBundle);
                    activity.finish();
                });
            }

            public void bind(ServiceCategory serviceCategory, int position) {
                Utilities.loadImage(activity, serviceCategory.categoryLogo, R.drawable.default_image_icon, this.ivCategoryImg, false);
                tvCategoryName.setText(serviceCategory.categoryName);
                if (!TextUtils.isEmpty(serviceCategory.categoryOffer)) {
                    tvTag.setText(serviceCategory.categoryOffer);
                    tvTag.setVisibility(View.VISIBLE);
                } else {
                    tvTag.setVisibility(View.GONE);
                }
                // Hides the divider below the last item only. With four categories, position 3 has
                // no divider and positions 0 to 2 show one.
                dividerView.setVisibility(position == mCategories.size() - 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up with findViewById after binding; both the scroll listener and bind toggle its
         * visibility.
         */
        private final FrameLayout flMoreIndicator;
        @BindView(R.id.header_tv)
        TextView headerTv;
        @BindView(R.id.categories_rv)
        RecyclerView categoriesRv;

        /**
         * Set by bind; it lets scrolling bring the indicator back only for headers with more than
         * three categories.
         */
        private boolean isToShowIndicator = false;
        CategoryAdapter mAdapter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flMoreIndicator = itemView.findViewById(R.id.fl_more_indicator);

            mAdapter = new CategoryAdapter();
            categoriesRv.setAdapter(mAdapter);
            categoriesRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollHorizontally(1) is false once the list cannot move further right.
                    // The indicator is hidden only when that holds and scrolling has stopped; any
                    // other state change shows it again if the flag allows.
                    if (!categoriesRv.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //bottom of list!
                        flMoreIndicator.setVisibility(View.GONE);
                    } else if (isToShowIndicator) {
                        flMoreIndicator.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        public void bind(BuzzarHeader buzzarHeader) {
            List<ServiceCategory> categories = buzzarHeader.getCategories();
            // More than three categories shows the indicator: five show it, three hide it, and a
            // null list counts as none.
            if (categories != null && categories.size() > 3) {
                isToShowIndicator = true;
                flMoreIndicator.setVisibility(View.VISIBLE);
            } else {
                isToShowIndicator = false;
                flMoreIndicator.setVisibility(View.GONE);
            }
        }
    }
}
