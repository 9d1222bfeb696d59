/*
 * Lists the user's own classified ads and keeps that list current. The list is loaded from the
 * server in setUp, again when a local broadcast reports a successful upload, and again whenever a
 * launched activity returns. A single list backs the adapter, so each load clears and refills it
 * before notifying. Tapping an item opens its detail screen; deleting one removes it locally and
 * sets RESULT_OK for the caller. The create-listing button starts the posting flow with request
 * code CODE.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.buzzar.addaservices.ClassifiedMylistingAdapter;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.pojo.BuzzarProductDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ClassifiedMyListingActivity extends BaseActivity implements ClassifiedMylistingAdapter.ItemClickListener, ClassifiedMylistingAdapter.ItemDeleteListener {

    /**
     * Shared with the adapter and only changed in place through clear, add and remove, so the
     * adapter always sees the current items.
     */
    private ArrayList<BuzzarProductDetails> buzzarProductDetailsList = new ArrayList<>();
    private ClassifiedMylistingAdapter mylistingAdapter;
    private PreferenceHelper preferenceHelper;
    @BindView(R.id.rvMyList)
    RecyclerView rvMyList;
    /**
     * Shown when a load returns no items or the last item is deleted.
     */
    private ConstraintLayout clNoListingEmptyView;


    public static void start(Context context) {

        context.startActivity(new Intent(context, ClassifiedMyListingActivity.class));
    }

    /**
     * Lets the caller receive, through its launcher, the RESULT_OK that is set after a delete.
     */
    public static void startForResult(Context context, ActivityResultLauncher<Intent> activityResultLauncher) {
        activityResultLauncher.launch(new Intent(context, ClassifiedMyListingActivity.class));
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        clNoListingEmptyView = findViewById(R.id.cl_no_listing_empty_View);
        TextView tvCreateList = findViewById(R.id.tv_create_listing);
        preferenceHelper = PreferenceHelper.getInstance();
        // The action bar can be absent, so the up button is only enabled when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        mylistingAdapter = new ClassifiedMylistingAdapter(this, buzzarProductDetailsList);
        setTitle("My Listing");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMyList.setLayoutManager(linearLayoutManager);
        rvMyList.setAdapter(mylistingAdapter);
        {
            getMyListingDataForRealStateAndBuzzar();
        }

        // The receiver stays registered until onDestroy, so it also fires while the screen is in
        // the background.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(reloadClassifieds,
                        new IntentFilter("broadcast_uploaded"));
        // Launched with CODE; when it returns, onActivityResult reloads the list.
        tvCreateList.setOnClickListener(view -> PostClassifiedMainActivity.createMyListing(this, null, CODE));
    }

    private BroadcastReceiver reloadClassifieds = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "success" extra counts as a failure.
            boolean success = intent.getBooleanExtra("success", false);
            if (success) {
                getMyListingDataForRealStateAndBuzzar();
            } else {
                // The error dialog only appears while the activity is started; otherwise the
                // failure is dropped and nothing is reloaded.
                if (isStarted()) {

                    String message = intent.getStringExtra("message");
                    new ADDADialog(ClassifiedMyListingActivity.this)
                            .setHeader(R.string.error)
                            .setBodyText(message)
                            .setPositive(R.string.ok)
                            .setNeutral("")
                            .build().show();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadClassifieds);
        super.onDestroy();
    }

    /**
     * Requests the listings with an empty argument and rebuilds the shared list from the
     * my_classifieds_listing array in the reply.
     */
    private void getMyListingDataForRealStateAndBuzzar() {
        Disposable disposable = ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().getMyClassifiedData_ver2("")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(jsonObject -> isCreated())
                .subscribe(jsonObject -> {
                    JsonArray array = jsonObject.getAsJsonArray("my_classifieds_listing");
                    int size = array.size();
                    // The empty view is shown or hidden to match the loaded size.
                    if (0 == size) {
                        clNoListingEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        clNoListingEmptyView.setVisibility(View.GONE);
                    }
                    Gson gson = new Gson();
                    BuzzarProductDetails element;
                    // The list is cleared and refilled in place so the adapter's reference stays
                    // valid; each array element is parsed from its JSON string.
                    buzzarProductDetailsList.clear();
                    for (int i = 0; i < size; i++) {
                        element = gson.fromJson(array.get(i).toString(), BuzzarProductDetails.class);
                        buzzarProductDetailsList.add(element);
                    }
                    // Errors go to showErrorMessage and leave the previous items on screen.
                    mylistingAdapter.notifyDataSetChanged();
                }, this::showErrorMessage);
        addDisposable(disposable);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_classified_my_listing;
    }


    @Override
    public void onClick(View view, int position) {
        // Passes the tapped product itself to the detail screen, so that screen draws it without a
        // fetch.
        ClassifiedItemDetailActivity.start(view.getContext(), buzzarProductDetailsList.get(position));
    }

    /**
     * position must be a valid index; removing index 2 of 3 items leaves 2. setResult tells the
     * launching screen that its data changed.
     */
    @Override
    public void onDelete(int position) {
        buzzarProductDetailsList.remove(position);
        mylistingAdapter.notifyDataSetChanged();
        if (buzzarProductDetailsList.size() == 0) {
            clNoListingEmptyView.setVisibility(View.VISIBLE);
        }
        setResult(RESULT_OK);
    }

    /**
     * Request code given to the posting flow when a new listing is created.
     */
    public static final int CODE = 3333;

    /**
     * Runs for any request and result code, including a cancelled one. It hides the empty view,
     * rebuilds the adapter and layout manager over the same list, and reloads; the load shows the
     * empty view again if the list is still empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setTitle("My Listing");
        clNoListingEmptyView.setVisibility(View.GONE);
        mylistingAdapter = new ClassifiedMylistingAdapter(this, buzzarProductDetailsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMyList.setLayoutManager(linearLayoutManager);
        rvMyList.setAdapter(mylistingAdapter);
        {
            getMyListingDataForRealStateAndBuzzar();
        }
    }
}
