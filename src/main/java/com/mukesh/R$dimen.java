package com.mukesh;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.frescassaladbar.android.R;

/**
 * Helpers the app's services share: its main colour, and logging a failed request.
 */
public class R$dimen {
    public static int getColorMain(Context context) {
        return ContextCompat.getColor(context, R.color.colorMain);
    }

    public static void printRetrofitError(Object error) {
        Log.e("SoloApi", String.valueOf(error));
    }
}
