/*
 * Gathers static helpers used across screens: Glide image loading, currency and date formatting,
 * Gson decoding of reply envelopes, preference-backed checks, multipart uploads, intents for SMS,
 * mail, WhatsApp and profiles, and a date picker dialog fragment with a subclass for past dates.
 * The only shared state is the upload client, which is built lazily under a lock and reused by
 * every upload. Uploads run synchronously and so must be called off the main thread.
 */
package com.bralenia.adda.UtilityFunctions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.BuildConfig;
import com.bralenia.adda.Interfaces.OnDateSelected;
import com.bralenia.adda.Interfaces.VolleyResponseListener;
import com.bralenia.adda.addaFcmManager.FCMRegistrationHelper;
import com.bralenia.adda.apartmentaddaactivity.ImageViewActivityShow;
import com.bralenia.adda.createJoinAdda.VerificationActivityNew;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UrlHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.helpers.VolleyRequest;
import com.bralenia.adda.login.AccountDeactivatedActivity;
import com.bralenia.adda.login.IncorrectAppActivity;
import com.bralenia.adda.pojo.BaseResponse;
import com.bralenia.adda.pojo.ImageInformation;
import com.bralenia.adda.pojo.updatePermission.userdata.UserFlat;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.staticmembers.PreferenceConstant;
import com.bralenia.adda.utils.AddaUtils;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.utils.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import timber.log.Timber;

/**
 * Static helpers shared by screens: images, keyboard, dates, money, form posts and uploads.
 */
public class Utilities {

    /**
     * Created on the first upload and reused by every later one; only getUploadClient reads or
     * writes it.
     */
    private static OkHttpClient uploadClient;

    private Utilities() {
    }

    // Profile pictures pass circle = true and are cropped round.
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView, boolean circle) {
        // Loading is skipped for a finishing or destroyed activity, because Glide.with rejects a
        // destroyed activity.
        if (context == null || !ActivityUtils.isContextValid(context)) return;
        loadInto(Glide.with(context), url, placeholder, imageView, circle);
    }

    public static void loadImage(Fragment fragment, String url, int placeholder, ImageView imageView, boolean circle) {
        // A fragment without a context is not attached, so no request is started.
        if (fragment == null || fragment.getContext() == null) return;
        loadInto(Glide.with(fragment), url, placeholder, imageView, circle);
    }

    private static void loadInto(RequestManager manager, String url, int placeholder, ImageView imageView, boolean circle) {
        if (imageView == null) return;
        // The placeholder doubles as the error image, so a failed load still shows it.
        RequestBuilder<?> builder = manager.load(url).placeholder(placeholder).error(placeholder);
        if (circle) {
            builder = builder.circleCrop();
        }
        builder.into(imageView);
    }

    /**
     * Text amount with the stored currency symbol, e.g. "1,250.5" gives "₹ 1,250.5". Text that is
     * not a number comes back unchanged.
     */
    public static String currencyFormat(String amount) {
        if (TextUtils.isEmpty(amount)) return "";
        try {
            // Thousands separators are removed before parsing, so "1,250.5" parses as 1250.5;
            // NumberUtils then adds the symbol and formatting.
            return NumberUtils.formatCurrencyValue(Float.parseFloat(amount.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static int convertIntToDp(int dp, Context context) {
        float density = context != null ? context.getResources().getDisplayMetrics().density
                : android.content.res.Resources.getSystem().getDisplayMetrics().density;
        // The result is rounded rather than truncated. For example, 5 dp at density 1.5 is 7.5 px,
        // which becomes 8 px.
        return Math.round(dp * density);
    }

    /**
     * Reads a reply body into the {status, message, data} envelope with data of the given type.
     */
    public static <T> Converter<ResponseBody, BaseResponse<T>> getResponseBodyConverter(Class<T> dataClass) {
        // Builds the type BaseResponse<dataClass> at run time. A plain Class carries no type
        // argument, and Gson needs one to decode the data field as that class.
        Type type = TypeToken.getParameterized(BaseResponse.class, dataClass).getType();
        return body -> {
            try {
                return JsonUtils.getGsonAdapter().fromJson(body.charStream(), type);
            } finally {
                // The body is closed even when Gson throws, so the connection behind it is
                // released.
                body.close();
            }
        };
    }

    /**
     * The user's flats as saved from the last permissions sync; empty when none are saved.
     */
    public static ArrayList<UserFlat> fetchUserFlats() {
        String json = PreferenceHelper.getInstance().getString(PreferenceConstant.AT_HOME_FLAT_DETAILS, "");
        ArrayList<UserFlat> flats = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeToken subclass keeps the UserFlat element type for Gson.
                flats = JsonUtils.getGsonAdapter().fromJson(json, new TypeToken<ArrayList<UserFlat>>() {
                }.getType());
            } catch (RuntimeException e) {
                // Corrupt saved JSON is logged and treated as no flats, so the caller does not
                // crash.
                Timber.e(e);
            }
        }
        return flats != null ? flats : new ArrayList<>();
    }

    /**
     * True, with the error shown on the field, when the field holds only blanks.
     */
    public static boolean isEditTextEmpty(EditText editText, String errorMessage) {
        // Because the text is trimmed, "   " counts as empty; the field's text itself is left
        // unchanged.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(errorMessage);
            editText.requestFocus();
            return true;
        }
        return false;
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the feedback popup was opened within the last 30 days.
     */
    public static boolean appFeedBackPopUpOpenInLast30Days() {
        long lastOpened = PreferenceHelper.getAppPreferences().getLong(PreferenceConstant.APP_FEEDBACK_POPUP_LAST_OPENED_TIME, 0L);
        // A stored 0 means the popup was never opened. A popup opened 10 days ago gives 10 days,
        // which is under 30, so the result is true.
        return lastOpened > 0 && System.currentTimeMillis() - lastOpened < TimeUnit.DAYS.toMillis(30);
    }

    /**
     * Uploads one file as multipart form data with the auth JSON. Returns the reply text, or null
     * when the file is missing or the upload fails.
     */
    public static String sendImageFileToServer(String url, File file, String page, String fileType, String galleryId) {
        Map<String, String> fields = new HashMap<>();
        fields.put("page", page);
        fields.put("file_type", fileType);
        // gallery_id is added only when given. The family upload below always sends family_id,
        // which becomes "" in uploadFile when it is null.
        if (galleryId != null) {
            fields.put("gallery_id", galleryId);
        }
        return uploadFile(url, file, fields);
    }

    public static String sendImageFileWithFamilyIdToServer(String url, File file, String page, String fileType, String familyId) {
        Map<String, String> fields = new HashMap<>();
        fields.put("page", page);
        fields.put("file_type", fileType);
        fields.put("family_id", familyId);
        return uploadFile(url, file, fields);
    }

    /**
     * Synchronized so that two uploads starting at the same moment cannot build two clients. The
     * write timeout is the longest because the file is sent in the request body.
     */
    private static synchronized OkHttpClient getUploadClient() {
        if (uploadClient == null) {
            uploadClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();
        }
        return uploadClient;
    }

    private static String uploadFile(String url, File file, Map<String, String> fields) {
        // A missing file returns null before any request is built.
        if (file == null || !file.exists()) return null;
        // Every upload carries the user's auth JSON as the form field "auth", followed by the
        // caller's fields.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("auth", UserDataHelper.getAuthJson().toString());
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue() != null ? field.getValue() : "");
        }
        // The MIME type comes from the lower-cased extension, so "photo.JPG" gives image/jpeg.
        // Extensions that the map does not know fall back to application/octet-stream.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                com.bralenia.adda.utils.FileUtils.INSTANCE.getExtForFileName(file.getName()).toLowerCase(Locale.ROOT));
        if (mimeType == null) mimeType = "application/octet-stream";
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mimeType), file));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // execute() blocks until the reply arrives or a timeout fires. Try-with-resources closes
        // the response on every path.
        try (Response response = getUploadClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            // A non-2xx status or a missing body is logged with its status code and reported as
            // null, just like a network failure.
            if (!response.isSuccessful() || responseBody == null) {
                Timber.w("Upload failed with %d", response.code());
                return null;
            }
            // The body is read inside the try, before the response is closed.
            return responseBody.string();
        } catch (IOException e) {
            Timber.e(e, "Upload failed");
            return null;
        }
    }

    /**
     * Opens the image full screen, growing out of the tapped view.
     */
    public static void openScreenshot(Context context, String url, View view) {
        if (context == null || TextUtils.isEmpty(url)) return;
        // The viewer takes a list and a start position, so the single image is wrapped in a
        // one-item list and shown at position 0.
        ArrayList<ImageInformation> images = new ArrayList<>();
        ImageInformation image = new ImageInformation();
        image.setImageUrl(url);
        images.add(image);
        Intent intent = new Intent(context, ImageViewActivityShow.class);
        intent.putExtra(ImageViewActivityShow.IMAGE_ARGS, images);
        intent.putExtra(ImageViewActivityShow.POSITION, 0);
        if (view != null) {
            // The full-screen viewer grows out of the tapped view's bounds, from its top-left
            // corner at its current width and height.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight());
            ActivityCompat.startActivity(context, intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * Online payment is offered only when the server sent pg_enabled = 1.
     */
    public static boolean isPaymentGatewayEnabled() {
        // The default of -1 makes a missing setting count as disabled.
        return PreferenceHelper.getInstance().getInt("pg_enabled", -1) == 1;
    }

    public static boolean isPermitted(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * "2021-03-05" (optionally with a time) gives "05 Mar 2021"; other text comes back as given.
     */
    public static String getFormattedDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        SimpleDateFormat source = new SimpleDateFormat(DateTimeUtil.defaultDateFormat1, Locale.getDefault());
        // Strict parsing rejects impossible dates, such as month 13, instead of rolling them into
        // the next year.
        source.setLenient(false);
        try {
            // Only the first 10 characters are parsed, so "2021-03-05 14:30:00" is read as
            // "2021-03-05".
            String datePart = date.length() > 10 ? date.substring(0, 10) : date;
            Date parsed = source.parse(datePart);
            return new SimpleDateFormat(DateTimeUtil.defaultDateFormat6, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static void showToast(String message) {
        // Uses the application context, so it works when no activity is at hand.
        Toast.makeText(ApartmentAddaApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Told after a post is handed to the background upload.
     */
    public static void showPostToast(Context context) {
        if (context == null) return;
        Toast.makeText(context, LocalizationDB.getInstance().getString("common_posting"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Query string for a GET url, e.g. {"a":"1","b":"x y"} gives "a=1&b=x+y".
     */
    public static String getFormParamValueForGetCall(JsonObject params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            // An ampersand goes before every pair except the first.
            if (query.length() > 0) query.append('&');
            JsonElement value = entry.getValue();
            // Strings and numbers are sent as their plain text, objects and arrays as JSON text,
            // and JSON null as an empty value.
            String text = value == null || value.isJsonNull() ? ""
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString();
            try {
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(text, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this branch is not
                // expected to run.
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }

    /**
     * Device details sent with the login request.
     */
    public static void addDeviceMeta(JsonObject jsonObject, Context context) {
        jsonObject.addProperty("device", "1");
        jsonObject.addProperty("device_token", FCMRegistrationHelper.getToken());
        jsonObject.addProperty("version", BuildConfig.VERSION_CODE);
        jsonObject.addProperty("app_type", BuildConfig.FLAVOR);
        jsonObject.addProperty("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        jsonObject.addProperty("os_version", Build.VERSION.RELEASE);
    }

    /**
     * Routes a user who can't use the home screen yet; true when the user is approved.
     */
    public static boolean verifyAuthentication(Context context) {
        // Codes 1, 2 and 3 each send the user to a different screen and stop the caller. Any other
        // code lets the caller go on.
        switch (AddaUtils.getUserState()) {
            case 1:
                IncorrectAppActivity.start();
                return false;
            case 2:
                AccountDeactivatedActivity.start(context);
                return false;
            case 3:
                VerificationActivityNew.start(context);
                return false;
            default:
                return true;
        }
    }

    /**
     * The email inside the typed text, so "Ravi <ravi@mail.com>" gives "ravi@mail.com".
     */
    public static String extractLoginEmail(String text) {
        if (text == null) return "";
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(text);
        // find takes the first address anywhere in the text. When there is none, the trimmed text
        // is returned as it is.
        return matcher.find() ? matcher.group() : text.trim();
    }

    public static boolean isLoginEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static HashMap<String, String> getFormParamsHashMap(String[] keys, String[] values) {
        HashMap<String, String> params = new HashMap<>();
        // Keys or values beyond the length of the shorter array are ignored.
        for (int i = 0; i < keys.length && i < values.length; i++) {
            params.put(keys[i], values[i]);
        }
        return params;
    }

    public static JsonObject getAuthInformation() {
        return UserDataHelper.getAuthJson();
    }

    /**
     * Draws the view, laid out at the given size, into a new bitmap.
     */
    public static Bitmap takeScreenshot(View view, int height, int width) {
        // Bitmap.createBitmap rejects a zero size, so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        // Laying the view out at the given size lets it draw even when it is not attached to a
        // window.
        view.layout(0, 0, width, height);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves into the gallery; returns the content uri text, or null when it can't be saved.
     */
    public static String saveBitmapToLocal(Context context, Bitmap bitmap, String title) {
        try {
            // insertImage already returns null when the insert fails; runtime errors are turned
            // into null as well.
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        } catch (RuntimeException e) {
            Timber.e(e);
            return null;
        }
    }

    public static void sendSms(Context context, String message, String number) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number != null ? number : "")));
        intent.putExtra("sms_body", message);
        startOrTell(context, intent);
    }

    public static void email(String[] to, String subject, String body, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startOrTell(context, intent);
    }

    public static void openWhatsApp(Context context, String phone) {
        // The wa.me link takes digits only, so "+91 98450-12345" becomes wa.me/919845012345.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + PhoneUtils.stripNumber(phone)));
        startOrTell(context, intent);
    }

    private static void startOrTell(Context context, Intent intent) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no installed app handles the intent, a localized toast is shown and the app does
        // not crash.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, LocalizationDB.getInstance().getString("common_no_app_to_handle_action"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Emails a resident through the server; the reply goes to the listener.
     */
    public static void sendMail(String toOwnerId, String subject, String replyTo, String message, Context context,
                                int requestId, VolleyResponseListener listener) {
        JsonObject info = new JsonObject();
        info.addProperty("to_owner_id", toOwnerId);
        info.addProperty("subject", subject);
        info.addProperty("reply_to", replyTo);
        info.addProperty("message", message);
        HashMap<String, String> params = new HashMap<>();
        // All four mail fields travel as one JSON string under "info". The reply comes back to the
        // listener with this requestId.
        params.put("info", info.toString());
        new VolleyRequest(params, UrlHelper.getInstance().sendMail, context, requestId, true, listener);
    }

    public static void handleSendMailResponse(JSONObject response, Context context) {
        String message = response.optString("message");
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the resident's profile, or the user's own profile for the user's own id.
     */
    public static void displayProfilePopup(String ownerId, Context context, boolean isToShowChat) {
        if (context == null || TextUtils.isEmpty(ownerId)) return;
        // Matching the stored owner id sends the user to their own profile screen instead.
        if (ownerId.equals(UserDataHelper.getOwnerId())) {
            MyProfileActivity.start(context);
            return;
        }
        try {
            // An id that is not a number is logged, and no screen opens.
            OthersProfileActivity.start(context, Long.parseLong(ownerId), isToShowChat);
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static void loadFragment(Fragment fragment, boolean addToBackStack, FragmentActivity activity, int containerId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // The back stack entry is named after the fragment's simple class name.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Allows the commit even after the activity has saved its state; the change is lost if
        // that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Picks a date from today on; postDate moves the first shown day forward by that many days and
     * isMinDate = false also allows past days. The pick is reported in epoch milliseconds.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * The number of days added to today for the date shown first, for example 2 opens two days
         * ahead.
         */
        public int postDate = 0;
        public boolean isMinDate = true;
        /**
         * Package-private and set only by the subclass constructor.
         */
        boolean isMaxDateToday = false;
        private OnDateSelected onDateSelected;

        public void setOnDateSelected(OnDateSelected onDateSelected) {
            this.onDateSelected = onDateSelected;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, postDate);
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            long now = System.currentTimeMillis();
            if (isMinDate) {
                // The limit is set a second before now, so the initial date, read a moment
                // earlier, stays inside the allowed range.
                dialog.getDatePicker().setMinDate(now - 1000);
            }
            if (isMaxDateToday) {
                dialog.getDatePicker().setMaxDate(now);
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar picked = Calendar.getInstance();
            // set changes only the date fields, so the reported milliseconds keep the current time
            // of day.
            picked.set(year, month, dayOfMonth);
            if (onDateSelected != null) {
                onDateSelected.onSelect(picked.getTimeInMillis());
            }
        }
    }

    /**
     * Date picker open to past days; with maxDateToday no future day can be picked.
     */
    public static class DatePickerFragmentWithoutMinDate extends DatePickerFragment {
        public DatePickerFragmentWithoutMinDate() {
            // Clearing isMinDate before onCreateDialog runs makes past days selectable.
            isMinDate = false;
        }

        public DatePickerFragmentWithoutMinDate(boolean maxDateToday) {
            this();
            // Calls this() first, so this constructor also drops the minimum date before applying
            // the upper limit.
            isMaxDateToday = maxDateToday;
        }
    }
}
