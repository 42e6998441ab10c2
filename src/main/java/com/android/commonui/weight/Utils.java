package com.android.commonui.weight;

import android.app.Activity;

import com.android.commonui.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Shared PictureSelector setup; callers add the count and the request code.
 */
public class Utils {

    /**
     * A gallery picker for images only, in the default picture style.
     */
    public static PictureSelectionModel getPictureSelector(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style);
    }
}
