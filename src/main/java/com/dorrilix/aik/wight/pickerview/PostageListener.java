/*
 * Callbacks for a dialog fragment's done and cancel actions; done also carries an int tag.
 */
package com.dorrilix.aik.wight.pickerview;

public interface PostageListener {

   void onDoneClick(PostageBaseDialogFragment dialogFragment, int tag);

    void onCancelClick(PostageBaseDialogFragment dialogFragment);
}
