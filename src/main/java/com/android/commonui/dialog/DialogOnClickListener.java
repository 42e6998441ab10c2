/*
 * Callback that the confirm dialogs call with true from their sure button and false from their
 * cancel button.
 */
package com.android.commonui.dialog;

public interface DialogOnClickListener {

    void onClick(boolean isOk);
}
