/*
 * Checks what the application sets up on start, which Robolectric does before each test: Firebase,
 * the database at version 2, both fonts, the stubbed SoloApi, SoloAuth's language and the
 * tracker's app GUID. One case runs under an Arabic locale. Another writes a version 1 database
 * file before the app's database is first queried, then checks that the existing row gains a
 * quantity of 1.
 */
package com.ixravel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.FirebaseApp;
import com.ixravel.AppTest;
import com.ixravel.database.AppDatabase;
import com.ixravel.font.FontHandler;
import com.ixravel.solosdk.api.SoloApi;
import com.ixravel.solosdk.api.SoloAuth;
import com.kochava.base.Tracker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class BaseApplicationTest extends AppTest {
    @Test
    public void startsEverythingInEnglish() {
        assertNotNull(FirebaseApp.getInstance());
        assertEquals(2, AppDatabase.instance.getOpenHelper().getWritableDatabase().getVersion());
        assertNotNull(FontHandler.instance.regularFont);
        assertNotNull(FontHandler.instance.blackFont);
        assertNotNull(SoloApi.instance);
        // SoloAuth gets a language-and-region tag, "en-us", while LocaleUtil gives the bare "en".
        assertEquals("en-us", SoloAuth.getInstance().language);
        assertEquals("_YOUR_APP_GUID_", Tracker.configuration.appGuid);
    }

    @Test
    @Config(qualifiers = "ar")
    public void setsArabicForAnyOtherLanguage() {
        // The "ar" qualifier gives the app an Arabic locale, which is expected to map to "ar-sa".
        assertEquals("ar-sa", SoloAuth.getInstance().language);
    }

    @Test
    public void migratesAVersion1Database() {
        SQLiteDatabase version1 = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase("com_frescassaladbar_android_db", Context.MODE_PRIVATE, null);
        version1.execSQL("CREATE TABLE CartItem (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, menuItemId TEXT)");
        version1.execSQL("INSERT INTO CartItem (menuItemId) VALUES (?)", new Object[]{"salad"});
        // setVersion writes the user_version that the open helper compares with 2 to decide on an
        // upgrade.
        version1.setVersion(1);
        version1.close();

        // The version 1 file must exist before this first query through the app's helper. The
        // upgrade then runs on the planted table, and the row inserted above should read back with
        // quantity 1.
        Cursor cursor = AppDatabase.instance.getOpenHelper().getReadableDatabase().query("SELECT quantity FROM CartItem");
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
    }
}
