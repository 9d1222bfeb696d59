/*
 * Logs a user in by email and password, or by phone number and OTP. onViewReady builds the terms
 * link, the consent checkbox, the keyboard "done" actions and the starting mode. switchEmailPhone
 * toggles between the two modes. login() reads which fields are visible, checks the input and
 * sends the request. A phone request opens the OTP screen, and its result comes back through
 * onActivityResult to otpLogin. Both paths end in processLoginResponse, which stores the user data
 * and registered apartments. It then sends the user to a deactivated, verification, password-reset
 * or post-login message step, or fetches permissions before opening MainActivity. A single lazily
 * created ProgressDialog is shared by every request.
 */
package com.bralenia.adda.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.MobileNumberEditText;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.StringUtils;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.UtilityFunctions.dialog.DialogUtils;
import com.bralenia.adda.analytics.FirebaseAnalyticsHelper;
import com.bralenia.adda.apartmentaddaactivity.WebViewActivity;
import com.bralenia.adda.createJoinAdda.CreateJoinAddaWebViewActivity;
import com.bralenia.adda.createJoinAdda.VerificationActivityNew;
import com.bralenia.adda.dashboard.DashboardPresenter;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.updatePermission.globaldata.RegisterApt;
import com.bralenia.adda.ui.MainActivity;
import com.bralenia.adda.utils.AddaUtils;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.ResponseParserUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

@SuppressWarnings("CheckResult")
public class LoginFragment extends BaseFragment {

	/**
	 * Request code for the OTP screen. onActivityResult only handles results that carry this code.
	 */
	private static final int REQ_CODE_VERIFY_OTP = 121;

	/**
	 * Keys read from the OTP screen's result Intent and passed on to otpLogin.
	 */
	static final String EXTRA_LOGIN_EMAIL = "login_email";
	static final String EXTRA_LOGIN_ISD_CODE = "isd_code";
	static final String EXTRA_LOGIN_PHONE = "phone_num";
	static final String EXTRA_LOGIN_OTP = "login_otp";

	private static final String EXTRA_IS_EMAIL_LOGIN = "is_email_login";

	@BindView(R.id.clContainer)
	ConstraintLayout clContainer;

	@BindView(com.bralenia.adda.embassy.R.id.et_email_id)
	EditText etEmailId;

	@BindView(R.id.tv_email_id)
	TextView tvEmailId;

	@BindView(R.id.et_password)
	EditText etPassword;

	@BindView(R.id.tv_password)
	TextView tvPassword;

	@BindView(com.bralenia.adda.embassy.R.id.et_mobile)
	MobileNumberEditText etMobile;

	@BindView(com.bralenia.adda.embassy.R.id.tv_mobile)
	TextView tvMobile;

	@BindView(R.id.tv_switch_email_mobile)
	TextView tvSwitchEmailMobile;

	@BindView(R.id.iv_view_password)
	ImageView ivViewPassword;

	@BindView(R.id.tv_forget_password)
	TextView tvForgetPassword;

	@BindView(R.id.tv_terms)
	TextView tvTerms;

	@BindView(R.id.tv_terms_and_conditions)
	CheckBox checkboxTAndC;

	@BindView(R.id.tv_login)
	Button btnLogin;

	@BindView(R.id.btn_create_account)
	Button btnCreateAccount;

	enum LoginType {EMAIL, MOBILE}

	/**
	 * Mobile login is the default when no arguments are set.
	 */
	private LoginType mLoginType = LoginType.MOBILE;
	private FragmentInteractionListener fragmentInteractionListener;

	private ProgressDialog progressDialog;

	public static LoginFragment newInstance(boolean isEmailLogin) {
		LoginFragment fragment = new LoginFragment();
		Bundle args = new Bundle();
		args.putBoolean(EXTRA_IS_EMAIL_LOGIN, isEmailLogin);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The listener is set only if the host implements the interface. Otherwise it stays null.
		if (context instanceof FragmentInteractionListener) {
			fragmentInteractionListener = (FragmentInteractionListener) context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mLoginType = getArguments().getBoolean(EXTRA_IS_EMAIL_LOGIN) ? LoginType.EMAIL : LoginType.MOBILE;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_login, container, false);
	}

	/**
	 * This field lives on the fragment rather than the view. onViewReady re-applies the
	 * visible-password state when the view is rebuilt.
	 */
	private boolean isShowPassword;
	@Override
	protected void onViewReady(View view) {
		// Without LinkMovementMethod the ClickableSpan added below would not receive taps.
		tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
		final Uri termsUri = Uri.parse("https://portal.example/terms/terms-and-conditions/client");
		Spanny spanny = new Spanny("I have reviewed and agree to the ")
				.append(getString(R.string.terms_and_conditions_text), new ClickableSpan() {
					@Override
					public void onClick(View view) {
						WebViewActivity.start(view.getContext(), termsUri, false, true);
					}
				});
		tvTerms.setText(spanny);

		// The login button follows the consent checkbox, so it can only be pressed while the terms
		// are accepted.
		checkboxTAndC.setOnCheckedChangeListener((buttonView, isChecked) -> btnLogin.setEnabled(isChecked));
		etPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The show/hide icon appears only while the password field has text.
				ivViewPassword.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
			}
		});
		// The keyboard's "done" action logs in only if the terms are accepted. Returning true
		// consumes the action even when login is skipped.
		etPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				if (checkboxTAndC.isChecked()) {
					login();
				}
				return true;
			}
			return false;
		});
		etMobile.setOnEditorActionListener((textView, actionId, keyEvent) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				if (checkboxTAndC.isChecked()) {
					login();
				}
				return true;
			}
			return false;
		});

		// The support form is started on the hosting activity, so its reply is shown by
		// LoginActivity, not by this fragment.
		view.findViewById(R.id.tv_contact_support).setOnClickListener(v -> EmailReportActivity.startForResult(getLifecycleActivity(), LoginActivity.REQ_CODE_SUPPORT));
		if (mLoginType == LoginType.EMAIL) {
			showEmailLogin();
		} else {
			showMobileLogin();
		}
		if (isShowPassword) {
			showPassword();
		}
	}

	@OnClick(R.id.tv_switch_email_mobile)
	void switchEmailPhone() {
		if (mLoginType == LoginType.EMAIL) {
			hideKeyboard();
			// The keyboard is hidden first and the layout swap is posted 100 ms later. mLoginType
			// flips at once, so a second tap inside that delay posts the opposite swap.
			new Handler().postDelayed(this::showMobileLogin, 100);
			mLoginType = LoginType.MOBILE;
		} else {
			hideKeyboard();
			new Handler().postDelayed(this::showEmailLogin, 100);
			mLoginType = LoginType.EMAIL;
		}
	}

	@OnClick(R.id.tv_forget_password)
	void onForgetPasswordClick() {
		// Passes whatever is typed in the email field, possibly empty, to the host for the reset
		// screen.
		fragmentInteractionListener.onForgotPasswordClick(etEmailId.getText().toString());
	}

	@OnClick(R.id.iv_view_password)
	void togglePasswordVisible() {
		if (isShowPassword) {
			hidePassword();
			isShowPassword = false;
		} else {
			showPassword();
			isShowPassword = true;
		}
	}

	private void showPassword() {
		// A null transformation shows plain text. setSelection puts the caret back at the end
		// after the switch.
		etPassword.setTransformationMethod(null);
		ivViewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_text));
		etPassword.setSelection(etPassword.length());
	}

	private void hidePassword() {
		etPassword.setTransformationMethod(new PasswordTransformationMethod());
		ivViewPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_text));
		etPassword.setSelection(etPassword.length());
	}

	private void showEmailLogin() {
		tvSwitchEmailMobile.setText("or Use Mobile No. to Login");
		// Email mode resets the container offset to 0. Mobile mode shifts it down by 20 dp.
		clContainer.animate().translationY(0);
		etMobile.setVisibility(View.GONE);
		tvMobile.setVisibility(View.GONE);
		etPassword.setVisibility(View.VISIBLE);
		tvPassword.setVisibility(View.VISIBLE);
		etEmailId.setVisibility(View.VISIBLE);
		tvEmailId.setVisibility(View.VISIBLE);
		tvForgetPassword.setVisibility(View.VISIBLE);
		// The eye icon's visibility is rebuilt from the current text, because mobile mode always
		// hides it.
		ivViewPassword.setVisibility(etPassword.getText().length() == 0 ? View.GONE : View.VISIBLE);
		etEmailId.requestFocus();
	}

	private void showMobileLogin() {
		tvSwitchEmailMobile.setText("or Use Email ID to Login");
		clContainer.animate().translationY(ViewUtils.convertDpToPixel(20));
		etEmailId.setVisibility(View.GONE);
		tvEmailId.setVisibility(View.GONE);
		etPassword.setVisibility(View.GONE);
		ivViewPassword.setVisibility(View.GONE);
		tvPassword.setVisibility(View.GONE);
		etMobile.setVisibility(View.VISIBLE);
		tvMobile.setVisibility(View.VISIBLE);
		tvForgetPassword.setVisibility(View.GONE);
	}

	@OnClick(R.id.btn_create_account)
	void onCreateAccountClicked() {
		CreateJoinAddaWebViewActivity.start( getContext(), false);
	}

	@OnClick(R.id.tv_login)
	void login() {
		hideKeyboard();
		// The mode is taken from the email field's visibility, not mLoginType. During the 100 ms
		// switch delay, the mode on screen still decides which request is sent.
		if (etEmailId.getVisibility() == View.VISIBLE) {
			String email = etEmailId.getText().toString().trim();
			String password = etPassword.getText().toString();
			String loginEmail = Utilities.extractLoginEmail(email);
			// Nothing is sent when validation fails. isValid has already put the error on the
			// field at fault.
			if (isValid(loginEmail, password)) {
				tryEmailLogin(loginEmail, password);
			}
		} else {
			if (etMobile.isValidFullNumber()) {
				tryPhoneLogin(etMobile.getSelectedCountryCode(), etMobile.getNumber());
			} else {
				stopLoader();
				etMobile.setError("Please enter a valid Phone number");
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQ_CODE_VERIFY_OTP) {
			// A cancelled result, or one without data, does nothing, and the user stays on this
			// screen.
			if (resultCode == Activity.RESULT_OK && data != null) {
				otpLogin(
						data.getStringExtra(EXTRA_LOGIN_EMAIL),
						data.getStringExtra(EXTRA_LOGIN_ISD_CODE),
						data.getStringExtra(EXTRA_LOGIN_PHONE),
						data.getStringExtra(EXTRA_LOGIN_OTP));
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void tryPhoneLogin(String countryCode, String number) {
		// The button is disabled while the request runs. doOnEvent closes the loader before
		// success or error is handled. doAfterTerminate turns the button back on in both cases.
		btnLogin.setEnabled(false);
		showLoader("Please wait...");
		JsonObject payload = new JsonObject();
		payload.addProperty("isd_code", countryCode);
		payload.addProperty("phone_number", number);
		payload.addProperty("app_type", "embassy");

		addDisposable(
				ApartmentAddaApp
						.getInstance()
						.getNetworkComponent()
						.getUserVerificationService()
						.otpLogin(payload.toString())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnEvent((responseBodyResponse, throwable) -> stopLoader())
						.doAfterTerminate(() -> btnLogin.setEnabled(true))
						.subscribe(responseBody -> {
							//noinspection ResultOfMethodCallIgnored
							OtpVerificationActivity.startForResult(this, number, countryCode, REQ_CODE_VERIFY_OTP);
						}, throwable -> {
							// HTTP and unknown-host errors show a dialog. Any other error shows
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

	private void tryEmailLogin(String email, String password) {
		btnLogin.setEnabled(false);
		hideKeyboard();
		showLoader("Logging in...");
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("email", email);
		jsonObject.addProperty("password", password);
		Utilities.addDeviceMeta(jsonObject, getLifecycleActivity());

		addDisposable(ApartmentAddaApp
				.getInstance()
				.getNetworkComponent()
				.getUserVerificationService()
				.login(jsonObject.toString())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEvent((body, throwable) -> stopLoader())
				.doAfterTerminate(() -> btnLogin.setEnabled(true))
				.subscribe(responseBody -> {
					// The password field is cleared only while the fragment is started, so its
					// views are live.
					if (isStarted()) {
						etPassword.setText("");
					}
					// Reads the body as text for processLoginResponse; it is read only here.
					String responseString = responseBody.string();
					Timber.d("Login response received");
					processLoginResponse(responseString, true);
				}, throwable -> {
					// Unknown-host and timeout errors get the network dialog. Every other error
					// shows the server's error string rendered as HTML.
					if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
						DialogUtils.showNetworkNotAvailableDialog(getLifecycleActivity());
					} else {
						DialogUtils.showCustomOkDialog(getLifecycleActivity(), Html.fromHtml(StringUtils.getErrorString(throwable)), null);
					}
				}));
	}

	private void otpLogin(final String email, final String countyCode, final String phone, final String otp) {
		// This request leaves the login button as it is. Only the loader marks it as in progress.
		showLoader("Logging in...");

		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("phone_number", phone);
		jsonObject.addProperty("isd_code", countyCode);
		jsonObject.addProperty("email", email);
		// The OTP is sent in the "password" field of the same payload shape that email login uses.
		jsonObject.addProperty("password", otp);
		Utilities.addDeviceMeta(jsonObject, getLifecycleActivity());

		ApartmentAddaApp
				.getInstance()
				.getNetworkComponent()
				.getUserVerificationService()
				.otpAuthenticateLogin(jsonObject.toString())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEvent((body, throwable) -> stopLoader())
				.subscribe(body -> {
					String responseString = body.string();
					Timber.d("OTP login response received");
					processLoginResponse(responseString, false);
				}, throwable -> {
					if (throwable instanceof HttpException) {
						DialogUtils.showCustomOkDialog(getContext(), ((HttpException) throwable).message(), null);
					} else if (throwable instanceof UnknownHostException) {
						DialogUtils.showNetworkNotAvailableDialog(getContext());
					} else {
						showErrorMessage(throwable);
					}
				});
	}

	private void processLoginResponse(String response, boolean isEmailLogin) {
		JsonElement jsonElement = JsonParser.parseString(response);
		// A null, primitive or array reply shows a generic failure dialog. For example, a body of
		// "[]" takes this branch, while "{...}" goes on to the status check.
		if (jsonElement.isJsonNull() || jsonElement.isJsonPrimitive() || jsonElement.isJsonArray()) {
			DialogUtils.showCustomOkDialog(getLifecycleActivity(), "Unable to login at the moment! Please try again later", null);
		} else {
			JsonObject result = jsonElement.getAsJsonObject() ;
			// Only status "success" logs in. Any other status goes to the message branch below.
			if ("success".equals(result.get("status").getAsString())) {
				if (isStarted()) {
					etEmailId.setText("");
					etEmailId.requestFocus();
				}
				// Assumes that a successful reply nests the user record at data.login.
				JsonObject loginData = result
						.getAsJsonObject("data")
						.getAsJsonObject("login");


				ResponseParserUtil.handleUserdataResponse(loginData);

				JsonArray rAptsArray = loginData.getAsJsonArray("register_apts");
				// Gson turns register_apts into a List<RegisterApt> through a TypeToken, and the
				// list is saved before any routing.
				List<RegisterApt> aptsArray = JsonUtils.getGsonAdapter().fromJson(rAptsArray,
						new TypeToken<List<RegisterApt>>() {}.getType());
				AddaUtils.INSTANCE.saveRegisteredApts(aptsArray);
				// The analytics event name depends on which path called this: email login or OTP
				// login.
				if (isEmailLogin) {
					FirebaseAnalyticsHelper
							.getInstance()
							.sendAnalytics("login_with_email");
				} else {
					FirebaseAnalyticsHelper
							.getInstance()
							.sendAnalytics("login_with_phone");
				}
				// Routing order: a deactivated account wins, then an unverified one, then a forced
				// password change, and only then the normal permission fetch.
				if (PreferenceHelper.getInstance().getBoolean("is_user_deactivated")) {
					AccountDeactivatedActivity.start(getLifecycleActivity());
				} else  if (!PreferenceHelper.getInstance().getBoolean("isAuthentic")) {
					VerificationActivityNew.start(getLifecycleActivity());
				} else {
					// A forced change is taken only if the key exists and is true. The reset
					// screen gets the returned password, email and owner id.
					if (loginData.has("force_change_password") && loginData.get("force_change_password").getAsBoolean()) {
						String password = loginData.get("password").getAsString();
						String email = loginData.get("email").getAsString();
						String ownerId = loginData.get("owner_id").getAsString();
						String phone = loginData.get("phone").getAsString();
						forceChangePassword(password, email, ownerId);
					} else {
						// A missing or empty post_login_message goes straight to getPermission.
						// Otherwise the message is shown, and permissions are fetched from the
						// dialog's callback.
						String postLoginMessage = "";
						if (loginData.has("post_login_message")) {
							postLoginMessage = loginData.get("post_login_message").getAsString();
						}
						if (postLoginMessage.isEmpty()) {
							getPermission();
						} else {
							DialogUtils.showCustomOkDialog(getLifecycleActivity(), postLoginMessage, dialog -> getPermission());
						}
					}
				}
			} else {
				if (isStarted()) {
					// Selecting all of the email text makes it quick to retype after a rejected
					// login.
					etEmailId.setSelection(0, etEmailId.getText().length());
					etEmailId.requestFocus();
					String message = result.get("message").getAsString();
					// An empty server message is replaced with the generic "something went wrong"
					// string before it is shown as HTML.
					if (TextUtils.isEmpty(message)) {
						message = getString(R.string.something_went_wrong);
					}
					DialogUtils.showCustomOkDialog(getLifecycleActivity(), Html.fromHtml(message), null);
				}
			}
		}
	}

	private void forceChangePassword(String inputPassword, String email, String owner_id) {
		ResetPasswordNewActivity.start(getContext(), owner_id, email, inputPassword);
	}

	private void getPermission() {
		showLoader("Fetching details....");
		// On success, a set "is_user_on_wrong_app" flag opens IncorrectAppActivity. Otherwise the
		// loader is closed and MainActivity starts. On failure the error is logged and shown.
		DashboardPresenter.getInstance().fetchUpdateAllPermission(permissionResponse -> {
			if (PreferenceHelper.getInstance().getBoolean("is_user_on_wrong_app")) {
				IncorrectAppActivity.start();
			} else {
				stopLoader();
				MainActivity.start(getLifecycleActivity(), true);
			}
		}, throwable -> {
			Timber.e(throwable);
			stopLoader();
			showErrorMessage(throwable);
		});
	}

	/**
	 * Implemented by LoginActivity, which opens the forgot-password screen.
	 */
	public interface FragmentInteractionListener {
		void onForgotPasswordClick(String emailId);
	}

	/**
	 * Checks run in order: empty email, invalid email, blank password. The first failure sets an
	 * error on its field, focuses it and returns false. For example, a valid email with a password
	 * of "   " fails with "Please enter password".
	 */
	private boolean isValid(String user_name, String password) {
		if (user_name.trim().length() == 0) {
			etEmailId.setError("Please enter your email id");
			etEmailId.requestFocus();
			return false;
		}
		// checking for Valid Email ID.
		if (!Utilities.isLoginEmailValid(user_name)) {
			etEmailId.setError("Please enter a valid email id");
			etEmailId.requestFocus();
			return false;
		}
		if (password.trim().length() == 0) {
			etPassword.setError("Please enter password");
			etPassword.requestFocus();
			return false;
		}
		return true;
	}


	private void showLoader(String msg) {
		// The dialog is created once, non-cancellable, and reused. One that is already showing is
		// dismissed and shown again with the new message. An empty message becomes "Loading...".
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getContext(), R.style.CustomDialogTheme);
			progressDialog.setCancelable(false);
		}
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog.setMessage(TextUtils.isEmpty(msg)? "Loading...":msg);
		progressDialog.show();
	}

	private void stopLoader() {
		// Dismisses only while the dialog is showing and isCreated() is true. Calls after the
		// fragment has gone leave the dialog untouched.
		if (progressDialog != null && progressDialog.isShowing() && isCreated()) {
			progressDialog.dismiss();
		}
	}
}
