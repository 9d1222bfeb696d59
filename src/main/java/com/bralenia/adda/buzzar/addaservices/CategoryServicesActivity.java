/*
 * Hosts a ListServiceFragment under a toolbar with up navigation and a share button. setUp makes
 * the toolbar the action bar, takes the title from a "category" extra and hands all intent extras
 * to the fragment as its arguments. The fragment reports its share text through
 * onShareContentLoaded, which hides the share button for empty text and otherwise shares that text
 * on click.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.utils.ShareUtils;

public class CategoryServicesActivity extends BaseActivity implements ListServiceFragment.ShareContentListener{


    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_category_services;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.bralenia.adda.R.id.tvShare)
    TextView tvShare;

    /**
     * The id goes in under "categoryID" and reaches the fragment through the forwarded extras.
     */
    public static void start(Context context,String categoryId) {
        Intent intent = new Intent(context, CategoryServicesActivity.class);
        intent.putExtra("categoryID", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The title is replaced only when the caller supplies a "category" extra.
        String category = getIntent().getStringExtra("category");
        if (category != null) {
            setTitle(category);
        }

        //Adding fragment for listing services
        ListServiceFragment fragment = new ListServiceFragment();
        // Every intent extra, including "categoryID", becomes the fragment's argument bundle.
        fragment.setArguments(getIntent().getExtras());
        loadFragment(fragment,com.bralenia.adda.R.id.servicesFragment);
    }

    @Override
    public void onShareContentLoaded(final String shareContentText) {
        // Empty text only hides the button, and nothing in this class makes it visible again.
        if(shareContentText.isEmpty()){
            tvShare.setVisibility(View.GONE);
        }
        // Each call replaces the listener, so a click shares the text from the latest call.
        tvShare.setOnClickListener(view -> {
            ShareUtils.shareText(CategoryServicesActivity.this,shareContentText);
        });
    }
}
