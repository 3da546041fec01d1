/*
 * Sets up process-wide services when the app starts: multidex support first, then analytics SDKs,
 * the Room database, the helper singletons and the Solo API client. The singletons are created
 * before SoloApi.init because its arguments and the language call that follows read CacheUtil and
 * LocaleUtil.
 */
package com.ixravel.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex
import androidx.room.Room

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.kochava.base.Tracker
import com.ixravel.database.AppDatabase
import com.ixravel.font.FontHandler
import com.ixravel.solosdk.api.SoloApi
import com.ixravel.solosdk.api.SoloAuth
import com.ixravel.util.AuthUtil
import com.ixravel.util.CacheUtil
import com.ixravel.util.EnvUtil
import com.ixravel.util.LocaleUtil

import java.util.Objects

class BaseApplication : Application() {

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)
        // Each instance is created only while its static field is still null, so one that is
        // already set is kept.
        if (AppDatabase.instance == null) {
            // Database file is named after the package, e.g. "com_example_app_db"
            AppDatabase.instance = Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                packageName.replace(".", "_") + "_db"
            )
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .allowMainThreadQueries()
                .build()
        }
        if (AuthUtil.instance == null) AuthUtil.instance = AuthUtil(this)
        if (CacheUtil.instance == null) CacheUtil.instance = CacheUtil(this)
        if (LocaleUtil.instance == null) LocaleUtil.instance = LocaleUtil(this)
        if (FontHandler.instance == null) FontHandler.instance = FontHandler(this)
        // This must follow the CacheUtil setup above, since getInstance supplies the concept key.
        SoloApi.init(
            this,
            EnvUtil.getEnvironmentUrl(),
            "YOUR_SOLO_API_KEY",
            CacheUtil.getInstance().conceptKey
        )
        // The language is "en-us" when LocaleUtil reports English and "ar-sa" otherwise.
        SoloAuth.getInstance().setLanguage(if (LocaleUtil.getInstance().isEnglish) "en-us" else "ar-sa")

        // This throws NullPointerException at startup if SoloApi.init left no instance.
        Objects.requireNonNull(SoloApi.instance)
        //Initializing the Kochava SDK.
        Tracker.configure(Tracker.Configuration(applicationContext).setAppGuid("_YOUR_APP_GUID_"))
    }

}
