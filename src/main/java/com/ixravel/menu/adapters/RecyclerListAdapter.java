/*
 * Base adapter whose row types come from the runtime class of each item. Subclasses register a
 * class with its holder factory through addViewType and supply items through getItem. The
 * registration index becomes the view type, which picks the factory, and binding passes the raw
 * item to the holder's bind.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list whose rows take their view type from the class of their item: each class gets the factory
 * registered for it with addViewType.
 */
public abstract class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.ViewHolder> {
    /**
     * An anonymous subclass, so its class is unique; a header row uses this object as its item and
     * TYPE_HEADER as its registered type.
     */
    public static final Object ITEM_HEADER = new Object() {
    };
    public static final Class<?> TYPE_HEADER = ITEM_HEADER.getClass();
    private final ArrayList<Class<?>> types = new ArrayList<>();
    private final ArrayList<ViewHolderFactory> factories = new ArrayList<>();

    public interface ViewHolderFactory {
        ViewHolder onCreateViewHolder(ViewGroup parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing by default; holders override it to show their item.
         */
        public void bind(Object item) {
        }
    }

    /**
     * Registration order fixes the view type numbers: the first call is type 0, the second type 1.
     */
    public void addViewType(Class<?> type, ViewHolderFactory factory) {
        types.add(type);
        factories.add(factory);
    }

    public abstract Object getItem(int position);

    @Override
    public int getItemViewType(int position) {
        // Matches the exact class, not a superclass, so every item's class must be registered;
        // otherwise indexOf gives -1.
        return types.indexOf(getItem(position).getClass());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factories.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
