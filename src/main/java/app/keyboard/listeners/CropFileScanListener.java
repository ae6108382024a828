/*
 * Media-scan completion callback for a cropped file; it keeps nothing from its Crop and ignores
 * every result.
 */
package app.keyboard.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanreno.emojigif.Crop;

public class CropFileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public CropFileScanListener(Crop crop) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
