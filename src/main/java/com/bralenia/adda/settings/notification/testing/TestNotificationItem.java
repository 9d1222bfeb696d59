/*
 * A settings row that shows a notification-test check: a title, a left icon, a status icon and a
 * status row with a call-to-action button. The constructor inflates the layout and looks up the
 * child views, then applies the XML attributes through init. setResult decides which status views
 * are visible. setCTAAction stores the action and labels the button. onClick passes that stored
 * action to the listener registered with setCTAActionListener. setStatusText and setResult both
 * change the status row's visibility, so whichever runs last decides it.
 */
package com.bralenia.adda.settings.notification.testing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ResourceUtils;
import com.bralenia.adda.data.localization.LocalizationDB;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TestNotificationItem extends ConstraintLayout implements View.OnClickListener {

    /**
     * Passing this to setIconTint clears the tint, so color value 0 (fully transparent) can't
     * itself be used as a tint.
     */
    public static final int NO_COLOR = 0;

    private final TextView titleTV;
    private final TextView statusTV;
    private final ImageView iconIV;
    private final ImageView statusIV;
    /**
     * Last value given to setResult, or the XML value during init; isChecked returns it.
     */
    private int testResult;
    /**
     * Stays -1 until setCTAAction runs, so a click before that reports -1 to the listener.
     */
    private int ctaAction = -1;
    /**
     * Supplies the localized CTA button labels in setCTAAction.
     */
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();
    private CTAActionListener ctaActionListener;
    private LinearLayout llNotificationStatus;
    private TextView tvNotificationStatus;
    private ImageView ivCtaNotificationStatus;
    private TextView tvCtaNotificationStatus;

    public TestNotificationItem(Context context) {
        this(context, null);
    }

    public TestNotificationItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestNotificationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflating into this view must come before the findViewById calls, which search the
        // children added here.
        inflate(context, R.layout.item_notification_setting, this);

        // The title and status IDs come from a different R class than the other views, so they
        // must exist in that layout under that class's IDs.
        titleTV = findViewById(com.bralenia.adda.embassy.R.id.title_tv);
        statusTV = findViewById(com.bralenia.adda.embassy.R.id.status_tv);
        iconIV = findViewById(R.id.icon_iv);
        statusIV = findViewById(R.id.status_iv);
        llNotificationStatus = findViewById(R.id.ll_noti_status);
        tvNotificationStatus = findViewById(R.id.tv_notification_status);
        tvCtaNotificationStatus = findViewById(R.id.tv_cta_noti_status);
        // All clicks go through onClick, which only reacts when the clicked view's ID is the CTA
        // text view's ID.
        tvCtaNotificationStatus.setOnClickListener(this);
        // Lets links inside the status text respond to taps.
        statusTV.setMovementMethod(new LinkMovementMethod());
        statusIV.setSelected(false);

        Resources.Theme theme = context.getTheme();
        // defStyleRes is 0, so attribute defaults come only from the XML, the theme or defStyle,
        // and the array is recycled right after init because TypedArrays are pooled.
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.TestNotificationItem, defStyle, 0);
        init(array);
        array.recycle();
    }


    private void init(TypedArray array) {
        setBackgroundResource(R.drawable.rounded_6dp_white_bg);
        // Theme primary text color, used only when the title color attribute is absent.
        int defaultTextColor = ResourceUtils.resolveColorAttrResource(getContext(), android.R.attr.textColorPrimary);
        setTitleText(array.getString(TITLE_TEXT_STYLEABLE));
        setTitleTextColor(array.getColor(TITLE_TEXT_COLOR_STYLEABLE, defaultTextColor));

        @SuppressWarnings("SpellCheckingInspection")
        CharSequence statusText = array.getString(STATUS_TEXT_STYLABLE);

        // A missing attribute becomes an empty string, so setStatusText hides the status row
        // rather than showing empty text.
        if (statusText == null) {
            statusText = "";
        }
        setStatusText(statusText);

        setIcon(getDrawableFromResource(array, LEFT_ICON_STYLEABLE));
        setStatusIcon(getDrawableFromResource(array, RIGHT_ICON_STYLEABLE));
        setActionBackground(array.getDrawable(ACTION_BACKGROUND_STYLEABLE));

        // Defaults to NONE, which makes setResult hide both status views and the status row.
        int result = array.getInt(TEST_RESULT_STYLEABLE, TestResult.NONE);
        testResult = result;
        // Runs after setStatusText, so its visibility choice wins: with NONE or PASS the status
        // row stays hidden even when status text was set.
        setResult(result);
    }

    /**
     * Get the {@link TextView} title
     *
     * @return string text value
     */
    @SuppressWarnings("WeakerAccess")
    public String getTitleText() {
        return titleTV.getText().toString();
    }

    /**
     * Sets the {@link TextView} title
     *
     * @param headerText title text
     */
    @SuppressWarnings("WeakerAccess")
    public void setTitleText(String headerText) {
        titleTV.setText(headerText);
    }

    /**
     * Gets the {@link TextView} title color
     *
     * @return title color value
     */
    @SuppressWarnings("WeakerAccess")
    @ColorInt
    public int getTitleTextColor() {
        return titleTV.getCurrentTextColor();
    }

    /**
     * Sets the {@link TextView} title color
     *
     * @param headerTextColor color value
     */
    @SuppressWarnings("WeakerAccess")
    public void setTitleTextColor(@ColorInt int headerTextColor) {
        titleTV.setTextColor(headerTextColor);
    }

    /**
     * Retrieves the status text
     *
     * @return status text
     */
    @SuppressWarnings("WeakerAccess")
    public CharSequence getStatusText() {
        return statusTV.getText();
    }

    /**
     * Sets the status text and shows it in the notification status row, hiding {@link #statusTV}
     *
     * @param statusText status text
     */
    @SuppressWarnings("WeakerAccess")
    public void setStatusText(CharSequence statusText) {
        statusTV.setText(statusText);
        // statusTV always ends up hidden, and its text is only stored there; the visible copy is
        // tvNotificationStatus.
        statusTV.setVisibility(View.GONE);
        tvNotificationStatus.setText(statusText);
        // Example: "" or null hides the row, while "Blocked" shows it until setResult changes it
        // again.
        llNotificationStatus.setVisibility(TextUtils.isEmpty(statusText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Retrieves the left icon
     *
     * @return the icon drawable
     */
    @SuppressWarnings("WeakerAccess")
    public Drawable getIcon() {
        return iconIV.getDrawable();
    }

    /**
     * Sets the {@link ImageView} left icon
     *
     * @param leftIcon drawable
     */
    @SuppressWarnings("WeakerAccess")
    public void setIcon(Drawable leftIcon) {
        iconIV.setImageDrawable(leftIcon);
    }

    /**
     * Sets the left icon {@link Drawable} tint
     *
     * @param leftIconTint icon color
     */
    @SuppressWarnings("WeakerAccess")
    public void setIconTint(int leftIconTint) {
        // A nonzero color becomes a single-color tint list, and NO_COLOR removes any tint by
        // passing a null list.
        if (leftIconTint != NO_COLOR) {
            DrawableCompat.setTintList(getIcon(), ColorStateList.valueOf(leftIconTint));
        } else {
            DrawableCompat.setTintList(getIcon(), null);
        }
    }

    /**
     * @return right icon drawable
     */
    @SuppressWarnings("WeakerAccess")
    public Drawable getStatusIcon() {
        return statusIV.getDrawable();
    }

    /**
     * Sets right icon drawable
     *
     * @param rightIcon drawable for right icon
     */
    @SuppressWarnings("WeakerAccess")
    public void setStatusIcon(Drawable rightIcon) {
        // Changes the icon without the scale animation.
        setStatusIcon(rightIcon, false);
    }

    /**
     * Sets right icon drawable and invokes scale up and down animation
     *
     * @param rightIcon drawable for right icon
     * @param animate   invokes animation upon changing icon
     */
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public void setStatusIcon(Drawable rightIcon, boolean animate) {
        statusIV.setImageDrawable(rightIcon);

        if (animate) {
            // The icon is swapped first, so the animation plays on the new drawable.
            animate(statusIV);
        }
    }

    /**
     * Sets the action {@link TextView} background
     *
     * @param actionBackground drawable background for the status {@link TextView}
     */
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public void setActionBackground(Drawable actionBackground) {
        statusTV.setBackground(actionBackground);
    }


    /**
     * Returns the TestResult int (0, 1 or 2), not a boolean.
     */
    public int isChecked() {
        return testResult;
    }


    public void setResult(@TestResult int result) {
        this.testResult = result;

        // The selected state lets a state-aware status drawable look different for PASS and FAIL.
        // Only FAIL shows the status row with its CTA.
        switch (testResult) {
            case TestResult.PASS: {
                statusTV.setVisibility(View.GONE);
                statusIV.setVisibility(View.VISIBLE);
                statusIV.setSelected(true);
                llNotificationStatus.setVisibility(View.GONE);
            }
            break;
            case TestResult.FAIL: {
                statusTV.setVisibility(View.GONE);
                statusIV.setVisibility(View.VISIBLE);
                statusIV.setSelected(false);
                llNotificationStatus.setVisibility(View.VISIBLE);
            }
            break;
            // Covers NONE and any other value: every status view is hidden, but the raw value is
            // still stored in testResult.
            default: {
                statusIV.setVisibility(View.GONE);
                statusTV.setVisibility(View.GONE);
                llNotificationStatus.setVisibility(View.GONE);
            }
            break;
        }
    }

    public void setCTAAction(@CTAAction int ctaAction) {
        this.ctaAction = ctaAction;
        // Values other than the three actions are stored, but the button text stays as it was.
        switch (ctaAction) {
            case CTAAction.INTERNET: {
                tvCtaNotificationStatus.setText(localizationDB.getString("common_connect"));
            }
            break;
            case CTAAction.PHONE_NOTIFICATION: {
                tvCtaNotificationStatus.setText(localizationDB.getString("common_enable"));
            }
            break;
            case CTAAction.BATTERY: {
                tvCtaNotificationStatus.setText(localizationDB.getString("common_battery"));
            }
            break;
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // A click is dropped when no listener is set.
        if ((id == R.id.tv_cta_noti_status) && (ctaActionListener != null)) {
            ctaActionListener.onCTAAction(ctaAction);
        }

    }

    public interface CTAActionListener {
        void onCTAAction(@CTAAction int action);
    }

    public void setCTAActionListener(CTAActionListener ctaActionListener) {
        this.ctaActionListener = ctaActionListener;
    }

    /**
     * Scales the view from 1 to 1.3 and back on both axes together, over 300 ms, starting after a
     * 500 ms delay.
     */
    void animate(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.setDuration(300);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f);
        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setStartDelay(500);
        animatorSet.start();

    }

    @Nullable
    Drawable getDrawableFromResource(TypedArray array, int styleableIndexId) {
        Drawable drawable;

        // -1 marks an absent attribute; null is then returned, which clears the image when passed
        // to setIcon or setStatusIcon.
        int resourceId = array.getResourceId(styleableIndexId, -1);

        if (resourceId != -1) {
            drawable = AppCompatResources.getDrawable(getContext(), resourceId);
        } else {
            drawable = null;
        }

        return drawable;
    }


    /**
     * Acceptable test result values
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TestResult.NONE, TestResult.PASS, TestResult.FAIL})
    public @interface TestResult {
        // Values of the testResult XML attribute must match these, since init reads it as a plain
        // int.
        int NONE = 0;
        int PASS = 1;
        int FAIL = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CTAAction.INTERNET, CTAAction.PHONE_NOTIFICATION, CTAAction.BATTERY})
    public @interface CTAAction {
        // Values passed to setCTAAction and handed back through CTAActionListener.onCTAAction.
        int INTERNET = 1;
        int PHONE_NOTIFICATION = 2;
        int BATTERY = 3;
    }

    /**
     * These are positions within R.styleable.TestNotificationItem and must match its attribute
     * order, or init reads the wrong attributes.
     */
    @StyleableRes
    private static final int LEFT_ICON_STYLEABLE = 0;

    @StyleableRes
    private static final int RIGHT_ICON_STYLEABLE = 2;

    @StyleableRes
    private static final int ACTION_BACKGROUND_STYLEABLE = 3;

    @StyleableRes
    private static final int STATUS_TEXT_STYLABLE = 4;

    @StyleableRes
    private static final int TEST_RESULT_STYLEABLE = 5;

    @StyleableRes
    private static final int TITLE_TEXT_STYLEABLE = 6;

    @StyleableRes
    private static final int TITLE_TEXT_COLOR_STYLEABLE = 7;

}
