package com.bralenia.adda.UtilityFunctions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmap helpers for dialogs.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * A null bitmap gives no drawable.
     */
    public static Drawable covertBitmapToDrawable(Context context, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
