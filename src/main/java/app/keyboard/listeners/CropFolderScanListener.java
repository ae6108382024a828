/*
 * Media-scan completion callback for a crop folder; the Crop argument is not stored and scan
 * results are ignored.
 */
package app.keyboard.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanreno.emojigif.Crop;

public class CropFolderScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public CropFolderScanListener(Crop crop) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
