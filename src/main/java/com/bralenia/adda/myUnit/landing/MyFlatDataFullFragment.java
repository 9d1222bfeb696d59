/*
 * Sets up a recycler list of full account statement entries and routes taps on them to other
 * screens. The adapter is created once in onCreate, before any view exists. onViewReady later
 * attaches it to the recycler view, adds spacing, an empty-state panel showing a localized loading
 * message, and a listener. The view model comes from the hosting activity's provider, so it is the
 * same MyUnitViewModel instance that other fragments of that activity receive.
 */
package com.bralenia.adda.myUnit.landing;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bralenia.adda.CustomWidgets.ApartmentADDARecyclerView;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.listadapters.MyFlatFullAccountListAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.payment.ShowInvoiceReceiptActivity;
import com.bralenia.adda.pojo.FullStatement;
import com.bralenia.adda.ui.myUnit.MyUnitViewModel;
import com.bralenia.adda.views.recyclerItemDecorations.StartOffsetItemDecoration;

/**
 * Fragment showing the full account statement list
 */
public class MyFlatDataFullFragment extends BaseFragment {

    private MyFlatFullAccountListAdapter productListAdapter;
    private TextView tvEmptyList;
    private ProgressBar pbEmptyList;
    private MyUnitViewModel viewModel;

    public MyFlatDataFullFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in onViewReady, so the same adapter and its listener are reused
        // if the view is recreated.
        productListAdapter = new MyFlatFullAccountListAdapter(getLayoutInflater());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_flat_data_full, container, false);
    }

    @Override
    protected void onViewReady(View view) {
        final LocalizationDB instance = LocalizationDB.getInstance();

        viewModel = new ViewModelProvider(getBaseActivity()).get(MyUnitViewModel.class);

        ApartmentADDARecyclerView recyclerView = view.findViewById(com.bralenia.adda.embassy.R.id.list_rv);
        recyclerView.setAdapter(productListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The offset is 8 dp converted to pixels for the current display density.
        recyclerView.addItemDecoration(new StartOffsetItemDecoration((int) ViewUtils.convertDpToPixel(view.getContext(), 8.0F)));
        recyclerView.setDivider(8.0F);
        recyclerView.setEmptyView((LinearLayout) view.findViewById(com.bralenia.adda.embassy.R.id.llEmptyList));

        pbEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.pbEmptyList);
        tvEmptyList = view.findViewById(com.bralenia.adda.embassy.R.id.tvEmptyList);
        // The text comes from LocalizationDB under the key common_loading_message, so it follows
        // the app's localized strings.
        tvEmptyList.setText(instance.getString("common_loading_message"));

        productListAdapter.setListener(new MyFlatFullAccountListAdapter.ItemListener() {
            @Override
            public void onActionClick(FullStatement statement) {
                String fees_id = statement.getFees_id();
                // getbillInvoiceType must hold a decimal integer string; otherwise parseInt throws
                // NumberFormatException and the click fails.
                int invoiceType = Integer.parseInt(statement.getbillInvoiceType());
                ShowInvoiceReceiptActivity.start(view.getContext(), invoiceType, fees_id);
            }

            @Override
            public void onPreviousTransaction(String url) {
                // Opens the previous-transaction URL inside the app's WebViewActivity.
                WebViewActivity.start(view.getContext(),
                        Uri.parse(url), false, true);
            }
        });
    }

}
