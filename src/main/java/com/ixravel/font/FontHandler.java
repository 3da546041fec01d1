/*
 * Loads the Cairo font weights from font resources into public Typeface fields that callers read
 * directly. A static instance field is available for sharing one loaded set.
 */
package com.ixravel.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.frescassaladbar.android.R;

public class FontHandler {
    public Typeface regularFont, boldFont, semiboldFont, blackFont;
    public static FontHandler instance;

    /**
     * Each getFont call resolves a font resource through ResourcesCompat. All fonts are loaded
     * eagerly here, once per constructed handler.
     */
    public FontHandler(Context context) {
        ResourcesCompat.getFont(context, R.font.cairo_light);
        regularFont = ResourcesCompat.getFont(context, R.font.cairo_regular);
        boldFont = ResourcesCompat.getFont(context, R.font.cairo_bold);
        semiboldFont = ResourcesCompat.getFont(context, R.font.cairo_semibold);
        blackFont = ResourcesCompat.getFont(context, R.font.cairo_black);
    }
}
