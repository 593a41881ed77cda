package com.dorrilix.aik.wight.pickerview;

public interface ActionListener {

    /**
     * tag is the one the dialog was created with; it tells the listener which picker was confirmed.
     */
    void onDoneClick(BaseDialogFragment dialog, int tag);

    void onCancelClick(BaseDialogFragment dialog);
}
