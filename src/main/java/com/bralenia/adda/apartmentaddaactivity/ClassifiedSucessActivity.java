/*
 * Shows a full-screen success screen that closes itself. setUp logs an analytics event, hides the
 * status bar and schedules the activity to finish three seconds later. getLayoutRes supplies the
 * layout that the base activity inflates.
 */
package com.bralenia.adda.apartmentaddaactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.bralenia.adda.R;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class ClassifiedSucessActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, ClassifiedSucessActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        FirebaseAnalyticsHelper.getInstance().sendAnalytics("discover_classifieds_i_am_interested_awesome_success_page_load");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Handler() uses the calling thread's looper, so finish runs on that thread after 3000 ms
        // with no user action needed.
        new Handler().postDelayed(this::finish, 3000);


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.sucess_screen;
    }


}
