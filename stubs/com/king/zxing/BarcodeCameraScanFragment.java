// Stand-in for jenly1314 zxing-lite's scanner screen (its CameraX base is not served): shows the
// layout getLayoutId() names (by default a preview and a viewfinder), asks for the camera
// permission, and starts a CameraScan that decodes the frames handed to it.
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.PermissionUtils;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.analyze.QRCodeAnalyzer;

public abstract class BarcodeCameraScanFragment extends Fragment implements CameraScan.OnScanResultCallback<Result> {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    private View rootView;
    private CameraScan<Result> cameraScan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            rootView = inflater.inflate(layoutId, container, false);
        } else {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.addView(new PreviewView(inflater.getContext()));
            frame.addView(new ViewfinderView(inflater.getContext()));
            rootView = frame;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    public void initUI() {
        cameraScan = new CameraScan<>();
        initCameraScan(cameraScan);
        startCamera();
    }

    public void initCameraScan(CameraScan<Result> cameraScan) {
        cameraScan.setAnalyzer(createAnalyzer()).setOnScanResultCallback(this);
    }

    public Analyzer<Result> createAnalyzer() {
        return new QRCodeAnalyzer(new DecodeConfig());
    }

    public void startCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.startCamera();
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked here, unlike the library, so any permission result whose
        // first entry is granted starts the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void onDestroyView() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroyView();
    }

    /**
     * Returns 0 here, so onCreateView builds a bare preview and viewfinder in code, while the
     * library's default names a layout of its own.
     */
    public int getLayoutId() {
        return 0;
    }

    public View getRootView() {
        return rootView;
    }

    public CameraScan<Result> getCameraScan() {
        return cameraScan;
    }

    @Override
    public abstract void onScanResultCallback(AnalyzeResult<Result> result);
}
