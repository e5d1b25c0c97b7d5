// Stand-in for jenly1314 camera-scan (its CameraX half is not served): finds a result in one
// camera frame, or returns null.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

public interface Analyzer<T> {
    T analyze(Bitmap frame);
}
