/*
 * Full-screen notice for a deactivated account; its menu offers a logout action. Both start
 * overloads open it as a new task and clear the existing back stack. The overload that takes a
 * ShowDeactivated also stores a deactivated flag and the header and secondary messages in
 * PreferenceHelper. setUp reads those strings back and falls back to the account_deactivated
 * resource strings when none were saved, so the plain overload shows either the defaults or
 * whatever an earlier call stored.
 */
package com.bralenia.adda.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.LogoutHelper;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.login.pojos.ShowDeactivated;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

public class AccountDeactivatedActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_tv)
    TextView messageTv;

    public static void start(Context context) {
        Intent i = new Intent(context, AccountDeactivatedActivity.class);
        // NEW_TASK allows starting from a context that is not an activity, and CLEAR_TASK removes
        // earlier activities so back cannot return to them.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public static void start(Context context, ShowDeactivated showDeactivated) {
        Intent i = new Intent(context, AccountDeactivatedActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        PreferenceHelper.getInstance().saveBoolean("is_user_deactivated", true);
        PreferenceHelper.getInstance().saveString("deactivated_title", showDeactivated.headerMessage);
        PreferenceHelper.getInstance().saveString("deactivated_message", showDeactivated.secondaryMessage);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        // The toolbar title is emptied because the heading is shown in titleTv.
        setTitle("");
        String title = PreferenceHelper.getInstance().getString("deactivated_title", getString(com.bralenia.adda.R.string.account_deactivated));
        String message = PreferenceHelper.getInstance().getString("deactivated_message", getString(com.bralenia.adda.R.string.account_deactivated_message));
        titleTv.setText(title);
        messageTv.setText(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.bralenia.adda.R.menu.menu_deactivate_screen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the logout item is handled here, and every selection still reaches the superclass.
        if (item.getItemId() == com.bralenia.adda.R.id.action_logout) {
            logout();
        }
        return super.onOptionsItemSelected(item);
    }

    private void logout() {
        LogoutHelper.logout(this);
    }

    @Override
    protected int getLayoutRes() {
        return com.bralenia.adda.R.layout.activity_account_deactivated;
    }
}
