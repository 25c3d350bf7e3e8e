package com.obbevel.kdvideo.utils;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers as users type them.
 */
public class PhoneUtils {
    /**
     * Anchored: exactly 11 digits, with 1 first and 3 to 9 second. Inner spaces fail the match;
     * outer spaces are trimmed first.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Whether the text is a mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
