package com.ixravel.menu;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Casts to ArrayList, so other list types throw ClassCastException. A null list throws
 * NullPointerException ("source is null").
 */
public final class ListToObservableFunction implements Function {
    public static final ListToObservableFunction INSTANCE = new ListToObservableFunction();

    @Override
    public final Object apply(Object it) {
        ArrayList list = (ArrayList) it;
        Objects.requireNonNull(list, "source is null");

        return new ObservableFromIterable<>(list);

    }
}
