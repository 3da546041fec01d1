/*
 * Pairs the menu screen with its presenter. The presenter owns the menu, the chosen item and the
 * customer's choices for that item. Adapters ask it for counts and bind rows through it, and taps
 * on rows come back as presenter calls that change that state. Showing a category or an item goes
 * out through View.
 */
package com.ixravel.menu;

import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.HashMap;

public interface MenuContract {
    interface View {
        void showMenuCategory(int position, MenuCategory menuCategory);

        void showMenuItem();
    }

    interface Presenter {
        void loadMenu();

        int getMenuCategoriesCount();

        void onBindMenuCategoryViewAtPosition(int position, MenuCategoryViewHolder holder, boolean selected);

        void onMenuCategoryClicked(int position);

        /**
         * Takes the category to count rather than using a stored one, so an adapter that holds no
         * category yet can still ask.
         */
        int getMenuItemsCount(MenuCategory menuCategory);

        void onBindMenuItemViewAtPosition(MenuCategory menuCategory, int position, MenuItemViewHolder holder);

        void onMenuItemClicked(MenuItem menuItem);

        /**
         * The item most recently passed to onMenuItemClicked; the size, modifier group and
         * ingredient counts all refer to it.
         */
        MenuItem getMenuItem();

        int getSizesCount();

        void onBindSizeViewAtPosition(int position, SizeViewHolder holder);

        void onSizeClicked(int position);

        int getModifierGroupsCount();

        /** Whether each modifier group, by position, shows its items' prices. */
        HashMap<Integer, Boolean> getShowModifierItemPrice();

        void onBindModifierGroupViewAtPosition(int position, ModifierGroupViewHolder holder, Boolean showModifierItemPrice);

        int getModifierItemsCount(ModifierGroup modifierGroup);

        /**
         * The group position keys into getShowModifierItemPrice, and the flag decides whether item
         * rows add prices.
         */
        void onBindModifierItemViewAtPosition(int modifierGroupPosition, ModifierGroup modifierGroup, boolean showModifierItemPrice, int position, ModifierItemViewHolder holder);

        /**
         * Toggles the item into or out of the selection.
         */
        void onModifierItemClicked(ModifierItem modifierItem);

        int getIngredientsCount();

        void onBindIngredientViewAtPosition(int position, IngredientViewHolder holder);

        /**
         * Unchecking marks the ingredient at that position as removed; checking restores it.
         */
        void onIngredientCheckedChanged(int position, boolean checked);
    }
}
