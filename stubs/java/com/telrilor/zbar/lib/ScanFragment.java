// The project's stand-in for the maker's zbar scanner module (com.telrilor.zbar, not in the tree
// nor served by any registry). The camera is a device, so this fragment, once shown, decodes the QR
// image file that the Java system property "scan.image" names (ZXing core) and hands the text to
// the host's ScanResultListener; it reports null when there is no file or no code in it.
package com.telrilor.zbar.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;

public class ScanFragment extends Fragment {

    public Activity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("scan.image: " + System.getProperty("scan.image"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        scan();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            scan();
        }
    }

    private void scan() {
        if (!isHidden() && hostActivity instanceof ScanResultListener) {
            ((ScanResultListener) hostActivity).onScanResult(decode(System.getProperty("scan.image")));
        }
    }

    private static String decode(String path) {
        if (path == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    public interface ScanResultListener {

        void onScanResult(String result);
    }
}
