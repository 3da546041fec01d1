/*
 * Decides whether a modifier group excludes one store: it turns each excluded location into a
 * string, hands the match to StoreIdMatchPredicate, and blocks until a result is known.
 */
package com.ixravel.menu;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Store;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

/**
 * Tests whether the store's id is among the modifier group's excluded locations.
 */
public final class ModifierGroupExcludesStorePredicate implements Predicate {
    public final Store store;

    @Override
    public final boolean test(Object o) {
        ModifierGroup modifierGroup = (ModifierGroup) o;
        // With no store, no group counts as excluding it.
        if (store == null) {
            return false;
        }

        Observable upstream = Observable.fromIterable(modifierGroup.getExcludedLocations()).map(Object::toString);

        Predicate any = new StoreIdMatchPredicate(store);

        // any stops at the first match, and blockingGet waits synchronously; an empty excluded
        // list yields false.
        return (Boolean) upstream.any(any).blockingGet();
    }

    public ModifierGroupExcludesStorePredicate(Store store) {
        this.store = store;
    }
}
