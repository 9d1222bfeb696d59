/*
 * Converts between text, numbers and display strings. Parsing is lenient and falls back to zero or
 * a given default. Currency formatting takes its symbol, and which side of the number it goes on,
 * from stored preferences. The locale comes from a stored flag, and dp/px conversion uses screen
 * density. The keys "currency_symbol", "isCurrencyPosRight" and "is_india" are only read here;
 * ResponseParserUtil writes them, so output follows whatever was saved last.
 */
package com.bralenia.adda.utils

import android.content.Context
import android.util.DisplayMetrics
import com.bralenia.adda.ApartmentAddaApp
import com.bralenia.adda.helpers.PreferenceHelper
import java.text.DecimalFormat
import java.util.Locale

object NumberUtils {
    /**
     * This is a getter, so every access builds a new DecimalFormat. "0.##" keeps at most two
     * fraction digits and drops trailing zeros: 12.50f gives "12.5", 7f gives "7" and 1.239f gives
     * "1.24".
     */
    private val trimDecimalFormat: DecimalFormat
        get() = DecimalFormat("0.##")

    /**
     * Both bounds are inclusive, so any whole number from 10000 up to 10^18 counts as valid.
     */
    private val phoneRange: LongRange
        get() = 10000L..1_000_000_000_000_000L

    /**
     * Text that does not parse becomes 0f, so it falls into the zeroValue branch when a zeroValue
     * is given.
     */
    fun getCurrencyValue(numText: String, zeroValue: String?) = getCurrencyValue(numText.toFloatOrZero(), zeroValue)


    /**
     * The zeroValue replaces the amount only when num is exactly 0 and zeroValue is non-null.
     * Otherwise the result is the symbol, a space and the trimmed number; symbol "Rs" with 1500.5f
     * gives "Rs 1500.5".
     */
    fun getCurrencyValue(num: Float, zeroValue: String?): String {
        val currencySymbol = PreferenceHelper.getInstance().getString("currency_symbol")
        return if (num == 0f && zeroValue != null) zeroValue else "$currencySymbol ${trimDecimalFormat.format(num)}"
    }


    /**
     * The whole string must parse as a Long, so spaces or dashes give false. "98765" passes, while
     * "9999" is below the range and fails.
     */
    fun isMobileValid(string:String) = string.toLongOrNull()?.let{it in phoneRange} ?: false



    fun parseLong(num: String, default: Long = 0L): Long = num.toLongOrNull() ?: default

    fun parseInt(num: String, default: Int = 0): Int = num.toIntOrNull() ?: default

    fun String.toIntOrZero():Int = toIntOrNull() ?: 0
    fun String.toLongOrZero(): Long = toLongOrNull() ?: 0L
    fun String.toFloatOrZero(): Float = toFloatOrNull() ?: 0f


    /**
     * Density is scaled against DENSITY_DEFAULT (160). At 480 dpi the factor is 3, so 8dp becomes
     * 24px.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * This is the inverse of dpToPx with the same factor: at 480 dpi, 24px becomes 8dp.
     */
    fun pxToDp(px: Float,context: Context) :Float{
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun Float.trimDecimal() = trimDecimalFormat.format(this)

    /**
     * Every character other than a digit or '.' is dropped before parsing, so "Rs 1,234.50"
     * becomes "1234.50", which parses to 1234.5. If nothing parseable is left, or more than one
     * dot is left, the result is null.
     */
    @JvmStatic
    fun extractNumber(s: CharSequence) = s.toString().replace("[^\\d.]".toRegex(), "").toFloatOrNull()


    @JvmStatic
    fun formatCurrencyValue(value: Float) = formatCurrencyValue(value, true)


    /**
     * Uses the locale's currency pattern with an empty symbol, so only the grouped number remains.
     * Setting minimum fraction digits to 0 lets whole amounts drop ".00". trim() removes the space
     * the empty symbol leaves behind. The stored symbol is then added on the left or right:
     * 1234.5f in en-US gives "1,234.5" plus the symbol.
     */
    @JvmStatic
    fun formatCurrencyValue(value: Float, showSymbol: Boolean): String {
        val format = DecimalFormat.getCurrencyInstance(currentLocale) as DecimalFormat
        format.minimumFractionDigits = 0
        val symbols = format.decimalFormatSymbols
        symbols.currencySymbol = ""
        format.decimalFormatSymbols = symbols
        val stringValue = format.format(value).trim()
        if (!showSymbol) {
            return stringValue
        }
        val currencySymbol = PreferenceHelper.getInstance().getString("currency_symbol")
        return if (PreferenceHelper.getInstance().getBoolean("isCurrencyPosRight")) {
            "$stringValue $currencySymbol"
        } else {
            "$currencySymbol $stringValue"
        }
    }


    /**
     * Read again on every access, so changing "is_india" takes effect on the next format call.
     */
    val currentLocale: Locale
        get() = if (PreferenceHelper.getInstance().getBoolean("is_india")) {
            Locale("en", "in")
        } else {
            Locale.getDefault()
        }

}

/**
 * Uses the application instance's resources. toInt() truncates toward zero: 1.5dp at a factor of
 * 2.75 is 4.125, which gives 4.
 */
fun Float.dp() = NumberUtils.dpToPx(this, ApartmentAddaApp.getInstance()).toInt()
