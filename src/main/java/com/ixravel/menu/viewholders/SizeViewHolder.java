/*
 * One size radio button showing name and price; a tap reports the row position through onAction.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.frescassaladbar.android.R;
import com.ixravel.menu.MenuContract;
import com.ixravel.solosdk.api.models.objects.Size;
import com.ixravel.util.AppUtil;

public class SizeViewHolder extends RecyclerView.ViewHolder {
    public interface OnAction {
        void onAction(int position);
    }

    /**
     * Must be set before the first tap.
     */
    public OnAction onAction;
    public RadioButton radio;

    public SizeViewHolder(Context context, MenuContract.Presenter presenter, View view) {
        super(view);
        radio = view.findViewById(R.id.radio);
        radio.setOnClickListener(v -> onAction.onAction(getAdapterPosition()));
    }

    public void setSize(Size size, boolean selected) {
        radio.setText(AppUtil.getNameAndPrice(size.getName(), size.getPrice()));
        // The checked state comes from the caller, and a tap alone does not uncheck other rows, so
        // the list must be redrawn after one.
        radio.setChecked(selected);
    }
}
