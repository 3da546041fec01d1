package com.ixravel.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.frescassaladbar.android.R;

/**
 * Loads the Cairo typefaces once for shared use through the static instance.
 */
public class FontHandler {
    public Typeface regularFont, mediumFont, semiboldFont, extraboldFont;
    public static FontHandler instance;

    public FontHandler(Context context) {
        ResourcesCompat.getFont(context, R.font.cairo_light);
        regularFont = ResourcesCompat.getFont(context, R.font.cairo_regular);
        // The field names do not match the weights: mediumFont holds cairo_bold and extraboldFont
        // holds cairo_black.
        mediumFont = ResourcesCompat.getFont(context, R.font.cairo_bold);
        semiboldFont = ResourcesCompat.getFont(context, R.font.cairo_semibold);
        extraboldFont = ResourcesCompat.getFont(context, R.font.cairo_black);
    }
}
