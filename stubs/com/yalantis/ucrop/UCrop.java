// Stand-in for uCrop (not served): builds a crop screen for a source image and a destination
// file, with a fixed aspect ratio.
package com.yalantis.ucrop;

import android.net.Uri;
import android.os.Bundle;

/**
 * Only setRootViewBackgroundColor stores anything here; the other eight Options setters ignore
 * their argument, whereas in uCrop each one changes the crop screen.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_BACKGROUND_COLOR = "com.yalantis.ucrop.BackgroundColor";

    private final Bundle args = new Bundle();

    private UCrop(Uri source, Uri destination) {
        args.putParcelable(EXTRA_INPUT_URI, source);
        args.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        args.putFloat(EXTRA_ASPECT_RATIO_X, x);
        args.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        args.putAll(options.bundle);
        return this;
    }

    public UCropFragment getFragment() {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(new Bundle(args));
        return fragment;
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setDimmedLayerColor(int color) {
        }

        public void setCircleDimmedLayer(boolean isCircle) {
        }

        public void setCropFrameColor(int color) {
        }

        public void setCropGridColor(int color) {
        }

        public void setRootViewBackgroundColor(int color) {
            bundle.putInt(EXTRA_BACKGROUND_COLOR, color);
        }
    }
}
