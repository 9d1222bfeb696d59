/*
 * Shows the service history list by placing its fragment in the container, showing the app bar
 * with an up button, and taking the screen title from a view model scoped to this activity.
 * Anything that uses the same activity-scoped view model can therefore change the title.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.databinding.ActivityFragmentShowBinding;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class OrderHistoryActivity extends BaseActivity {
    private ActivityFragmentShowBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderHistoryActivity.class);
        context.startActivity(intent);
    }
    public static Intent getIntent(Context context){
        return new Intent(context, OrderHistoryActivity.class);
    }

    @Override
    protected ViewBinding inflateAndGetViewBinding() {
        // Kept in a field because setUp reaches the app bar and toolbar through it, so this has to
        // run before setUp.
        return binding = ActivityFragmentShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        ServiceHistoryViewModel viewModel = new ViewModelProvider(this).get(ServiceHistoryViewModel.class);
        ServiceHistoryFragment fragment = new ServiceHistoryFragment();
        loadFragment(fragment, R.id.fl_container, false, false, fragment.getTag());
        binding.appBar.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null, and then the up button is not set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel.getTitle().observe(this, this::setTitle);
    }
}
