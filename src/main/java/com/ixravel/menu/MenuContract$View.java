package com.ixravel.menu;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

public interface MenuContract$View {
    void showMenuCategory(int position, MenuCategory menuCategory);

    void showMenuItem();
}
