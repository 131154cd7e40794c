package com.galbevo.newenergy.widget.dialog;

/**
 * Fills in a dialog's views once its layout is inflated.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
