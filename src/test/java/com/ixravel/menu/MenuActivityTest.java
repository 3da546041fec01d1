/*
 * Exercises the menu screen on the sample menu: the hand-off from the splash screen, category
 * selection, and an item's details with sizes, modifier groups and ingredients. It also covers
 * leaving out modifier groups for the cached store, and the link to order history. Details open in
 * menuItemView, a list whose row 0 is the image and row 1 the details.
 * ModifierGroupExcludesStorePredicate is also tested on its own, on groups and stores built from
 * JSON.
 */
package com.ixravel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.google.gson.Gson;
import com.ixravel.AppTest;
import com.ixravel.history.OrdersActivity;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.splash.SplashActivity;
import com.ixravel.util.CacheUtil;

import org.junit.Test;

public class MenuActivityTest extends AppTest {
    private MenuActivity menu;

    /** Opens Greek Salad, the first item of the first category, and returns its details row. */
    private View greekSalad() {
        // Kept in menu so that tests can reach menuItemView and menuItemAdapter after greekSalad
        // returns.
        menu = open(MenuActivity.class);
        tap(row(list(R.id.menu_items), 0));
        return row(menu.menuItemView, 1);
    }

    private static boolean checked(RecyclerView list, int position) {
        // Size, modifier and ingredient rows are CompoundButtons. Any other row type throws
        // ClassCastException here.
        return ((CompoundButton) row(list, position)).isChecked();
    }

    @Test
    public void opensOnTheMenu() {
        SplashActivity splash = open(SplashActivity.class);

        // The splash screen starts the menu and finishes itself, so Back from the menu does not
        // return to it.
        assertEquals(MenuActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheSelectedCategorysItems() {
        open(MenuActivity.class);
        RecyclerView categories = list(R.id.categories);

        assertEquals("Salads", text(row(categories, 0)));
        // The first category starts selected, and its items fill the item list.
        assertTrue(row(categories, 0).isSelected());
        assertEquals("Greek Salad  24.00", text(row(list(R.id.menu_items), 0)));
        assertEquals(2, list(R.id.menu_items).getAdapter().getItemCount());

        // Tapping category 1 moves the selection to it and swaps the item list to that category's
        // single item.
        tap(row(categories, 1));

        assertFalse(row(categories, 0).isSelected());
        assertTrue(row(categories, 1).isSelected());
        assertEquals("Orange Juice  12.00", text(row(list(R.id.menu_items), 0)));
        assertEquals(1, list(R.id.menu_items).getAdapter().getItemCount());
    }

    @Test
    public void showsAnItemAndKeepsWhatIsSelected() {
        View details = greekSalad();
        RecyclerView sizes = details.findViewById(R.id.sizes);
        RecyclerView groups = details.findViewById(R.id.modifier_groups);
        RecyclerView ingredients = details.findViewById(R.id.ingredients);

        // Row 0 of menuItemView is the image, so the details are in row 1.
        assertEquals(R.id.image, row(menu.menuItemView, 0).getId());
        assertEquals("Greek Salad  24.00", text(details.findViewById(R.id.name)));
        assertTrue(checked(sizes, 0));
        // Group 0's first modifier shows its name alone, while group 1's shows its price as well.
        assertEquals("Lemon", text(row(row(groups, 0).findViewById(R.id.modifier_items), 0)));
        assertEquals("Chicken  8.00", text(row(row(groups, 1).findViewById(R.id.modifier_items), 0)));
        assertTrue(checked(ingredients, 1));

        tap(row(sizes, 1));
        tap(row(row(groups, 1).findViewById(R.id.modifier_items), 0));
        tap(row(ingredients, 1));
        // notifyDataSetChanged followed by layout rebinds every row, so the checks below pass only
        // if the selections survive a rebind.
        menu.menuItemAdapter.notifyDataSetChanged();
        layout();

        // Sizes are a single choice, so checking size 1 unchecks size 0. Tapping the checked
        // ingredient unchecks it.
        assertFalse(checked(sizes, 0));
        assertTrue(checked(sizes, 1));
        assertTrue(checked(row(groups, 1).findViewById(R.id.modifier_items), 0));
        assertFalse(checked(ingredients, 1));
        // Back with the details open should hide menuItemView.
        menu.onBackPressed();
        assertEquals(View.GONE, menu.menuItemView.getVisibility());
    }

    @Test
    public void leavesOutTheGroupThatExcludesTheChosenStore() {
        // Store id 2 is cached before the menu opens. One of Greek Salad's two groups lists store
        // 2 as excluded, which leaves only "Dressing".
        CacheUtil.instance.cacheSharedPreferences.edit().putString("store", "{\"id\":\"2\"}").apply();
        RecyclerView groups = greekSalad().findViewById(R.id.modifier_groups);

        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("Dressing", text(row(groups, 0).findViewById(R.id.name)));
    }

    @Test
    public void excludesByExactStoreIdAndNeverWithoutAStore() {
        ModifierGroup group = new Gson().fromJson("{\"excludedLocations\":[\"2\",\"12\"]}", ModifierGroup.class);
        Store store1 = new Gson().fromJson("{\"id\":\"1\"}", Store.class);

        // Ids must match whole: "12" is excluded, but "1" is not, although "1" occurs within "12".
        // An empty list excludes nothing.
        assertTrue(new ModifierGroupExcludesStorePredicate(new Gson().fromJson("{\"id\":\"12\"}", Store.class)).test(group));
        assertFalse(new ModifierGroupExcludesStorePredicate(store1).test(group));
        assertFalse(new ModifierGroupExcludesStorePredicate(store1).test(new Gson().fromJson("{\"excludedLocations\":[]}", ModifierGroup.class)));
        // A null store excludes nothing even where the group has a null list, so the store is
        // checked before the list is read.
        assertFalse(new ModifierGroupExcludesStorePredicate(null).test(new ModifierGroup()));
        // With a store present, a group whose excludedLocations is null makes test throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new ModifierGroupExcludesStorePredicate(store1).test(new ModifierGroup()));
    }

    @Test
    public void opensTheOrderHistory() {
        // The orders control on the menu screen should start OrdersActivity.
        tap(open(MenuActivity.class).findViewById(R.id.orders));

        assertEquals(OrdersActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
