/*
 * Settings row that shows a header, an optional sub-header and a switch inside a padded, shadowed
 * card. Every constructor ends in the three-argument one, which inflates the row layout into this
 * view, finds the child views and then applies the headerText, subHeaderText and checked
 * attributes through the public setters. Callers then read and change the row through the getters,
 * the setters and the change listener, all of which forward to the child views.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.ViewUtils;

public class SettingToggle extends ConstraintLayout {
    private TextView mHeaderView;
    private TextView mSubHeaderView;
    private SwitchCompat settingSwitch;

    public SettingToggle(Context context) {
        this(context, null);
    }

    public SettingToggle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_setting_toggle, this);
        // Padding of 16 dp, turned into pixels by ViewUtils and applied on all four sides.
        final int padding = (int) ViewUtils.convertDpToPixel(getContext(), 16);
        setBackgroundResource(R.drawable.white_with_shadow);
        setPadding(padding, padding, padding, padding);
        mHeaderView = findViewById(R.id.setting_tv);
        mSubHeaderView = findViewById(R.id.info_tv);
        settingSwitch = findViewById(R.id.setting_switch);
        // attrs is null when the view is built from code, so values then come only from the style,
        // and absent ones fall back to null text and false.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SettingToggle,
                defStyleAttr, 0);
        // The views must be found before init, because its setters write to them; the array is
        // recycled right after and must not be used again.
        init(a);
        a.recycle();
    }

    private void init(TypedArray a) {
        setHeaderText(a.getString(R.styleable.SettingToggle_headerText));
        setSubHeaderText(a.getString(R.styleable.SettingToggle_subHeaderText));
        setChecked(a.getBoolean(R.styleable.SettingToggle_checked, false));
    }

    public String getHeaderText(){
        return mHeaderView.getText().toString();
    }

    public String getSubHeaderText(){
        return mSubHeaderView.getText().toString();
    }

    public void setHeaderText(String headerText){
        mHeaderView.setText(headerText);
    }

    public void setSubHeaderText(String subHeaderText){
        mSubHeaderView.setText(subHeaderText);
        // Null or empty text hides the sub-header so it takes no space; any other text shows it.
        mSubHeaderView.setVisibility(TextUtils.isEmpty(subHeaderText)
                ? View.GONE
                : View.VISIBLE);
    }

    public boolean isChecked(){
        return settingSwitch.isChecked();
    }

    public void setChecked(boolean checked){
        settingSwitch.setChecked(checked);
    }

    /**
     * Replaces any earlier listener; a later setChecked that changes the state also fires it.
     */
    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener){
        settingSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }
}
