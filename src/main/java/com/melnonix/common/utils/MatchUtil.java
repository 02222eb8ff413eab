/*
 * Validates a mainland mobile number by pattern, and an 18-character ID number by shape, birth
 * date and checksum.
 */
package com.melnonix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 格式校验
 */
public class MatchUtil {

    /**
     * 11位手机号，以1开头，第二位3-9
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 18位身份证号：6位地区码，出生日期（yyyyMMdd，不晚于今天），3位顺序码和校验码（GB 11643）
     */
    public static boolean IDCardValidate(String idCard) {
        // Only 17 digits, the first non-zero, followed by a digit or X pass. This also guarantees
        // that indexes 0 to 17 exist below.
        if (idCard == null || !idCard.matches("^[1-9]\\d{16}[\\dXx]$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates, such as month 13, instead of rolling them over.
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits mod 11 indexes checkCodes; a sum of 23 gives 1,
        // so the last character must be '0'. A lowercase x is accepted through toUpperCase.
        return checkCodes.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
