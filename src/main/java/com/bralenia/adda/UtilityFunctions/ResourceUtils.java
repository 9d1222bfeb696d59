/*
 * Maps attachment names to drawable ids, returns the notification icon, and resolves theme
 * attributes to ARGB colour values. All methods are static and keep no state.
 */
package com.bralenia.adda.UtilityFunctions;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bralenia.adda.R;
import com.bralenia.adda.utils.FileUtils;

import java.util.Locale;

/**
 * Picks resources: icons for files and notifications, colours from theme attributes.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Icon for an attachment by its extension, e.g. "minutes.pdf" gets the PDF icon.
     */
    @DrawableRes
    public static int getIconDrawableForExt(String fileName) {
        // A null name becomes "", which falls through to the generic file icon. Lower-casing lets
        // "Report.PDF" match "pdf".
        String ext = fileName == null ? "" : FileUtils.INSTANCE.getExtForFileName(fileName).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "pdf":
                return R.drawable.ic_pdf_new;
            case "doc":
            case "docx":
                return R.drawable.ic_doc_new;
            case "ppt":
            case "pptx":
                return R.drawable.ic_ppt_new;
            case "xls":
            case "xlsx":
                return R.drawable.ic_excel_new;
            // All common raster image extensions share one image icon.
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return R.drawable.default_image_icon;
            // Unknown or missing extensions, such as "notes.txt", get the generic file icon.
            default:
                return R.drawable.ic_insert_drive_file;
        }
    }

    @DrawableRes
    public static int getNotificationSmallIcon() {
        return R.drawable.ic_notification_bell;
    }

    /**
     * Colour value of a theme attribute such as android.R.attr.textColorPrimary.
     */
    @ColorInt
    public static int resolveColorAttrResource(Context context, @AttrRes int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme does not define gives 0, which as a colour is fully transparent.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A non-zero resourceId means the attribute points to a colour resource, which is then
        // loaded. Otherwise the attribute holds a literal colour in data.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
