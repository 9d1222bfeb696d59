/*
 * Lists a flat's helper categories with their counts. It asks the gatekeeper service once in setUp
 * and appends the returned categories to a JsonArray that the inner CategoryAdapter reads
 * directly. A loading view covers the list until the answer arrives; on an error the view shows
 * the error text instead. Tapping a category opens StaffCategoryDetailActivity for that category,
 * and the search action opens the same screen with only the flat id.
 */
package com.bralenia.adda.myUnit.staff.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.EmptyView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.ItemStaffCategoryBinding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * "Find helpers": the helper categories of the community with their helper counts. A category
 * opens its helpers; the search action searches all helpers.
 */
public class StaffCategoryActivity extends BaseActivity {
    private static final String BUNDLE_FLAT_ID = "flat_id";
    @BindView(R.id.rv_staff_category)
    RecyclerView rvStaffCategory;
    @BindView(R.id.tv_no_helpers)
    TextView tvNoHelpers;
    @BindView(com.bralenia.adda.embassy.R.id.tvStatus)
    EmptyView emptyView;
    /**
     * Read from the intent in setUp; it is then sent in the request and passed on to every detail
     * screen opened from here.
     */
    private long flatId;
    /**
     * Owned by the activity and read by CategoryAdapter by position; it only grows, through the
     * single addAll in the response handler.
     */
    private final JsonArray categories = new JsonArray();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    public static void start(Context context, long flatId) {
        Intent intent = new Intent(context, StaffCategoryActivity.class);
        intent.putExtra(BUNDLE_FLAT_ID, flatId);
        context.startActivity(intent);
    }

    /**
     * The flat id as text; a value that is not a number falls back to the current flat.
     */
    public static void start(Context context, String flatId) {
        // For example "12" gives 12; a null, empty or non-numeric string makes parseLong throw, so
        // the id stays 0.
        long id = 0;
        try {
            id = Long.parseLong(flatId);
        } catch (NumberFormatException ignored) {
        }
        start(context, id);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_staff_category;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        setTitle(localizationDB.getString("gatekeeper_all_helpers"));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID, 0);
        // Kept hidden until a response arrives, so the "no helpers" text cannot flash during
        // loading.
        tvNoHelpers.setVisibility(View.GONE);
        rvStaffCategory.setLayoutManager(new LinearLayoutManager(this));
        rvStaffCategory.setAdapter(new CategoryAdapter());
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showLoading(localizationDB.getString("common_loading_message"));

        JsonObject info = new JsonObject();
        // The flat id goes to the server as a JSON property "flat_id".
        info.addProperty("flat_id", flatId);
        addDisposable(ApartmentAddaApp.getInstance().getNetworkComponent().getGatekeeperService()
                .getAllHelperCategories(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    emptyView.setVisibility(View.GONE);
                    // The rows are appended rather than replacing the old ones, and the adapter is
                    // notified right after so that its count matches the array.
                    categories.addAll(response.getAsJsonArray("categories"));
                    rvStaffCategory.getAdapter().notifyDataSetChanged();
                    tvNoHelpers.setText(localizationDB.getString("gatekeeper_no_helpers_found"));
                    // The message is shown only when the server returned no categories.
                    tvNoHelpers.setVisibility(categories.size() == 0 ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // The loading indicator is replaced by the error text, and the empty view
                    // stays visible over the empty list.
                    emptyView.hideLoading();
                    emptyView.setMessage(StringUtils.getErrorString(throwable));
                }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_view, menu);
        // The shared search menu also carries a settings item, which this screen hides.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // No category is passed, so the detail screen is opened without a category filter.
            StaffCategoryDetailActivity.start(this, flatId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is a non-static inner class, so it can read the activity's categories and flatId
     * fields.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVH> {
        @NonNull
        @Override
        public CategoryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CategoryVH(ItemStaffCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryVH holder, int position) {
            // Each element must be an object with "category_name", "count" and "category_id"; the
            // count is shown as text.
            JsonObject category = categories.get(position).getAsJsonObject();
            String name = category.get("category_name").getAsString();
            holder.binding.tvCategoryName.setText(name);
            holder.binding.tvCategoryCount.setText(category.get("count").getAsString());
            // The category id is read when the row is tapped, and the name is passed on for the
            // detail screen.
            holder.itemView.setOnClickListener(v -> StaffCategoryDetailActivity.start(v.getContext(), flatId,
                    category.get("category_id").getAsLong(), name));
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        class CategoryVH extends RecyclerView.ViewHolder {
            final ItemStaffCategoryBinding binding;

            CategoryVH(ItemStaffCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
