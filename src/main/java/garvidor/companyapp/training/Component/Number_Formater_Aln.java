package garvidor.companyapp.training.Component;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Prices shown with thousands separators and Persian digits.
 */
public class Number_Formater_Aln {
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    /** "1250000" -> "1,250,000"; text that is no number comes back as it is. */
    public String GetMoneyFormat(String number) {
        if (number == null) {
            return "";
        }
        String plain = number.trim().replace(",", "");
        if (plain.isEmpty()) {
            return "";
        }
        try {
            DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(new BigDecimal(plain));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** Replaces the digits 0-9 of the text with Persian digits. */
    public String replaceEngToArb(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return sb.toString();
    }
}
