/*
 * Declares the screen operations a presenter drives during visitor verification: switching among
 * loading, prompt, complete and expired states using VisitorVerificationData, updating or hiding
 * countdown text, and handing broadcast receivers and service connections to the view to register
 * and release.
 */
package com.bralenia.adda.myUnit.visitor.visitorVerification;

import android.content.BroadcastReceiver;
import android.content.ServiceConnection;

import com.bralenia.adda.mvpBaseElements.MvpView;

interface VisitorVerificationView extends MvpView {
    void showVerificationLoading();
    void showVisitorVerificationPrompt(VisitorVerificationData data, String timerText);
    void showVerificationComplete(VisitorVerificationData data);
    void showVerificationExpired(VisitorVerificationData data);
    void close();
    void startReceiver(BroadcastReceiver broadcastReceiver);
    void stopReceiver(BroadcastReceiver broadcastReceiver);
    void startServiceConnection(ServiceConnection serviceConnection, VisitorVerificationData verificationData);
    void stopServiceConnection(ServiceConnection serviceConnection);
    void setTimerText(String timerText);
    void hideTimer();
    void showVisitorImage(String image);
}
