/*
 * Validates phone numbers by regex; null yields false instead of throwing.
 */
package pelravex.com.huanzhe.util;

public class StringUtil {
    /** 11 位手机号，1 开头，第二位 3-9 */
    public static boolean checkPhoneMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
