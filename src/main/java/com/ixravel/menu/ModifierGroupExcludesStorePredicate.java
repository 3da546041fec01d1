package com.ixravel.menu;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Store;
import com.twitter.sdk.android.tweetui.R$string;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.internal.operators.observable.ObservableAnySingle$AnyObserver;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Tests whether the store's id is among the modifier group's excluded locations.
 */
public final class ModifierGroupExcludesStorePredicate implements Predicate {
    /**
     * Null store means no group can be excluded, so test returns false without reading the list.
     */
    public final Store store;

    @Override
    public final boolean test(Object o) {
        Store it = this.store;
        ModifierGroup mg = (ModifierGroup) o;
        if (it == null) {
            return false;
        }

        // A null list throws NullPointerException ("source is null"). Each location is compared
        // through toString(), so non-string ids also match by text. An empty list yields false.
        ArrayList excludedLocations = mg.getExcludedLocations();
        Objects.requireNonNull(excludedLocations, "source is null");
        Observable upstream = new ObservableFromIterable<>(excludedLocations).map(Object::toString);

        Predicate any = new StoreIdMatchPredicate(it);

        BlockingMultiObserver observer = new BlockingMultiObserver();

        // Fatal errors are rethrown as they are. Any other failure during subscribe is wrapped in
        // a NullPointerException.
        try {
            upstream.subscribe(new ObservableAnySingle$AnyObserver<>(observer, any));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            R$string.throwIfFatal(t);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(t);
            throw npe;
        }

        // Block only if subscribe returned before a result or error arrived.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interrupt, mark the wait cancelled and dispose the upstream before
                // rethrowing.
                observer.cancelled = true;
                Disposable supportDisposable = observer.d;
                if (supportDisposable != null) {
                    supportDisposable.dispose();
                }

                throw ExceptionHelper.wrapOrThrow(e);
            }
        }

        Throwable error = observer.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }

        return (Boolean) observer.value;
    }

    public ModifierGroupExcludesStorePredicate(Store store) {
        this.store = store;
    }
}
