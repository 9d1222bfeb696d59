/*
 * Shows the expected (dated) and repeat visitors for one flat in a list whose first row is a
 * header with a button into the create-visitor flow. The list is fetched on every onStart and on
 * swipe-to-refresh, and getPastVisitors replaces the contents of expVisList, which the adapter
 * reads directly. Rows route call, delete, re-invite and, for repeat visitors, edit actions back
 * to this activity. Delete and edit send their own requests and then trim or reload the list. Each
 * change, and a tap on the header button, sets RESULT_OK so a caller using startForResult can
 * refresh.
 */
package com.bralenia.adda.myUnit.visitor.landing.expected.present;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.Interfaces.ListItemProvider;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.ADDADialog;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;
import com.bralenia.adda.myUnit.visitor.create.categoryScreen.ExpectedVisitorSuccessActivtiy;
import com.bralenia.adda.myUnit.visitor.create.landing.CreateExpectedVisitorLandingActivity;
import com.bralenia.adda.myUnit.visitor.create.InviteExpectedVisitorPostData;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitor;
import com.bralenia.adda.myUnit.visitor.landing.expected.ExpectedVisitorPresenter;
import com.bralenia.adda.myUnit.visitor.landing.expected.RepeatVisitor;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class ExpectedVisitorListActivity extends BaseActivity implements ExpectedVisitorVH.ItemInteractionListener {

    /**
     * Key for the flat ID both in the launching intent and in the JSON body of the list request.
     */
    private static final String BUNDLE_FLAT_ID = "flat_id";
    private static final String VISITOR_LIST = "visitor_list";
    /**
     * View types: the header takes adapter position 0 and every later position is a visitor row.
     */
    private static final int EXP_VIS_HEADER = 1;
    private static final int EXP_VIS_LIST = 2;

    @BindView(R.id.rv_exp_vis_list)
    RecyclerView rvExpVisList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swrStaffList;

    private ExpectedVisitorListAdapter listAdapter;
    /**
     * Kept as a string for the request body and parsed back to a long for re-invite.
     */
    private String flatId = "";
    /**
     * Shared by the network callbacks and the adapter; only its contents change, and the reference
     * is assigned only in setUp.
     */
    private ArrayList<RepeatVisitor> expVisList;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    /**
     * Stores flatId as the extra that setUp reads; a missing or -1 value makes the screen fall
     * back to the stored preference.
     */
    public static void startForResult(Fragment fragment, int requestCode, Long flatId) {
        Intent intent = new Intent(fragment.getContext(), ExpectedVisitorListActivity.class);
        intent.putExtra(ExpectedVisitorListActivity.BUNDLE_FLAT_ID, flatId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * CLEAR_TOP finishes any activities above an existing instance of this screen in the task,
     * instead of stacking a second copy on top.
     */
    public static void start(Context context, Long flatId) {
        Intent intent = new Intent(context, ExpectedVisitorListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ExpectedVisitorListActivity.BUNDLE_FLAT_ID, flatId);
        context.startActivity(intent);
    }

    @Override
    protected void setUp(@Nullable Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(localizationDB.getString("gatekeeper_expected_visitors"));

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        // An intent extra of 42 gives "42"; without the extra, or with -1, the stored "flat_id"
        // preference is used, which itself defaults to "-1".
        flatId = getIntent().getLongExtra(BUNDLE_FLAT_ID, -1) != -1
                ? String.valueOf(getIntent().getLongExtra(BUNDLE_FLAT_ID, -1)) :
                preferenceHelper.getString("flat_id", "-1");
        listAdapter = new ExpectedVisitorListAdapter();
        rvExpVisList.setLayoutManager(new LinearLayoutManager(this));
        rvExpVisList.setAdapter(listAdapter);
        swrStaffList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPastVisitors();
            }
        });

        expVisList = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPastVisitors();
    }

    /**
     * Fetches both visitor groups in one request and swaps them into the list on the main thread;
     * an error is shown as a message and logged.
     */
    private void getPastVisitors() {
        // The swipe spinner is cleared as soon as the request starts, not when it finishes, so a
        // refresh shows no progress while loading.
        swrStaffList.setRefreshing(false);
        JsonObject requestBodyObject = new JsonObject();
        requestBodyObject.addProperty(BUNDLE_FLAT_ID, flatId);
        addDisposable(ApartmentAddaApp.getInstance()
                .getNetworkComponent()
                .getGatekeeperService()
                .getExpectedAndRepeatVisitorsForAFlat(requestBodyObject.toString())
                .map(jsonObject -> {
                    // Builds a new list with expected visitors first, then repeat visitors; the
                    // backing list is replaced on the main thread. If either array is missing,
                    // getAsJsonArray returns null, and the resulting exception reaches the error
                    // handler.
                    Gson gson = new Gson();
                    JsonArray rawExpVisitors = jsonObject.getAsJsonArray("expected_visitors");
                    JsonArray rawRepVisitors = jsonObject.getAsJsonArray("repeat_visitors");
                    ArrayList<RepeatVisitor> freshList = new ArrayList<>();
                    for (int i = 0; i < rawExpVisitors.size(); i++) {
                        RepeatVisitor visitor = gson.fromJson(rawExpVisitors.get(i), RepeatVisitor.class);
                        freshList.add(visitor);
                    }
                    for (int i = 0; i < rawRepVisitors.size(); i++) {
                        RepeatVisitor visitor = gson.fromJson(rawRepVisitors.get(i), RepeatVisitor.class);
                        freshList.add(visitor);
                    }
                    return freshList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Clearing and refilling, rather than reassigning, keeps the adapter, which
                    // reads expVisList, in step with the new data.
                    expVisList.clear();
                    expVisList.addAll(res);
                    listAdapter.notifyDataSetChanged();
                }, err -> {
                    showErrorMessage(err.getMessage());
                    Timber.e(err);
                }));

    }

    @Override
    public void onCallClick(RepeatVisitor visitor) {
        String phoneNumber = visitor.getMobile();
        try {
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            phoneIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(phoneIntent);
        } catch (Exception e) {
            Toast.makeText(this, localizationDB.getString("gatekeeper_calling_not_supported"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteClick(RepeatVisitor visitor) {
        new ADDADialog(this).setBodyText(localizationDB.getString("gatekeeper_sure_want_remove_expected_visitor"))
                .setPositive(localizationDB.getString("common_yes"))
                .setNeutral(localizationDB.getString("common_no"))
                .setListener(new ADDADialog.DialogListener() {
                    @Override
                    public void onButtonClicked(ADDADialog dialog, int button) {
                        if (button == ADDADialog.BUTTON_POSITIVE) {
                            if (visitor.getExpectedDate() != null) {
                                removeExpectedVisitor(visitor, "expected_visitor_id");
                            } else {
                                removeExpectedVisitor(visitor, "repeat_visitor_id");
                            }
                        }
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onReInviteClick(View view, RepeatVisitor visitor) {
        ExpectedVisitorSuccessActivtiy.start(view.getContext(), visitor.getReason(), Long.parseLong(flatId),
                visitor.getShareText(), visitor.getOtp(), visitor.getExpectedDate(), visitor.getQrCode(), visitor.getReasonDisplayText());
    }

    /**
     * Name, mobile and vehicle of a repeat visitor, sent with updateRepeatVisitor; the list reloads
     * after the reply.
     */
    private void editRepeatVisitor(RepeatVisitor visitor) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme_SlideUpAnimation);
        View layout = LayoutInflater.from(this).inflate(R.layout.expected_visitors_update, findViewById(android.R.id.content), false);
        dialog.setContentView(layout);
        EditText name = layout.findViewById(R.id.et_guest_name);
        EditText mobile = layout.findViewById(R.id.et_guest_mobile);
        EditText vehicle = layout.findViewById(R.id.et_guest_vehicl);
        ((TextView) layout.findViewById(R.id.tv_edit_title)).setText(visitor.getName());
        TextView update = layout.findViewById(R.id.btn_update);
        update.setText(localizationDB.getString("common_update"));
        name.setText(visitor.getName());
        mobile.setText(visitor.getMobile());
        vehicle.setText(visitor.getVehicle());
        update.setOnClickListener(v -> {
            // A name that is blank after trimming blocks the update and marks the field; mobile
            // and vehicle may be empty.
            if (name.getText().toString().trim().isEmpty()) {
                name.setError(localizationDB.getString("gatekeeper_visitor_name_mandatory"));
                return;
            }
            // The edit is wrapped as a single-visitor post, because updateVisitor reads only the
            // first entry. It is sent with the visitor's original notes, reason and repeat days,
            // and days is left unset.
            ExpectedVisitor edited = new ExpectedVisitor(name.getText().toString().trim(), mobile.getText().toString().trim());
            edited.setId(visitor.getId());
            edited.setVehicle(vehicle.getText().toString().trim());
            InviteExpectedVisitorPostData data = new InviteExpectedVisitorPostData(Collections.singletonList(edited), flatId);
            data.setNotes(visitor.getNotes());
            data.setReason(visitor.getReason());
            data.setRepeat_days(new ArrayList<>(visitor.getRepeatDays()));
            // The presenter reports both server replies and network errors through this callback,
            // so the list reloads and RESULT_OK is set in either case; the message is shown only
            // while the screen is started.
            new ExpectedVisitorPresenter(this).updateVisitor(data, (response, message) -> {
                if (isStarted()) {
                    showMessage(message);
                }
                setResult(Activity.RESULT_OK);
                getPastVisitors();
            });
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends the removal under idKey. On success it drops that visitor from the list without
     * refetching; on failure it shows the server message and leaves the list as it is.
     */
    private void removeExpectedVisitor(RepeatVisitor visitor, String idKey) {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty(idKey, Long.valueOf(visitor.getId()));
        addDisposable(ApartmentAddaApp
                .getInstance()
                .getNetworkComponent()
                .getGatekeeperService()
                .removeExpectedVisitor(requestObject.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isSuccess()) {
                        // Removes the first entry equal to the tapped visitor; if none matches,
                        // the list is unchanged.
                        expVisList.remove((visitor));
                        listAdapter.notifyDataSetChanged();
                        setResult(Activity.RESULT_OK);
                        if (isStarted()) {
                            showMessage(res.message);
                        }
                    } else {
                        showErrorMessage(res.message);
                    }
                }, this::showErrorMessage));

    }

    /**
     * Adapter over expVisList with one header row prepended, so any position p above 0 maps to
     * expVisList index p - 1.
     */
    class ExpectedVisitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemProvider<RepeatVisitor> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case EXP_VIS_HEADER:
                    View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp_vis_header, parent, false);
                    return new AddExpectedVisitorHeaderVH(headerView);
                default:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exp_vis_list, parent, false);
                    // Row holders get the activity as the listener for call, delete and re-invite,
                    // and this adapter as the provider they read visitors from.
                    return new ExpectedVisitorVH(ExpectedVisitorListActivity.this, view, this, ExpectedVisitorListActivity.this);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ExpectedVisitorVH) {
                // Passing null for dated visitors matters because holders are recycled: without
                // it, a row first bound to a repeat visitor would keep its edit click when reused
                // for a dated one.
                RepeatVisitor visitor = getItem(position);
                ((ExpectedVisitorVH) holder).bind(visitor);
                // a repeat visitor (no date) is edited from its row
                holder.itemView.setOnClickListener(visitor.getExpectedDate() == null ? v -> editRepeatVisitor(visitor) : null);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the list to make room for the header, so an empty list still shows the
            // header and its add button.
            return expVisList.size() + 1;
        }

        @Override
        public RepeatVisitor getItem(int position) {
            // RecyclerView.NO_POSITION yields null instead of an index error.
            if (position == RecyclerView.NO_POSITION) {
                return null;
            }
            // Position 1 returns the first visitor; position 0 would give index -1 and throw, so
            // callers must pass only visitor positions.
            return expVisList.get(position - 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return EXP_VIS_HEADER;
            } else {
                return EXP_VIS_LIST;
            }
        }


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_expected_visitor_list;
    }


    /**
     * Header row with a welcome text and a button that opens the create-visitor flow for the
     * user's current flat, taken from UserDataHelper rather than this screen's flatId.
     */
    class AddExpectedVisitorHeaderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_adda_exp_vis)
        Button tvAddExpVis;

        AddExpectedVisitorHeaderVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            TextView tvWelcome = itemView.findViewById(R.id.tv_welcome);

            tvWelcome.setText(localizationDB.getString("gatekeeper_welcome_visitors"));
            tvAddExpVis.setText(localizationDB.getString("gatekeeper_pre_approve_entry"));
            tvAddExpVis.setOnClickListener(v -> {
                CreateExpectedVisitorLandingActivity.start(ExpectedVisitorListActivity.this, Long.parseLong(UserDataHelper.getCurrentFlatId()));
                // RESULT_OK is set at the tap, before the create flow reports anything back.
                setResult(Activity.RESULT_OK);
            });
        }

    }

}
