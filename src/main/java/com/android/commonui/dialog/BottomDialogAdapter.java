package com.android.commonui.dialog;

import com.android.commonui.entity.BottomDialogEntity;

/**
 * Holder of the selection callback of the bottom choice dialogs.
 */
public class BottomDialogAdapter {

    /**
     * Called with the chosen entry; PayDialog calls it with null once a pay request went through.
     */
    public interface DialogSelectListance {
        /**
         * Implementations must accept null, because PayDialog passes it.
         */
        void select(BottomDialogEntity entity);
    }
}
