// Stand-in for jenly1314 camera-scan (CameraX is not served, and there is no camera on the JVM):
// the scan session of a scanner screen. Frames come to analyze(Bitmap) (a test or a picture hands
// them in); while the camera is started and analysis is on, each frame goes to the analyzer and a
// found result to the callback, once, after which analysis stops.
package com.king.camera.scan;

import android.graphics.Bitmap;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean started;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public void startCamera() {
        started = true;
    }

    public void release() {
        started = false;
    }

    /** A camera frame; returns whether it gave a result. */
    public boolean analyze(Bitmap frame) {
        if (!started || !analyzeImage || analyzer == null) {
            return false;
        }
        T result = analyzer.analyze(frame);
        if (result == null) {
            return false;
        }
        analyzeImage = false;
        if (callback != null) {
            callback.onScanResultCallback(new AnalyzeResult<>(frame, result));
        }
        return true;
    }
}
