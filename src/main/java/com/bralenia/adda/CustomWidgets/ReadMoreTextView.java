package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows only the first lines of a long text followed by a "read more" link;
 * tapping the link shows the whole text with a "read less" link that collapses it again.
 */
public class ReadMoreTextView extends AppCompatTextView {

    private static final int TRIM_LINES = 3;
    private static final String ELLIPSIS = "\u2026 ";

    private CharSequence trimCollapsedText = "Read more";
    private CharSequence trimExpandedText = "Read less";
    private CharSequence originalText;
    private BufferType bufferType = BufferType.NORMAL;
    private boolean collapsed = true;
    // Where the last shown line ends in the full text: -1 not measured yet, 0 no trimming needed.
    private int lineEndIndex = -1;
    private boolean ready;
    private boolean showingFullText;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            collapsed = !collapsed;
            showText();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor());
            ds.setUnderlineText(false);
        }
    };

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        ready = true;
        // Text set from XML during the super constructor goes through the trimming now.
        setText(getText(), bufferType);
    }

    public CharSequence getTrimCollapsedText() {
        return trimCollapsedText;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
        showText();
    }

    public CharSequence getTrimExpandedText() {
        return trimExpandedText;
    }

    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
        showText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            // Called by the TextView constructor before this class is set up.
            super.setText(text, type);
            return;
        }
        originalText = text;
        bufferType = type;
        collapsed = true;
        lineEndIndex = -1;
        showText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Line breaks depend on the width, so measure the full text again.
            lineEndIndex = -1;
            post(this::showText);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (lineEndIndex == -1 && showingFullText && originalText != null) {
            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            lineEndIndex = layout.getLineCount() > TRIM_LINES ? layout.getLineEnd(TRIM_LINES - 1) : 0;
            if (lineEndIndex > 0) {
                // Can't set text during layout; trim on the next frame.
                post(this::showText);
            }
        }
    }

    private void showText() {
        CharSequence text = displayableText();
        showingFullText = text == originalText;
        super.setText(text, bufferType);
    }

    private CharSequence displayableText() {
        if (originalText == null || lineEndIndex <= 0 || lineEndIndex >= originalText.length()) {
            return originalText;
        }
        SpannableStringBuilder builder;
        CharSequence label;
        if (collapsed) {
            // Room for the ellipsis and the label on the last shown line.
            int end = Math.max(0, lineEndIndex - ELLIPSIS.length() - trimCollapsedText.length() - 1);
            builder = new SpannableStringBuilder(originalText, 0, end).append(ELLIPSIS);
            label = trimCollapsedText;
        } else {
            builder = new SpannableStringBuilder(originalText).append(" ");
            label = trimExpandedText;
        }
        int start = builder.length();
        builder.append(label);
        builder.setSpan(toggleSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
