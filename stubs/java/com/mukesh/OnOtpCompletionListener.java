// Stand-in for OtpView's listener (com.github.mukeshsolanki:android-otpview-pinview), which no
// registry here serves.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
