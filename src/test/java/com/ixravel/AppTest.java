/*
 * Base class for the Robolectric screen tests. open builds and sets up an activity, keeps it in
 * activity and lays its window out. tap clicks a view and lays out again, so rows that the click
 * changed are bound. list, row and text look views up in the laid-out screen. resetApp runs after
 * each test so that the next test's application builds its singletons anew.
 */
package com.ixravel;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.ixravel.database.AppDatabase;
import com.ixravel.font.FontHandler;
import com.ixravel.util.AuthUtil;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.LocaleUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts the app anew: the singletons that BaseApplication keeps are cleared after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public Activity activity;

    @After
    public void resetApp() {
        // Closing before dropping the reference releases the open database rather than leaving it
        // open.
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        AuthUtil.instance = null;
        CacheUtil.instance = null;
        LocaleUtil.instance = null;
        FontHandler.instance = null;
        // Drops Firebase's registered apps, so the next test's application can register its
        // default app again.
        FirebaseApp.clearInstancesForTest();
    }

    public <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // before it is laid out.
        T opened = Robolectric.buildActivity(type).setup().get();
        activity = opened;
        layout();
        return opened;
    }

    /** Lays the screen out on 480x800, so that lists make their rows. */
    public void layout() {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    public void tap(View view) {
        // performClick runs the click listener synchronously. The layout after it binds any rows
        // that the click added or changed in an adapter.
        view.performClick();
        layout();
    }

    public RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    public static View row(RecyclerView list, int position) {
        // Only laid-out rows have a view holder. A position that is off screen or not yet bound
        // gives null here, and the call throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
