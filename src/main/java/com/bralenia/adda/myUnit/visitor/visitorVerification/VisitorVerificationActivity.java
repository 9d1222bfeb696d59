/*
 * Shows a popup asking the resident to approve, deny or leave at the gate an incoming visitor or
 * parcel, then shows the outcome. The visitor uid from the launching intent is looked up in
 * `VisitorCache`. On a hit, the prompt holder is attached and filled, and the presenter binds to
 * the verification service; on a miss, the screen closes. The view callbacks swap one of two
 * holders into the shared `contentFl`: the prompt, or a status holder for loading, completion and
 * expiry. `onDestroy` stops the tone, unbinds the service and then detaches the presenter.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.VisitorCache;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import timber.log.Timber;

public class VisitorVerificationActivity extends BaseActivity implements VisitorVerificationView {

    /**
     * Key under which `intent()` stores the visitor uid and `handleIntent()` reads it back.
     */
    private static final String EXTRA_VIS_ID = "com.bralenia.adda.embassy.vis_id";
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.content_fl)
    FrameLayout contentFl;

    /**
     * Only one of the two holders sits in `contentFl` at a time, because each `attachView` empties
     * the frame before adding its own view.
     */
    private VisitorVerificationVH visitorVerificationVH;
    private VisitorVerificationStatusVH mVisitorVerificationStatusVH;
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    /**
     * Attached to this activity in `setUp`. All three response handlers, the key handler and the
     * teardown in `onDestroy` call through it.
     */
    private VisitorVerificationPresenter<VisitorVerificationView> mPresenter;

    /**
     * Builds the launch intent. `FLAG_ACTIVITY_NEW_TASK` lets a caller without an activity context
     * start the screen. The uid must match a `VisitorCache` entry, or the activity finishes as
     * soon as it handles the intent.
     */
    public static Intent intent(@NonNull Context context, @NonNull String visitorUid) {
        Intent intent = new Intent(context, VisitorVerificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_VIS_ID, visitorUid);
        return intent;
    }

    /**
     * For an already running instance, the new intent replaces the stored one so later
     * `getIntent()` calls see it. The new visitor is then shown in the same window.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Order matters here. The window is adjusted first, both holders exist before
     * `showVerificationLoading` uses the status holder, and the presenter is attached before
     * `handleIntent` calls into it.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) {
        setUpScreen();
        visitorVerificationVH = new VisitorVerificationVH();
        mVisitorVerificationStatusVH = new VisitorVerificationStatusVH();
        showVerificationLoading();
        mPresenter = new VisitorVerificationPresenterImpl<>();
        mPresenter.onAttach(this);
        // With no intent, the loading state stays on screen and no service is bound.
        if (getIntent() == null){
            return;
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every start, so bringing the popup back from the background is counted again.
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("vona_popup_opened");
    }


    /**
     * A null uid skips the cache lookup and is treated as a miss. On a hit, the presenter gets the
     * id first, then the prompt is attached and filled, and finally the service is bound with the
     * same cached data. On any miss, the activity finishes.
     */
    private void handleIntent(@NonNull  Intent intent) {
        String visitorUid = intent.getStringExtra(EXTRA_VIS_ID);
        VisitorVerificationData verificationData = visitorUid != null ?
                VisitorCache.getInstance().get(visitorUid) : null;
        if (verificationData != null) {
            mPresenter.setVisitorId(visitorUid);
            visitorVerificationVH.attachView();
            visitorVerificationVH.bind(verificationData);
            mPresenter.bindToService(verificationData);
        } else {
            Timber.w("Visitor not found %s", visitorUid);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("onDestroy");
        // The tone and the service binding are released through the presenter before it is
        // detached.
        mPresenter.stopTone();
        mPresenter.unbindFromService();
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Timber.d("onKeyDown");
        // Volume down is consumed to silence the tone. Returning `true` stops the default
        // handling, so the volume itself is not lowered. Every other key goes to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            mPresenter.stopTone();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }


    private void setUpScreen() {
        // Wake the screen and show above the lock screen on older versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        // On portrait-only resources the window is narrowed to 85% of the screen width at full
        // height. For example, a 1080-pixel-wide screen gives `(int) (1080 * 0.85)` = 918 pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        if (getResources().getBoolean(R.bool.portrait_only)) {
            getWindow().setLayout((int) (width * 0.85), WindowManager.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_visitor_verification;
    }

    @Override
   public void setTimerText(String text){
   }

    /**
     * Registers the presenter's receiver with `LocalBroadcastManager` for four actions: prompt,
     * complete, expired and visitor image. Local broadcasts stay within this app's process.
     * `stopReceiver` must get the same receiver instance to unregister it.
     */
    @Override
    public void startReceiver(BroadcastReceiver receiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bralenia.adda.embassy.action_prompt");
        intentFilter.addAction("com.bralenia.adda.embassy.action_complete");
        intentFilter.addAction("com.bralenia.adda.embassy.action_expired");
        intentFilter.addAction("com.bralenia.adda.embassy.action_visitor_image");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void stopReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * `BIND_AUTO_CREATE` creates the service if needed. Because the intent is also passed to
     * `startService`, the service can keep running after `stopServiceConnection` unbinds. One
     * intent carries the verification data to both calls.
     */
    @Override
    public void startServiceConnection(ServiceConnection serviceConnection, VisitorVerificationData verificationData) {
        Intent intent = VisitorVerificationService.getStartVerificationIntent(this, verificationData, false);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        startService(intent);
    }

    /**
     * Must receive the same connection given to `startServiceConnection`; unbinding a connection
     * that was never bound makes the platform throw `IllegalArgumentException`.
     */
    @Override
    public void stopServiceConnection(ServiceConnection serviceConnection) {
        unbindService(serviceConnection);
    }

    /**
     * Swaps the status holder into `contentFl`, showing a spinner with the localized please-wait
     * message.
     */
    @Override
    public void showVerificationLoading() {
        mVisitorVerificationStatusVH.attachView();
        mVisitorVerificationStatusVH.bindLoading();
    }

    /**
     * The timer text is refreshed on every call. The prompt holder is attached and bound only when
     * it is not already in the frame, so repeated updates don't re-bind it. If the status holder
     * is showing, this call swaps the prompt back in.
     */
    @Override
    public void showVisitorVerificationPrompt(VisitorVerificationData verificationData, String timerText) {
        tvTimer.setVisibility(View.VISIBLE);
        tvTimer.setText(timerText);
        if (!visitorVerificationVH.isViewAttached()) {
            visitorVerificationVH.attachView();
            visitorVerificationVH.bind(verificationData);
        }
    }

    /**
     * An image that arrives while the prompt is off screen is not applied here. `bind` later loads
     * `verificationData.visitorImage` when the prompt is attached.
     */
    @Override
    public void showVisitorImage(String visitorImage) {
        if (visitorVerificationVH.isViewAttached()){
            visitorVerificationVH.setImage(visitorImage);
        }
    }

    /**
     * Completion and expiry both replace the prompt with the status holder. The timer keeps its
     * visibility until `hideTimer` is called.
     */
    @Override
    public void showVerificationComplete(VisitorVerificationData verificationData) {
        mVisitorVerificationStatusVH.attachView();
        mVisitorVerificationStatusVH.bindData(verificationData);
    }

    @Override
    public void showVerificationExpired(VisitorVerificationData verificationData) {
        mVisitorVerificationStatusVH.attachView();
        mVisitorVerificationStatusVH.bindExpired(verificationData);
    }

    @Override
    public void hideTimer() {
        tvTimer.setVisibility(View.GONE);
    }

    /**
     * Reached both from the close button binding and as a view callback; both paths just finish
     * the activity.
     */
    @Override
    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }


    /**
     * Prompt holder, created once in `setUp` and reused for each visitor this activity shows.
     * ButterKnife fills the annotated fields, and the constructor looks up the labels, button
     * texts and notes row directly.
     */
    class VisitorVerificationVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_visitor_name)
        TextView tvVisitorName;
        @BindView(R.id.tv_unit_visiting)
        TextView tvUnitVisiting;
        @BindView(R.id.tv_visiting_purpose)
        TextView tvVisitingPurpose;
        @BindView(R.id.tv_visiting_notes)
        TextView tvVisitingNotes;
        @BindView(R.id.ll_at_gate)
        LinearLayout llLeaveAtGate;
        private final TextView tvLabelName;
        private final TextView tvLabelUnit;
        private final TextView tvLabelPurpose;
        private final TextView tvLabelNotes;
        private final TextView tvDeny;
        private final TextView tvAtGate;
        private final TextView tvApprove;
        private final LinearLayout llNotes;

        /**
         * ButterKnife and `findViewById` search `itemView` only. The holder's `tv_title` is
         * therefore the one inside this layout, separate from the status holder's `tv_title`.
         */
        VisitorVerificationVH() {
            super(ViewUtils.getView(R.layout.view_visitor_verification, contentFl));
            ButterKnife.bind(this, itemView);
            tvLabelName = itemView.findViewById(R.id.tv_label_name);
            tvLabelUnit = itemView.findViewById(R.id.tv_label_unit);
            tvLabelPurpose = itemView.findViewById(R.id.tv_label_purpose);
            tvLabelNotes = itemView.findViewById(R.id.tv_label_notes);
            tvDeny = itemView.findViewById(R.id.tv_deny);
            tvAtGate = itemView.findViewById(R.id.tv_at_gate);
            tvApprove = itemView.findViewById(R.id.tv_approve);
            llNotes = itemView.findViewById(R.id.ll_notes);
        }

        /**
         * A parent means the view is currently in `contentFl`. The other holder's `attachView`
         * calls `removeAllViews`, which clears it.
         */
        boolean isViewAttached() {
            return itemView.getParent() != null;
        }

        /**
         * Does nothing when the view is already shown. Otherwise it empties the frame first,
         * because `addView` throws for a child that still has a parent.
         */
        void attachView() {
            if (itemView.getParent() == null) {
                contentFl.removeAllViews();
                contentFl.addView(itemView);
            }
        }

        /**
         * Sets every label and button text from `LocalizationDB` on each call, so a reused holder
         * fully shows the new visitor. A parcel gets the parcel title and the leave-at-gate
         * option. A visitor gets the allow title plus "?" and no such option. Values get a
         * colon-and-two-tabs prefix, e.g. name X shows as ":\t\tX".
         */
        @SuppressLint("SetTextI18n")
        public void bind(VisitorVerificationData verificationData) {
            tvLabelName.setText(localizationDB.getString("common_name"));
            tvLabelUnit.setText(localizationDB.getString("common_unit_no"));
            tvLabelPurpose.setText(localizationDB.getString("common_purpose"));
            tvLabelNotes.setText(localizationDB.getString("common_note_many"));
            tvDeny.setText(localizationDB.getString("common_deny"));
            tvAtGate.setText(localizationDB.getString("gatekeeper_leave_at_gate"));
            tvApprove.setText(localizationDB.getString("common_approve"));
            setImage(verificationData.visitorImage);
            if (verificationData.isParcel) {
                tvTitle.setText(localizationDB.getString("gatekeeper_incoming_parcel"));
                llLeaveAtGate.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(localizationDB.getString("gatekeeper_allow_visitor") + "?");
                llLeaveAtGate.setVisibility(View.GONE);
            }
            tvVisitorName.setText(":\t\t" + verificationData.name);
            tvUnitVisiting.setText(":\t\t" + verificationData.unitName);
            tvVisitingPurpose.setText(":\t\t" + verificationData.purpose);
            // `TextUtils.isEmpty` is true for both null and "", so either hides the whole notes
            // row.
            if (!TextUtils.isEmpty(verificationData.notes)){
                llNotes.setVisibility(View.VISIBLE);
                tvVisitingNotes.setText(":\t\t" + verificationData.notes);
            } else {
                llNotes.setVisibility(View.GONE);
            }
        }


        /**
         * Each response handler calls the presenter first, then logs `vona_responded` with
         * `user_response` set to the chosen option.
         */
        @OnClick(R.id.iv_approve)
        void onAcceptClicked() {
            mPresenter.acceptVisitor();
            Bundle bundle = new Bundle();
            bundle.putString("user_response", "approve");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("vona_responded", bundle);
        }

        @OnClick(R.id.iv_deny)
        void onDenyClicked() {
            mPresenter.declineVisitor();
            Bundle bundle = new Bundle();
            bundle.putString("user_response", "deny");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("vona_responded", bundle);
        }

        /**
         * Unlike approve and deny, leave-at-gate shows its result at once: the status holder
         * replaces the prompt with the parcel icon and the collected-at-security message.
         */
        @OnClick(R.id.iv_leave_at_gate)
        void onAtGateClicked() {
            mPresenter.leaveAtGate();
            mVisitorVerificationStatusVH.attachView();
            // The title is hidden so only the icon and message show; `setStatusLogo` also hides
            // the progress bar left over from loading.
            mVisitorVerificationStatusVH.tvTitle.setVisibility(View.GONE);
            mVisitorVerificationStatusVH.setStatusLogo(R.drawable.ic_visitor_parcel_success);
            mVisitorVerificationStatusVH.setMessage(localizationDB.getString("gatekeeper_parcel_collected_at_security_guard"));
            Bundle bundle = new Bundle();
            bundle.putString("user_response", "leave_at_gate");
            FirebaseAnalyticsHelper.getInstance().sendAnalytics("vona_responded", bundle);
        }

        /**
         * A non-empty url makes `ivLogo` visible and loads the image through
         * `Utilities.loadImage`, passing the default drawable as well. A null or empty url sets
         * the default drawable directly and leaves visibility unchanged.
         */
        private void setImage(String url) {
            if (!TextUtils.isEmpty(url)) {
                ivLogo.setVisibility(View.VISIBLE);
                Utilities.loadImage(VisitorVerificationActivity.this, url, R.drawable.image_person_default, ivLogo, true);
            } else {
                ivLogo.setImageResource(R.drawable.image_person_default);
            }
        }
    }

    /**
     * Status holder for the loading, completed and expired states. Each bind method sets the
     * title, spinner and icon visibility itself, because the same views are reused from one state
     * to the next.
     */
    class VisitorVerificationStatusVH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        VisitorVerificationStatusVH() {
            super(ViewUtils.getView(R.layout.view_visitor_verified, contentFl));
            ButterKnife.bind(this, itemView);
        }

        void attachView() {
            if (itemView.getParent() == null) {
                contentFl.removeAllViews();
                contentFl.addView(itemView);
            }
        }

        /**
         * The title is hidden and the spinner shown; `ivStatus` is not touched here.
         */
        void bindLoading() {
            tvTitle.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            setMessage(localizationDB.getString("common_please_wait"));
        }

        @SuppressLint("SetTextI18n")
        void bindData(VisitorVerificationData verificationData) {
            if (verificationData.isParcel) {
                tvTitle.setVisibility(View.GONE);
                setStatusLogo(R.drawable.ic_visitor_parcel_success);
                tvMessage.setText(verificationData.respondedBy + " " + localizationDB.getString("gatekeeper_choose_leave_at_gate_option_parcel"));
            } else {
                if (verificationData.approved) {
                    setTitle(localizationDB.getString("gatekeeper_visitor_approved"));
                    setStatusLogo(R.drawable.ic_visitor_approve);
                    setMessage(verificationData.name + " " + localizationDB.getString("gatekeeper_approved_by") + " " +verificationData.respondedBy);
                } else {
                    setTitle(localizationDB.getString("gatekeeper_visitor_denied"));
                    setStatusLogo(R.drawable.ic_visitor_deny);
                    setMessage(verificationData.name + " " + localizationDB.getString("gatekeeper_denied_by") + " " + verificationData.respondedBy);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        void bindExpired(VisitorVerificationData verificationData) {
            // Expiry always hides the title and uses the deny icon. The message reads:
            // verification-for text, then the name, then has-expired text.
            tvTitle.setVisibility(View.GONE);
            setStatusLogo(R.drawable.ic_visitor_deny);
            if (verificationData.isParcel) {
                setMessage(localizationDB.getString("home_visitor_notification_verification_for") + " " + verificationData.name + " " + localizationDB.getString("common_has_expired"));
            } else {
                setMessage(localizationDB.getString("home_visitor_notification_verification_for") + " " + verificationData.name + " " + localizationDB.getString("common_has_expired"));
            }
        }

        private void setTitle(String message) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(message);
        }

        /**
         * Showing an icon always hides the spinner, so `bindData`, `bindExpired` and the
         * leave-at-gate handler all replace the loading state.
         */
        void setStatusLogo(int resId) {
            progressBar.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(resId);
        }

        void setMessage(String message) {
            tvMessage.setText(message);
        }
    }
}
