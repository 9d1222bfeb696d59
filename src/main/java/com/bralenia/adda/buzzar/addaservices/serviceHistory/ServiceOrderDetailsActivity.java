/*
 * Shows the service order detail fragment and, each time the shared view model signals a cancel
 * request, loads the cancellation-reason fragment into the same container.
 */
package com.bralenia.adda.buzzar.addaservices.serviceHistory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bralenia.adda.R;
import com.bralenia.adda.databinding.ActivityFragmentBinding;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class ServiceOrderDetailsActivity extends BaseActivity {

    @Override
    protected ViewBinding inflateAndGetViewBinding() {
        return ActivityFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        ServiceHistoryDetailViewModel viewModel = new ViewModelProvider(this).get(ServiceHistoryDetailViewModel.class);
        ServiceHistoryDetailFragment fragment = new ServiceHistoryDetailFragment();
        loadFragment(fragment, R.id.flCreateNew);
        viewModel.isToLoadCancelBookingReason().observe(this, event -> {
            // Null events are ignored, so the reason screen opens only on a real signal.
            if (event == null) return;
            loadFragment(new ServiceCancellationReasonFragment(), R.id.flCreateNew, false, true);
        });
    }
}
