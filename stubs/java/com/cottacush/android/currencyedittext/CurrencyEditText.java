// Stand-in for CurrencyEditText (com.cottacush:CurrencyEditText), which no registry here serves:
// an amount field that shows what is typed as "<symbol> 1,234.5" and reads it back as a number.
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends TextInputEditText {

    private static final int DECIMALS = 2;

    private final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
    private final DecimalFormat groupingFormat = new DecimalFormat("#,##0", symbols);
    private String prefix = "";
    private boolean formatting;

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                formatting = true;
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    setText(formatted);
                    setSelection(formatted.length());
                }
                formatting = false;
            }
        });
    }

    /** The symbol and a space go before the amount; as hint, it shows while the field is empty. */
    public void setCurrencySymbol(String currencySymbol, boolean useCurrencySymbolAsHint) {
        Editable text = getText();
        String amount = text == null ? "" : strip(text.toString());
        prefix = currencySymbol == null || currencySymbol.isEmpty() ? "" : currencySymbol + " ";
        if (useCurrencySymbolAsHint) setHint(prefix);
        setText(format(amount));
    }

    /** The amount typed, without symbol and grouping; 0 when there is none. */
    public double getNumericValue() {
        Editable text = getText();
        String amount = text == null ? "" : strip(text.toString());
        if (amount.isEmpty() || amount.equals(String.valueOf(symbols.getDecimalSeparator()))) return 0;
        return new BigDecimal(amount.replace(symbols.getDecimalSeparator(), '.')).doubleValue();
    }

    /** Only the digits and the first decimal separator are kept; "." counts as one too unless it groups. */
    private String strip(String text) {
        if (!prefix.isEmpty() && text.startsWith(prefix)) text = text.substring(prefix.length());
        StringBuilder amount = new StringBuilder();
        boolean separator = false;
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                amount.append(c);
            } else if ((c == symbols.getDecimalSeparator() || c == '.' && symbols.getGroupingSeparator() != '.')
                    && !separator) {
                separator = true;
                amount.append(symbols.getDecimalSeparator());
            }
        }
        return amount.toString();
    }

    /** "1234.567" becomes "<symbol> 1,234.56"; an empty amount leaves the field empty. */
    private String format(String text) {
        String amount = strip(text);
        if (amount.isEmpty()) return "";
        int separator = amount.indexOf(symbols.getDecimalSeparator());
        String whole = separator < 0 ? amount : amount.substring(0, separator);
        StringBuilder formatted = new StringBuilder(prefix)
                .append(whole.isEmpty() ? "0" : groupingFormat.format(new BigDecimal(whole)));
        if (separator >= 0) {
            String fraction = amount.substring(separator + 1);
            formatted.append(symbols.getDecimalSeparator())
                    .append(fraction, 0, Math.min(fraction.length(), DECIMALS));
        }
        return formatted.toString();
    }
}
