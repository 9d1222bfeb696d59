/*
 * Wraps an AlertDialog.Builder around one inflated confirmation layout holding an optional header
 * image, an HTML header, an HTML body, up to three text buttons and a stub for a caller layout.
 * The constructor inflates the layout, binds the views and creates the AlertDialog at once. The
 * setters only store values, except the gravity overloads, which change the bound views right
 * away. build() then pushes the stored values into the views, wires the button clicks to the
 * DialogListener and inflates the custom layout, and show() displays the dialog created in init().
 * Callers therefore chain setters, then build(), then show().
 */
package com.bralenia.adda.UtilityFunctions.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ImageUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;

public class ADDADialog extends AlertDialog.Builder {
    /**
     * Set once in init() from 240 passed through Utilities.convertIntToDp; build() uses it as the
     * height cap for the window.
     */
    private int MAX_HEIGHT;
    public static final int DEFAULT = 0;
    private View dialogView;
    /**
     * The bound view fields are assigned by ButterKnife.bind in init() through the matching
     * binding class, so they must stay non-private. They are usable from the constructor onward.
     */
    @BindView(R.id.dialog_body)
    protected TextView bodyView;
    @BindView(R.id.dialog_header_image)
    protected ImageView headerImageView;
    @BindView(R.id.dialog_header)
    protected TextView headerView;
    @BindView(R.id.dialog_positive_button)
    protected TextView positiveButtonView;
    @BindView(R.id.dialog_negative_button)
    protected TextView negativeButtonView;
    @BindView(R.id.dialog_neutral_button)
    protected TextView neutralButtonView;
    @BindView(R.id.line)
    protected View buttonSeparatorView;
    @BindView(R.id.custom_View)
    protected ViewStub customViewStub;

    private String mPositiveText;
    private String mNeutralText;
    private String mNegativeText;
    private String mHeaderText;
    /**
     * A value of 0 keeps the layout's own header color. Because Color.TRANSPARENT is also 0, a
     * fully transparent header color cannot be chosen here.
     */
    private int mHeaderTextColor = 0;
    private String mBodyText;
    /**
     * Starts false and init() reads it before any setter can run, so the no-title request there
     * always happens.
     */
    private boolean showTitle;
    /**
     * A value of 0 means no custom layout, and build() then leaves the stub uninflated.
     */
    private int customLayoutRes;
    private Drawable headerImageDrawable;
    /**
     * Created once in init() and shown by show(). The click lambdas and dismiss() all act on this
     * same instance.
     */
    private AlertDialog dialog;
    private DialogListener listener;
    private View customView;
    /**
     * While true, each button click dismisses the dialog before notifying the listener.
     */
    private boolean dismissibleOnButtonClick = true;

    /**
     * These are the values passed as the button argument of DialogListener.onButtonClicked.
     */
    public static final int BUTTON_POSITIVE = 0;
    public static final int BUTTON_NEUTRAL = 1;
    public static final int BUTTON_NEGATIVE = 2;

    public ADDADialog showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }


    public ADDADialog setHeader(String headerText) {
        mHeaderText = headerText;
        return this;
    }

    public ADDADialog setHeader(String headerText, int color) {
        mHeaderText = headerText;
        mHeaderTextColor = color;
        return this;
    }

    /**
     * The gravity goes onto the header's layout params at once. This assumes the header sits in a
     * LinearLayout, because the cast throws ClassCastException for other parent params.
     */
    public ADDADialog setHeader(String headerText, int color, int gravity) {
        mHeaderText = headerText;
        mHeaderTextColor = color;
        ((LinearLayout.LayoutParams) headerView.getLayoutParams()).gravity = gravity;
        return this;
    }

    public ADDADialog setHeader(int textResource) {
        mHeaderText = getContext().getString(textResource);
        return this;
    }

    public ADDADialog setHeader(int textResource, int color) {
        mHeaderText = getContext().getString(textResource);
        mHeaderTextColor = color;
        return this;
    }

    public ADDADialog setHeader(int textResource, int color, int gravity) {
        mHeaderText = getContext().getString(textResource);
        mHeaderTextColor = color;
        ((LinearLayout.LayoutParams) headerView.getLayoutParams()).gravity = gravity;
        return this;
    }

    public ADDADialog setBodyText(String bodyText) {
        mBodyText = bodyText;
        return this;
    }

    /**
     * The gravity is applied to the body view immediately, while the text waits for build().
     */
    public ADDADialog setBodyText(String bodyText, int gravity) {
        mBodyText = bodyText;
        bodyView.setGravity(gravity);
        return this;
    }

    public ADDADialog setBodyText(int textResource) {
        mBodyText = getContext().getString(textResource);
        return this;
    }

    public ADDADialog setBodyText(int textResource, int gravity) {
        mBodyText = getContext().getString(textResource);
        bodyView.setGravity(gravity);
        return this;
    }

    public ADDADialog setPositive(int textResource) {
        mPositiveText = getContext().getString(textResource);
        return this;
    }

    public ADDADialog setNeutral(int textResource) {
        mNeutralText = getContext().getString(textResource);
        return this;
    }

    public ADDADialog setNegative(int textResource) {
        mNegativeText = getContext().getString(textResource);
        return this;
    }

    public ADDADialog setPositive(String text) {
        mPositiveText = text;
        return this;
    }

    public ADDADialog setNeutral(String text) {
        mNeutralText = text;
        return this;
    }

    public ADDADialog setNegative(String text) {
        mNegativeText = text;
        return this;
    }

    /**
     * Turns automatic dismissal off, so button clicks only reach the listener and the caller has
     * to dismiss the dialog itself.
     */
    public ADDADialog setDismissibleOnButtonClick() {
        dismissibleOnButtonClick = false;
        return this;
    }


    public ADDADialog setHeaderImageDrawable(Drawable image) {
        headerImageDrawable = image;
        return this;
    }

    public ADDADialog setHeaderImageBitmap(Bitmap headerImageBitmap) {
        this.headerImageDrawable = ImageUtil.covertBitmapToDrawable(getContext(), headerImageBitmap);
        return this;
    }

    public ADDADialog setHeaderImageDrawableRes(@DrawableRes int headerImageRes) {
        this.headerImageDrawable = ContextCompat.getDrawable(getContext(), headerImageRes);
        return this;
    }

    public ADDADialog setCustomLayout(int layoutResource) {
        customLayoutRes = layoutResource;
        return this;
    }

    public ADDADialog setListener(DialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stays null until build() runs with a non-zero custom layout.
     */
    public View getCustomView() {
        return customView;
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * Receives the button as BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE. show() also sends
     * BUTTON_NEGATIVE for other dismissals.
     */
    public interface DialogListener {
        void onButtonClicked(ADDADialog dialog, int button);
    }

    private void init() {
        // Set before inflating so build() always has the cap ready.
        MAX_HEIGHT = Utilities.convertIntToDp(240, getContext());
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.confirmation_dialog, null);
        // Binding has to come before setView and create, so the setters that touch headerView or
        // bodyView find non-null fields.
        ButterKnife.bind(this, dialogView);
        setCancelable(true);
        setView(dialogView);
        // The dialog is created here, before any caller setter runs. Later changes therefore reach
        // it only through the bound views in dialogView, not through builder state.
        dialog = create();
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent window background lets the inflated layout draw the dialog's whole
            // visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!showTitle) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        }
    }


    public ADDADialog(Context context) {
        super(context);
        init();
    }

    /**
     * Must run after the setters and before show(), because only here do the stored texts, image,
     * buttons and custom layout reach the views.
     */
    public ADDADialog build() {
        if (headerImageDrawable != null) {
            headerImageView.setImageDrawable(headerImageDrawable);
        } else {
            headerImageView.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, which hides the header. Otherwise
        // the text is parsed as HTML, so markup such as bold tags renders.
        if (!TextUtils.isEmpty(mHeaderText)) {
            headerView.setText(Html.fromHtml(mHeaderText));
        } else {
            headerView.setVisibility(View.GONE);
        }
        // The color is applied only when it is non-zero, independent of whether the header is
        // visible.
        if (mHeaderTextColor != 0) {
            headerView.setTextColor(mHeaderTextColor);
        }
        if (!TextUtils.isEmpty(mBodyText)) {
            bodyView.setText(Html.fromHtml(mBodyText));
        } else {
            bodyView.setVisibility(View.GONE);
        }
        // Each button has three states. A null text makes it GONE; text that is blank after trim
        // makes it INVISIBLE, keeping its space with no click action; any other text makes it
        // clickable.
        if (mPositiveText != null) {
            positiveButtonView.setText(mPositiveText);
            if (!"".equalsIgnoreCase(mPositiveText.trim())) {
                positiveButtonView.setOnClickListener(v -> {
                    if (dismissibleOnButtonClick) {
                        // Clearing the dismiss listener set in show() stops this dismissal from
                        // also reporting BUTTON_NEGATIVE.
                        dialog.setOnDismissListener(null);
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onButtonClicked(ADDADialog.this, BUTTON_POSITIVE);
                    }
                });
            } else {
                positiveButtonView.setVisibility(View.INVISIBLE);
            }
        } else {
            positiveButtonView.setVisibility(View.GONE);
        }
        if (mNegativeText != null) {
            negativeButtonView.setText(mNegativeText);
            if (!"".equalsIgnoreCase(mNegativeText.trim())) {
                negativeButtonView.setOnClickListener(v -> {
                    if (dismissibleOnButtonClick) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onButtonClicked(ADDADialog.this, BUTTON_NEGATIVE);
                    }
                });
            } else {
                negativeButtonView.setVisibility(View.INVISIBLE);
            }
        } else {
            negativeButtonView.setVisibility(View.GONE);
        }
        if (mNeutralText != null) {
            neutralButtonView.setText(mNeutralText);
            if (!"".equalsIgnoreCase(mNeutralText.trim())) {
                neutralButtonView.setOnClickListener(v -> {
                    if (dismissibleOnButtonClick) {
                        dialog.setOnDismissListener(null);
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onButtonClicked(ADDADialog.this, BUTTON_NEUTRAL);
                    }
                });
            } else {
                neutralButtonView.setVisibility(View.INVISIBLE);
            }
        } else {
            neutralButtonView.setVisibility(View.GONE);
        }
        // Example: showOkDialog sets positive "OK" and neutral "" with negative null, so the
        // negative button is GONE while the other two are not. The negative button is then made
        // INVISIBLE to keep the row layout, and the separator is hidden.
        if (negativeButtonView.getVisibility() == (View.GONE) && positiveButtonView.getVisibility() != View.GONE && neutralButtonView.getVisibility() != View.GONE) {
            negativeButtonView.setVisibility(View.INVISIBLE);
            buttonSeparatorView.setVisibility(View.GONE);
        }

        // This mirrors the case above: with the positive button GONE and the others present, the
        // positive slot is kept as INVISIBLE space and the separator is hidden.
        if (negativeButtonView.getVisibility() != (View.GONE) && positiveButtonView.getVisibility() == View.GONE && neutralButtonView.getVisibility() != View.GONE) {
            positiveButtonView.setVisibility(View.INVISIBLE);
            buttonSeparatorView.setVisibility(View.GONE);
        }

        if (customLayoutRes != 0) {
            customViewStub.setLayoutResource(customLayoutRes);
            // A ViewStub replaces itself when inflated. A second build() with a custom layout set
            // would therefore find no stub parent and throw.
            customView = customViewStub.inflate();
        }
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            int dialogWidth = lp.width;
            int dialogHeight = lp.height;

            // The cap applies only when the copied height is a positive pixel value above
            // MAX_HEIGHT. Negative layout constants such as WRAP_CONTENT (-2) are never clamped.
            if (dialogHeight > MAX_HEIGHT) {
                dialogHeight = MAX_HEIGHT;
                dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            }
            if (!showTitle) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        }
        return this;
    }

    /**
     * The isShowing check makes repeated calls, or calls before show(), do nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public AlertDialog show() {
        // Shows the dialog created in init(), so the window settings made there and in build()
        // apply. The button lambdas read the field when clicked, so they dismiss this dialog.
        dialog.show();
        // Every dismissal reports BUTTON_NEGATIVE, except one triggered by the positive or
        // neutral button, which clears this listener before dismissing.
        dialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onButtonClicked(ADDADialog.this, BUTTON_NEGATIVE);
            }
        });
        return dialog;
    }
}
