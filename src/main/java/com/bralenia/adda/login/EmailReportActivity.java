/*
 * Support-request form reachable before login that returns its outcome to the caller as an
 * activity result. The user enters an email, an apartment name and a description. Text watchers
 * clear field errors as input becomes acceptable. The submit menu item runs submitEmail, which
 * validates the fields in order and stops at the first failure. Valid input is posted as a JSON
 * body through the user service. A successful reply finishes with RESULT_OK and the server
 * message; a failed reply or a network error keeps the form open and shows a message.
 */
package com.bralenia.adda.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.KeyboardUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.mvpBaseElements.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class EmailReportActivity extends BaseActivity {

    @BindView(R.id.email_til)
    TextInputLayout emailTil;
    @BindView(R.id.name_til)
    TextInputLayout nameTil;
    @BindView(R.id.email_et)
    EditText emailET;
    @BindView(R.id.apt_name_et)
    EditText apartmentNameET;
    @BindView(R.id.description_et)
    EditText descriptionET;

    /**
     * When the request succeeds, the caller gets RESULT_OK and a "message" extra under reqCode; if
     * the user leaves without success, the result stays at the activity default.
     */
    public static void startForResult(Activity activity, int reqCode) {
        Intent i = new Intent(activity, EmailReportActivity.class);
        activity.startActivityForResult(i, reqCode);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) {
        emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only clears the error and never sets one, so an invalid address is
                // flagged by submitEmail alone.
                if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    emailTil.setError(null);
                }
            }
        });

        apartmentNameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 4) {
                    nameTil.setError(null);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_email_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            submitEmail();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitEmail() {
        String email = emailET.getText().toString();
        String apt = apartmentNameET.getText().toString();
        String description = descriptionET.getText().toString();

        // Checks run in order: email, then apartment name, then description, and each failure
        // returns before any request is made. So only the first failing field gets a new error.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailTil.setError("Please enter a valid email");
            return;
        }

        // Example: "Rose" (4 characters) passes, while "Oak" (3) sets the name error.
        if (apt.length() < 4) {
            nameTil.setError("Please enter a valid name");
            return;
        }

        if (description.length() < 5) {
            showErrorMessage("Please enter the issue in detail");
            return;
        }
        // The keyboard is hidden only after validation passes, so it stays up while the user fixes
        // an error.
        KeyboardUtils.hideSoftInput(this);

        JsonObject object = new JsonObject();
        object.addProperty("email", email);
        object.addProperty("apt_name", apt);
        object.addProperty("device", "1");
        object.addProperty("issue", description.trim());


        // The response body is converted first. Handling then moves to the main thread because
        // both callbacks touch the UI and may finish the activity.
        ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserService().createPreLoginSupportTicket(object.toString())
                .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    Timber.d("%s", reply);
                    if (reply.isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("message", reply.message);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    } else {
                        showMessage(reply.message);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    showErrorMessage("Could not submit the request. Please try again");
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_email_report;
    }
}
