// Stand-in for OtpView (com.github.mukeshsolanki:android-otpview-pinview), which no registry here
// serves: an EditText for an N-digit code, one slot per digit, that tells its listener when all N
// are in.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /** The codes the app sends are 6 digits; android:maxLength in the layout sets another count. */
    private static final int DEFAULT_ITEM_COUNT = 6;

    private final int itemCount;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint digitPaint = new TextPaint();
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = DEFAULT_ITEM_COUNT;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                count = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The slots are drawn in onDraw, in place of the usual underline.
        setBackground(null);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpCompletionListener != null && text.length() == itemCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }

    /** Each digit centred over its own underline; empty slots in the hint colour. */
    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        digitPaint.set(getPaint());
        digitPaint.setColor(getCurrentTextColor());
        digitPaint.setTextAlign(Paint.Align.CENTER);
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) itemCount;
        float gap = slot / 8;
        float lineY = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        float baseline = (getHeight() - digitPaint.ascent() - digitPaint.descent()) / 2;
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * slot;
            boolean filled = i < text.length();
            linePaint.setColor(filled ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawLine(left + gap, lineY, left + slot - gap, lineY, linePaint);
            if (filled) {
                canvas.drawText(text, i, i + 1, left + slot / 2, baseline, digitPaint);
            }
        }
    }
}
