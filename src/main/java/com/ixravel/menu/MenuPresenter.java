/*
 * Loads the menu, opens the first category, and prepares everything the details list shows once an
 * item is chosen. Choosing an item filters its modifier groups against the cached store and works
 * out, per group, whether any item has a price. It also resets the size, modifier and ingredient
 * choices before asking the view to show the item. The size, modifier group and ingredient methods
 * all read that chosen item and those choices, so they must not run before onMenuItemClicked.
 */
package com.ixravel.menu;

import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.solosdk.api.ApiRequestListener;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.util.AppUtil;
import com.ixravel.util.CacheUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the menu, the chosen item, its modifier groups less those the chosen store excludes, and
 * what the customer selected of it.
 */
public class MenuPresenter implements MenuContract.Presenter {
    public final MenuContract.View view;
    public ArrayList<MenuCategory> menuCategories = new ArrayList<>();
    public MenuItem menuItem;
    /**
     * Null until an item is chosen; it holds only the groups left after the store filter, and its
     * positions are the keys of showModifierItemPrice.
     */
    public List<ModifierGroup> modifierGroups;
    /**
     * Final and cleared in place, so the map handed out by getShowModifierItemPrice is the same
     * object for the presenter's whole life.
     */
    public final HashMap<Integer, Boolean> showModifierItemPrice = new HashMap<>();
    /**
     * Index into the chosen item's sizes; it is 0 after each new item, so the first size starts
     * selected.
     */
    public int selectedSize;
    public final HashSet<ModifierItem> selectedModifierItems = new HashSet<>();
    /**
     * Holds ingredient positions, not ingredients; an ingredient shows checked unless its position
     * is here.
     */
    public final HashSet<Integer> removedIngredients = new HashSet<>();

    public MenuPresenter(MenuContract.View view) {
        this.view = view;
    }

    @Override
    public void loadMenu() {
        new MenuApiCall().getMenu(new ApiRequestListener() {
            @Override
            public void onSuccess(Object object) {
                menuCategories = (ArrayList<MenuCategory>) object;
                // Shows the first category as soon as the menu arrives.
                onMenuCategoryClicked(0);
            }

            @Override
            public void onError(Object object) {
                AppUtil.printRetrofitError(object);
            }
        });
    }

    @Override
    public int getMenuCategoriesCount() {
        return menuCategories.size();
    }

    @Override
    public void onBindMenuCategoryViewAtPosition(int position, MenuCategoryViewHolder holder, boolean selected) {
        holder.setMenuCategory(menuCategories.get(position), selected);
    }

    @Override
    public void onMenuCategoryClicked(int position) {
        view.showMenuCategory(position, menuCategories.get(position));
    }

    @Override
    public int getMenuItemsCount(MenuCategory menuCategory) {
        // The category is null while the item list has none yet, which gives an empty list.
        return menuCategory == null ? 0 : menuCategory.getMenuItems().size();
    }

    @Override
    public void onBindMenuItemViewAtPosition(MenuCategory menuCategory, int position, MenuItemViewHolder holder) {
        holder.setMenuItem(menuCategory.getMenuItems().get(position));
    }

    @Override
    public void onMenuItemClicked(MenuItem menuItem) {
        this.menuItem = menuItem;
        // The store is read from CacheUtil at click time, so a different cached store changes the
        // groups for the next item chosen.
        Predicate excludesStore = new ModifierGroupExcludesStorePredicate(CacheUtil.getInstance().getStore());
        // Each group emitted after the flatMap is kept unless excludesStore accepts it;
        // blockingGet waits for the whole list, so modifierGroups is complete before the loop
        // below.
        modifierGroups = (List) Observable.just(menuItem.getModifierGroups())
                .flatMap(ListToObservableFunction.INSTANCE)
                .filter(modifierGroup -> !excludesStore.test(modifierGroup))
                .toList().blockingGet();
        // Cleared before refilling, so keys left from a previous item with more groups don't
        // linger.
        showModifierItemPrice.clear();
        // Key i matches position i in the filtered list, e.g. groups with prices {0, 0.5} and {0,
        // 0} give 0 → true and 1 → false, so only the first group's rows show prices.
        for (int i = 0; i < modifierGroups.size(); i++) {
            boolean anyPrice = false;
            for (ModifierItem modifierItem : modifierGroups.get(i).getModifierItems())
                anyPrice |= modifierItem.getPrice() > 0;
            showModifierItemPrice.put(i, anyPrice);
        }
        // Drops the previous item's choices, which also returns every ingredient to checked.
        selectedSize = 0;
        selectedModifierItems.clear();
        removedIngredients.clear();
        // Called only after all state is rebuilt, because the view's refresh binds from it.
        view.showMenuItem();
    }

    @Override
    public MenuItem getMenuItem() {
        return menuItem;
    }

    @Override
    public int getSizesCount() {
        return menuItem.getSizes().size();
    }

    @Override
    public void onBindSizeViewAtPosition(int position, SizeViewHolder holder) {
        // A row is checked when its position equals selectedSize; the caller redraws the list
        // after a click so the old size unchecks.
        holder.setSize(menuItem.getSizes().get(position), position == selectedSize);
    }

    @Override
    public void onSizeClicked(int position) {
        // Only records the position; redrawing the rows is left to the caller.
        selectedSize = position;
    }

    @Override
    public int getModifierGroupsCount() {
        return modifierGroups.size();
    }

    @Override
    public HashMap<Integer, Boolean> getShowModifierItemPrice() {
        return showModifierItemPrice;
    }

    @Override
    public void onBindModifierGroupViewAtPosition(int position, ModifierGroupViewHolder holder, Boolean showModifierItemPrice) {
        holder.setModifierGroup(position, modifierGroups.get(position), showModifierItemPrice);
    }

    @Override
    public int getModifierItemsCount(ModifierGroup modifierGroup) {
        return modifierGroup.getModifierItems().size();
    }

    @Override
    public void onBindModifierItemViewAtPosition(int modifierGroupPosition, ModifierGroup modifierGroup, boolean showModifierItemPrice, int position, ModifierItemViewHolder holder) {
        ModifierItem modifierItem = modifierGroup.getModifierItems().get(position);
        // The checked state comes from the set, so rows rebound after scrolling keep their ticks.
        holder.setModifierItem(modifierItem, showModifierItemPrice, selectedModifierItems.contains(modifierItem));
    }

    @Override
    public void onModifierItemClicked(ModifierItem modifierItem) {
        // Toggles the item: remove reports whether it was there, and if it wasn't it is added.
        // Membership follows ModifierItem's equals and hashCode.
        if (!selectedModifierItems.remove(modifierItem))
            selectedModifierItems.add(modifierItem);
    }

    @Override
    public int getIngredientsCount() {
        return menuItem.getIngredients().size();
    }

    @Override
    public void onBindIngredientViewAtPosition(int position, IngredientViewHolder holder) {
        holder.setIngredient(menuItem.getIngredients().get(position), !removedIngredients.contains(position));
    }

    @Override
    public void onIngredientCheckedChanged(int position, boolean checked) {
        // The int is boxed to an Integer, and a set has no index-based remove, so this removes the
        // value. Duplicate adds collapse into one entry.
        if (checked)
            removedIngredients.remove(position);
        else
            removedIngredients.add(position);
    }
}
