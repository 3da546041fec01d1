/*
 * isEnglish reads the first locale of the context's current configuration on every call, so it
 * follows locale changes. getLanguage maps every non-English locale, French included, to "ar".
 */
package com.ixravel.util;

import android.content.Context;

/**
 * The app's language: English, or else Arabic.
 */
public class LocaleUtil {
    public static LocaleUtil instance;
    private final Context context;

    public LocaleUtil(Context context) {
        this.context = context;
    }

    public static LocaleUtil getInstance() {
        return instance;
    }

    public String getLanguage() {
        return isEnglish() ? "en" : "ar";
    }

    public boolean isEnglish() {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("en");
    }
}
