/*
 * Adapts an ArrayList into an Observable that emits each element in list order; the single
 * stateless INSTANCE can be shared by every caller.
 */
package com.ixravel.menu;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ListToObservableFunction implements Function {
    public static final ListToObservableFunction INSTANCE = new ListToObservableFunction();

    @Override
    public final Object apply(Object it) {
        // The input must be an ArrayList; any other type fails this cast.
        ArrayList list = (ArrayList) it;
        return Observable.fromIterable(list);

    }
}
