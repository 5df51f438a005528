/*
 * Restricts an EditText to a number with at most digits integer digits and, when decimals is above
 * zero, a point followed by at most decimals fractional digits. The filter rebuilds the text as it
 * would read after the edit and rejects the edit if that text fails the pattern.
 */
package pelravex.com.huanzhe.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 限制输入框的整数位数与小数位数
 */
public class InputUtil {
    public static void limitEdit(Context context, EditText editText, final int digits, final int decimals) {
        // The decimal keyboard flag is set only when fractions are allowed.
        editText.setInputType(decimals > 0
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                String pattern = decimals > 0 ? "\\d{0," + digits + "}(\\.\\d{0," + decimals + "})?" : "\\d{0," + digits + "}";
                // Returning null keeps the edit as typed and "" drops it; with digits 3 and
                // decimals 2, "12.345" is refused while "123.4" passes.
                return result.matches(pattern) ? null : "";
            }
        }});
    }
}
