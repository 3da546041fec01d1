/*
 * Matches one excluded-location string against the id of a fixed store using String.equals, so the
 * match is exact and case-sensitive.
 */
package com.ixravel.menu;

import com.ixravel.solosdk.api.models.objects.Store;

import io.reactivex.functions.Predicate;

public final class StoreIdMatchPredicate implements Predicate {
    public final Store store;

    @Override
    public final boolean test(Object it) {
        String excludedLocation = (String) it;
        return excludedLocation.equals(this.store.getId());
    }

    public StoreIdMatchPredicate(Store store) {
        this.store = store;
    }
}
