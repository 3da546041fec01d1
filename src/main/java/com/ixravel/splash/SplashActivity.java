/*
 * Launch step that opens the menu screen and finishes itself, so back from the menu does not
 * return here.
 */
package com.ixravel.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixravel.menu.MenuActivity;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MenuActivity.class));
        finish();
    }
}
