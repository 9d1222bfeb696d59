/*
 * FrameLayout that inflates a single-button layout and sets the button's text from the buttonText
 * XML attribute.
 */
package com.bralenia.adda.CustomWidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bralenia.adda.R;

public class ADDAButton extends FrameLayout {

    public ADDAButton(Context context) {
        super(context);
    }

    public ADDAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this three-argument constructor inflates the layout and reads attributes. The one- and
     * two-argument constructors just call super, so views built through them have no inner button.
     */
    public ADDAButton(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.layout_adda_button,this);
        Button button = findViewById(R.id.btnAddaButton);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ADDAButton, 0, 0);
        try {
            // When the attribute is absent the text is null.
            button.setText(a.getString(R.styleable.ADDAButton_buttonText));
        } finally {
            // Recycled in finally, so the TypedArray is released even if setText throws.
            a.recycle();
        }
    }

}
