/*
 * Stateless static helpers used by the view holders and presenters.
 */
package com.ixravel.util;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.frescassaladbar.android.R;

import java.util.Locale;

/**
 * Helpers the app shares: its main colour, a name with its price, and logging a failed request.
 */
public class AppUtil {
    public static int getColorMain(Context context) {
        return ContextCompat.getColor(context, R.color.colorMain);
    }

    public static String getNameAndPrice(String name, double price) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, e.g.
        // ("Salad", 7.5) gives "Salad  7.50".
        return String.format(Locale.US, "%s  %.2f", name, price);
    }

    public static void printRetrofitError(Object error) {
        // String.valueOf turns a null error into the text "null", so logging never throws.
        Log.e("SoloApi", String.valueOf(error));
    }
}
