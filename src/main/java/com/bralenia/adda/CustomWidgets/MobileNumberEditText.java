/*
 * Combines a country-code picker and a phone-number field that overlap in one frame. The picker is
 * registered with the field, so validity and full-number queries go to the picker, while getNumber
 * and text-change callbacks read the field alone. Whenever layout runs or the country changes, the
 * field's left padding is set to the picker's width, so typed digits start after the code. The
 * number colour comes from an XML attribute and is copied to the picker.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.bralenia.adda.R;
import com.bralenia.adda.profile.MyProfileActivity;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class MobileNumberEditText extends FrameLayout {

  private EditText mobileET;
  private CountryCodePicker mCodePicker;

  public MobileNumberEditText(Context context) {
    this(context, null);
  }

  public MobileNumberEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MobileNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateView();
    // Runs after inflateView because it reads mobileET. The number colour defaults to the field's
    // current colour.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MobileNumberEditText, 0, 0);
    setNumberColor(typedArray.getColor(R.styleable.MobileNumberEditText_numberColor, mobileET.getCurrentTextColor()));
    typedArray.recycle();
    mCodePicker.registerCarrierNumberEditText(mobileET);
    mCodePicker.setOnCountryChangeListener(() -> postResize());
  }

  private void inflateView() {
    inflate(getContext(), R.layout.view_country_code_mobile, this);
    mobileET = findViewById(com.bralenia.adda.embassy.R.id.mobile_et);
    mCodePicker = findViewById(com.bralenia.adda.embassy.R.id.country_code_picker);
    // Matches the picker's text size to the field's pixel size; the int cast drops any fraction,
    // so 42.7 becomes 42.
    mCodePicker.setTextSize((int) mobileET.getTextSize());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    postResize();
  }

  private void postResize() {
    // Posted so the width is read on a later pass of the message queue, after the picker has been
    // measured and laid out; the field's other paddings are kept.
    mCodePicker.post(() -> {
      int codePickerWidth = mCodePicker.getWidth();
      mobileET.setPadding(codePickerWidth, mobileET.getPaddingTop(), mobileET.getPaddingRight(), mobileET.getPaddingBottom());
    });
  }

  public void setNumberColor(int color) {
    mobileET.setTextColor(color);
    // Reads back the resolved colour from the field so that both parts show the same colour.
    mCodePicker.setContentColor(mobileET.getCurrentTextColor());
  }

  public boolean isValidFullNumber() {
    return mCodePicker.isValidFullNumber();
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    mobileET.setOnEditorActionListener(listener);
  }

  public String getNumber() {
    // Keeps digits only, so formatting spaces or dashes are stripped from the returned number.
    return PhoneNumberUtil.normalizeDigitsOnly(mobileET.getText());
  }

  public void onTextChange(MyProfileActivity.OnTextChangeListener listener) {
    mobileET.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String value = s.toString();
        // Only spaces are removed: "98 765 43210" is passed on as "9876543210", and other
        // separators remain.
        String newValue = value.replaceAll(" ", "");
        listener.afterTextChanged(newValue);
      }
    });
  }

  public void setNumber(String number) {
    mobileET.setText(number);
  }

  public String getSelectedCountryCode() {
    return mCodePicker.getSelectedCountryCode();
  }

  public String getFullNumber() {
    return mCodePicker.getFullNumber();
  }

  public void setError(String error) {
    mobileET.setError(error);
  }

  public void setSelectedCountryCode(String isdCode) {
    // The code must be numeric text: "91" selects the picker's country for 91, and non-numeric
    // input makes parseInt throw NumberFormatException.
    mCodePicker.setCountryForPhoneCode(Integer.parseInt(isdCode));
  }

  public void showCountryCodePicker() {
    if(mCodePicker != null) {
      mCodePicker.setVisibility(VISIBLE);
    }
  }

  public void hideCountryCodePicker() {
    if(mCodePicker != null) {
      mCodePicker.setVisibility(GONE);
    }
  }
}
