/*
 * Two-step password recovery screen that ends in the reset-password activity. The current step is
 * set by etPassword's visibility. While it is hidden, the action button validates the email and
 * asks the server to send a temporary password; on success the views switch to a password step. In
 * that step the button logs in with the stored email and the typed temporary password. A
 * successful login saves the user data and registered apartments, then passes the owner id, email
 * and temporary password to ResetPasswordNewActivity. All requests are held in disposables and
 * cleared with the view.
 */
package com.bralenia.adda.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt;
import com.bralenia.adda.utils.AddaUtils;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.NoUnderlineClickableSpan;
import com.bralenia.adda.utils.ResponseParserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

public class ForgetPasswordFragment extends BaseFragment {

    private static final String EMAIL_ID = "email_id";
    /**
     * Set only when the host activity implements FragmentInteractionListener, and backToLoginClick
     * relies on it being set.
     */
    private FragmentInteractionListener mFragmentInteractionListener;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_sub_header)
    TextView tvSubHeader;
    @BindView(com.bralenia.adda.R.id.tv_email_id)
    TextView tvEmailId;
    @BindView(R.id.tv_back_to_login)
    TextView tvBackToLogin;
    @BindView(com.bralenia.adda.R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_email_id)
    EditText etEmailId;
    @BindView(com.bralenia.adda.R.id.et_password)
    EditText etPassword;
    @BindView(com.bralenia.adda.R.id.iv_view_password)
    ImageView ivViewPassword;
    /**
     * Email used for the login step. It starts from the argument and is replaced by the address
     * the temporary password was sent to.
     */
    String email = "";
    /**
     * Tracks whether etPassword currently shows plain text; showPassword flips it.
     */
    private boolean isShowPassword = false;
    /**
     * Created lazily by showLoader and reused for every later request.
     */
    private ProgressDialog progressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ForgetPasswordFragment() {
    }

    /**
     * This factory is the only place the argument bundle is set, and onCreate reads it without a
     * null check.
     */
    public static ForgetPasswordFragment newInstance(String emailId) {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL_ID, emailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing email argument becomes an empty string.
        email = getArguments().getString(EMAIL_ID, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(com.bralenia.adda.R.layout.fragment_forget_password, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteractionListener) {
            mFragmentInteractionListener = (FragmentInteractionListener) context;
        }
    }

    @Override
    protected void onViewReady(View root) {

        etEmailId.setText(email);
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests here stops their callbacks from writing to views that are
        // being released.
        disposables.clear();
        super.onDestroyView();
    }

    @OnClick(com.bralenia.adda.R.id.iv_view_password)
    void showPassword() {
        // A PasswordTransformationMethod masks the text and a null method shows it plain. The icon
        // is swapped each time to offer the opposite action.
        if (isShowPassword) {
            etPassword.setTransformationMethod(new PasswordTransformationMethod());

            ivViewPassword.setImageDrawable(getResources().getDrawable(com.bralenia.adda.R.drawable.ic_show_text));
            isShowPassword = false;
            // Moves the cursor back to the end after the transformation changes.
            etPassword.setSelection(etPassword.length());
        } else {
            etPassword.setTransformationMethod(null);
            ivViewPassword.setImageDrawable(getResources().getDrawable(com.bralenia.adda.R.drawable.ic_hide_text));
            isShowPassword = true;
            etPassword.setSelection(etPassword.length());
        }
    }

    @OnClick(R.id.tv_back_to_login)
    void backToLoginClick() {
        mFragmentInteractionListener.onBackToLoginClick(email);
    }

    @OnClick(com.bralenia.adda.R.id.tv_login)
    void sendPasswordToEmail() {
        // GONE means the email step and VISIBLE the password step; in any other state a press does
        // nothing.
        if (etPassword.getVisibility() == View.GONE) {
            if (isFormValid())
                generateEmailPassword(etEmailId.getText().toString());
        } else if (etPassword.getVisibility() == View.VISIBLE) {
            String password = etPassword.getText().toString();
            if (isValid(password)) {
                // This uses the stored email field rather than the hidden email box, so it is the
                // address the temporary password was sent to.
                requestLogin(email, password);
            }
        }
    }

    private boolean isValid(String password) {
        // Input made only of whitespace counts as empty, but the untrimmed text is what gets sent.
        if (password.trim().length() == 0) {
            etPassword.setError("Please enter password");
            etPassword.requestFocus();
            return false;
        }
        return true;
    }

    private boolean isFormValid() {
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmailId.getText().toString()).matches()) {
            etEmailId.setError("Please enter a valid Email id");
            return false;
        }
        return true;
    }

    /**
     * The parameter shadows the field, and the callbacks below use the parameter's value.
     */
    private void generateEmailPassword(String email) {
        hideKeyboard();
        showLoader("Loading...");
        this.email = email;
        // doFinally hides the loader after both success and error, so neither callback has to.
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent()
                .getUserVerificationService().forgetPassword(email)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopLoader)
                .subscribe(res -> {
                    Toast.makeText(getContext(), "Temporary password has been sent to " + email, Toast.LENGTH_LONG).show();
                    Spanny spanny = new Spanny("Temporary Password sent to your email" + "\n" + email)
                            .append("(edit)", new StyleSpan(Typeface.BOLD), new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    tvHeader.setText("Forgotten your password?");
                                    tvEmailId.setText(" YOUR EMAIL ID.");
                                    tvLogin.setText("Continue");
                                    ivViewPassword.setVisibility(View.GONE);
                                    etEmailId.setVisibility(View.VISIBLE);
                                    etEmailId.setText(email);
                                    etPassword.setVisibility(View.GONE);
                                    tvSubHeader.setText("Please enter your Email Id below\n" +
                                            "and we’ll get you back on track.");
                                }
                            });
                    // Switches to the password step. Hiding etEmailId and showing etPassword is
                    // what makes the next button press call requestLogin.
                    tvHeader.setText("Login Here");
                    tvSubHeader.setText(spanny);
                    // LinkMovementMethod is needed for the "(edit)" span to receive clicks.
                    tvSubHeader.setMovementMethod(LinkMovementMethod.getInstance());
                    tvEmailId.setText(" PASSWORD");
                    tvLogin.setText("Login");
                    ivViewPassword.setVisibility(View.VISIBLE);
                    etEmailId.setVisibility(View.GONE);
                    etPassword.setVisibility(View.VISIBLE);
                }, this::showErrorMessage));
    }

    private void requestLogin(String username, String password) {
        Utilities.hideKeyboard(getLifecycleActivity(), etEmailId);
        showLoader("Logging in...");
        JsonObject object = new JsonObject();
        object.addProperty("email", username);
        object.addProperty("password", password);
        Utilities.addDeviceMeta(object, getLifecycleActivity());
        disposables.add(ApartmentAddaApp.getInstance().getNetworkComponent().getUserVerificationService().login(object.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // This chain has no doFinally, so the loader is stopped in both callbacks.
                    stopLoader();
                    processLoginToResetPasswordResponse(responseBody.string(), password);
                }, throwable -> {
                    stopLoader();
                    // HTTP errors and unknown-host errors produce a dialog. Other failures show
                    // the error message.
                    if (throwable instanceof HttpException) {

                        DialogUtils.showCustomOkDialog(getLifecycleActivity(), ((HttpException) throwable).message(), null);
                    } else if (throwable instanceof UnknownHostException) {
                        DialogUtils.showNetworkNotAvailableDialog(getLifecycleActivity());
                    } else {
                        showErrorMessage(throwable);
                    }
                }));
    }


    private void processLoginToResetPasswordResponse(String response, String password) {
        JsonElement jsonElement = JsonParser.parseString(response);
        // Only a top-level JSON object can carry the status field, so any other value shows the
        // generic failure dialog.
        if (jsonElement.isJsonNull() || jsonElement.isJsonPrimitive() || jsonElement.isJsonArray()) {
            DialogUtils.showCustomOkDialog(getLifecycleActivity(), "Unable to login at the moment! Please try again later", null);
            return;
        }
        JsonObject result = jsonElement.getAsJsonObject();

        // On "success", the object at data.login supplies the user data, the register_apts list,
        // and the owner_id and email for the reset screen. Any other status shows the server
        // message, or the something_went_wrong string when that message is empty.
        if ("success".equals(result.get("status").getAsString())) {
            JsonObject loginJsonObject = result.getAsJsonObject("data").getAsJsonObject("login");

            ResponseParserUtil.handleUserdataResponse(loginJsonObject);

            JsonArray registeredAptsArray = loginJsonObject.getAsJsonArray("register_apts");
            Gson gson = JsonUtils.getGsonAdapter();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // RegisterApt items rather than plain maps.
            Type type = new TypeToken<List<RegisterApt>>() {
            }.getType();
            List<RegisterApt> registeredApts = gson.fromJson(registeredAptsArray, type);
            AddaUtils.INSTANCE.saveRegisteredApts(registeredApts);
            // The email is taken from the server's login object, not from the fragment's field.
            String email = loginJsonObject.get("email").getAsString();

            showChangePasswordScreen(loginJsonObject.get("owner_id").getAsString(), email, password);

        } else {
            String errorMsg = result.get("message").getAsString();
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = getString(com.bralenia.adda.R.string.something_went_wrong);
            }
            DialogUtils.showCustomOkDialog(getLifecycleActivity(), errorMsg, null);
        }
    }

    private void showChangePasswordScreen(String ownerId, String email, String tempPwd) {
        FragmentManager fragManager = getLifecycleActivity().getSupportFragmentManager();
        // Clears this screen from the fragment manager before the reset activity is launched.
        fragManager.beginTransaction().remove(ForgetPasswordFragment.this).commit();
        fragManager.popBackStack();
        ResetPasswordNewActivity.start(getContext(), ownerId, email, tempPwd);
    }

    void showLoader(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext(), com.bralenia.adda.R.style.CustomDialogTheme);
            progressDialog.setCancelable(false);
        }

        // Dismissing first lets a second call replace the message of a dialog that is already
        // showing. An empty msg shows "Loading...".
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog.setMessage(TextUtils.isEmpty(msg) ? "Loading..." : msg);
        progressDialog.show();
    }

    void stopLoader() {
        if (progressDialog != null && progressDialog.isShowing()
                && !getLifecycleActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Implemented by the host activity to return to the login screen with the current email.
     */
    public interface FragmentInteractionListener {
        void onBackToLoginClick(String emailId);
    }
}
