package com.android.commonui.entity;

/**
 * One entry of a bottom choice dialog; passed to BottomDialogAdapter.DialogSelectListance.
 */
public class BottomDialogEntity {
}
