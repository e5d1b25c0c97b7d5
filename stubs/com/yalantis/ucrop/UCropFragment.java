// Stand-in for uCrop (not served): shows the source image; cropAndSaveImage() cuts the largest
// centred area of the requested aspect ratio, writes it as JPEG to the destination and reports
// the result (with the destination under UCrop.EXTRA_OUTPUT_URI) to the host's callback.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * In uCrop the user pans, zooms and rotates the image, and the crop runs in the background before
 * the callback fires; here the image cannot be moved, and cropAndSaveImage finishes all its work,
 * callbacks included, before it returns.
 */
public class UCropFragment extends Fragment {
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    private Bitmap source;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bundle args = requireArguments();
        if (args.containsKey(UCrop.EXTRA_BACKGROUND_COLOR)) {
            image.setBackgroundColor(args.getInt(UCrop.EXTRA_BACKGROUND_COLOR));
        }
        source = load(args.getParcelable(UCrop.EXTRA_INPUT_URI));
        image.setImageBitmap(source);
        return image;
    }

    private Bitmap load(Uri uri) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private UCropFragmentCallback callback() {
        if (getParentFragment() instanceof UCropFragmentCallback) {
            return (UCropFragmentCallback) getParentFragment();
        }
        return (UCropFragmentCallback) requireActivity();
    }

    public void cropAndSaveImage() {
        UCropFragmentCallback callback = callback();
        callback.loadingProgress(true);
        Bundle args = requireArguments();
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        UCropResult result;
        try {
            if (source == null) {
                throw new IllegalStateException("source image not readable");
            }
            float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            int w = source.getWidth();
            int h = source.getHeight();
            if (x > 0 && y > 0) {
                if (w * y > h * x) {
                    w = Math.round(h * x / y);
                } else {
                    h = Math.round(w * y / x);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // uCrop's success Intent also carries the crop aspect ratio, output size and offsets;
            // this one carries only the output Uri.
            result = new UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }
}
