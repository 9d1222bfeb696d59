/*
 * Drives the verification prompt for one visitor id. bindToService either shows a final state at
 * once or, through the view, registers a broadcast receiver and a service connection. The receiver
 * filters broadcasts by visitor id and re-reads the data from VisitorCache, so each update shows
 * the cached copy rather than the object that was passed in. An answer goes to the bound service
 * when it is connected, and otherwise goes out as a start intent. setVisitorId must be called
 * first, or no broadcast or answer can match.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.helpers.VisitorCache;
import com.bralenia.adda.mvpBaseElements.BasePresenter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Follows one visitor's verification for the prompt screen: the countdown, the answer given here
 * or elsewhere, the expiry and the late visitor photo, all from the service's local broadcasts.
 */
class VisitorVerificationPresenterImpl<V extends VisitorVerificationView> extends BasePresenter<V>
        implements VisitorVerificationPresenter<V> {
    /**
     * Must equal the key the service puts on its broadcasts. The receiver drops any broadcast
     * whose visitor id differs.
     */
    private static final String EXTRA_VISITOR_ID = "com.bralenia.adda.embassy.visitor_id";
    private String visitorId;
    private VisitorVerificationService service;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast works because the service's onBind returns its LocalBinder, an in-process
            // binder.
            service = ((VisitorVerificationService.LocalBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops broadcasts for other visitors and any that arrive after the view detached, so
            // each prompt reacts only to its own visitor.
            if (!isViewAttached() || !TextUtils.equals(visitorId, intent.getStringExtra(EXTRA_VISITOR_ID))) return;
            VisitorVerificationData data = VisitorCache.getInstance().get(visitorId);
            if (data == null) return;
            switch (intent.getAction()) {
                case VisitorVerificationTimer.ACTION_BROADCAST_TIMER_PROMPT:
                    // For example, an ETA of 125000 ms gives 125 s, shown as 02:05. A missing
                    // extra gives 00:00.
                    long secs = TimeUnit.MILLISECONDS.toSeconds(intent.getLongExtra(VisitorVerificationTimer.EXTRA_VISITOR_VERIFICATION_ETA, 0));
                    getMvpView().showVisitorVerificationPrompt(data, String.format(Locale.ROOT, "%02d:%02d", secs / 60, secs % 60));
                    break;
                case VisitorVerificationService.ACTION_BROADCAST_COMPLETE:
                    getMvpView().hideTimer();
                    getMvpView().showVerificationComplete(data);
                    break;
                case VisitorVerificationTimer.ACTION_BROADCAST_TIMER_EXPIRED:
                    getMvpView().hideTimer();
                    getMvpView().showVerificationExpired(data);
                    break;
                // Any other action the receiver gets only refreshes the photo, taken from the
                // cached data's visitorImage.
                default:
                    getMvpView().showVisitorImage(data.visitorImage);
                    break;
            }
        }
    };

    @Override
    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    /**
     * A verification already answered or expired is shown as such; a live one is followed.
     */
    @Override
    public void bindToService(VisitorVerificationData verificationData) {
        // The order of checks matters: an answered verification is shown as complete even if its
        // time has also run out.
        if (!TextUtils.isEmpty(verificationData.respondedBy)) {
            getMvpView().hideTimer();
            getMvpView().showVerificationComplete(verificationData);
        } else if (verificationData.getMillisLeft() <= 0) {
            getMvpView().hideTimer();
            getMvpView().showVerificationExpired(verificationData);
        } else if (!bound) {
            getMvpView().startReceiver(receiver);
            getMvpView().startServiceConnection(connection, verificationData);
            bound = true;
        }
    }

    @Override
    public void unbindFromService() {
        // Tears down only what bindToService registered, and only while a view exists to do it.
        // The flag and the service reference are reset either way.
        if (bound && isViewAttached()) {
            getMvpView().stopReceiver(receiver);
            getMvpView().stopServiceConnection(connection);
        }
        bound = false;
        service = null;
    }

    @Override
    public void stopTone() {
        if (service != null && visitorId != null) service.stopTone(visitorId);
    }

    @Override
    public void acceptVisitor() {
        respond(1);
    }

    @Override
    public void declineVisitor() {
        respond(-1);
    }

    @Override
    public void leaveAtGate() {
        respond(6);
    }

    /**
     * Nothing is sent when the visitor is not in the cache. Leave-at-gate (6) skips the loading
     * state; allow (1) and deny (-1) show it.
     */
    private void respond(int response) {
        VisitorVerificationData data = VisitorCache.getInstance().get(visitorId);
        if (data == null) return;
        if (response != 6) getMvpView().showVerificationLoading();
        if (service != null) {
            service.respond(data, response);
        } else {
            // When not yet connected, the answer travels as an ACTION_RESPOND start intent and
            // reaches the same respond method through onStartCommand.
            Context context = ApartmentAddaApp.getInstance();
            context.startService(VisitorVerificationService.getVisitorVerificationActionIntent(context, data, response));
        }
    }
}
