/*
 * Shows a centred vertical placeholder with a message, an image and a progress bar, for use while
 * content loads or when there is nothing to show. The constructor inflates the layout, starts with
 * the localized loading message and applies an optional emptyImage attribute. Callers then switch
 * between the progress bar and the image with showLoading and hideLoading, optionally replacing
 * the text in the same call. Each of these calls makes one of the two views visible and the other
 * gone.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.utils.ColorUtils;

public class EmptyView extends LinearLayout {
  private TextView messageTv;
  private ImageView errorIv;
  private ProgressBar progressBar;

  public EmptyView(Context context) {
    this(context, null);
  }

  public EmptyView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmptyView(Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateView(context, attrs);
  }

  private void inflateView(Context context, AttributeSet attrs) {
    // Inflates into this layout itself, so the child views exist before any findViewById below.
    inflate(getContext(), R.layout.view_empty_list, this);
    messageTv = findViewById(R.id.empty_tv);
    messageTv.setText(LocalizationDB.getInstance().getString("common_loading_message"));
    progressBar = findViewById(com.bralenia.adda.embassy.R.id.progress_bar);
    errorIv = findViewById(R.id.logo_iv);

    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(ColorUtils.getColor(R.color.off_white));
    setGravity(Gravity.CENTER);
    // The cast truncates any fractional pixel count from the 24dp conversion.
    int padding = ((int) ViewUtils.convertDpToPixel(context, 24f));
    setPadding(padding, padding, padding, padding);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0);
    // A value of -1 means none was given, and the layout's own image stays.
    int imgRes = typedArray.getResourceId(R.styleable.EmptyView_emptyImage, -1);
    if (imgRes != -1) {
      Drawable drawable = AppCompatResources.getDrawable(context, imgRes);
      // getDrawable can return null, in which case the layout's own image is kept.
      if (drawable != null) {
        setErrorImage(drawable);
      }
    }
    // Recycled only after the attribute has been read; the array must not be used afterwards.
    typedArray.recycle();
  }

  public void setMessage(CharSequence message) {
    messageTv.setText(message);
  }

  public void setErrorImage(@DrawableRes int res) {
    errorIv.setImageResource(res);
  }

  public void setErrorImage(Drawable drawable) {
    errorIv.setImageDrawable(drawable);
  }

  public void showLoading() {
    progressBar.setVisibility(VISIBLE);
    errorIv.setVisibility(GONE);
  }

  public void hideLoading() {
    progressBar.setVisibility(GONE);
    errorIv.setVisibility(VISIBLE);
  }

  public void showLoading(String message) {
    showLoading();
    setMessage(message);
  }

  public void hideLoading(String message) {
    hideLoading();
    setMessage(message);
  }
}
