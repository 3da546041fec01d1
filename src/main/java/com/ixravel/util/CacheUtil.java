/*
 * Reads cached app state from a private SharedPreferences file named "cache": the concept key, and
 * the concept and chosen store, which Gson parses from the stored JSON on every call. The concept
 * key falls back to the app's concept_key string resource when none is stored. Nothing here
 * assigns the static instance, so getInstance returns null until it is set elsewhere. The tests
 * write these keys straight into cacheSharedPreferences.
 */
package com.ixravel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.frescassaladbar.android.R;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Store;

/**
 * The concept and the chosen store, as JSON under "concept" and "store".
 */
public class CacheUtil {
    /**
     * Assigned outside this class; AppTest sets it back to null after every test.
     */
    public static CacheUtil instance;
    public SharedPreferences cacheSharedPreferences;
    private final String defaultConceptKey;

    public CacheUtil(Context context) {
        cacheSharedPreferences = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
        // The fallback is read once, at construction, so later resource or locale changes do not
        // affect it.
        defaultConceptKey = context.getString(R.string.concept_key);
    }

    public static CacheUtil getInstance() {
        return instance;
    }

    public String getConceptKey() {
        return cacheSharedPreferences.getString("conceptKey", defaultConceptKey);
    }

    public Concept getConcept() {
        // With no "concept" stored, fromJson receives null and returns null, so callers must
        // expect a missing concept. Gson fills only the fields present in the JSON.
        return new Gson().fromJson(cacheSharedPreferences.getString("concept", null), Concept.class);
    }

    public Store getStore() {
        // The same rule applies to the store: with no store chosen, this returns null.
        return new Gson().fromJson(cacheSharedPreferences.getString("store", null), Store.class);
    }
}
