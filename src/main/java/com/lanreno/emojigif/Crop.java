/*
 * Decodes the image at Photo.pickedImageUri when created, and closes at once with a toast if that
 * fails. Cancel just finishes. Done runs saveCrop, which cuts the largest centred 3:2 rectangle
 * and writes it as a JPEG into the ActivityLauncher.folderName folder under external storage. It
 * then asks the media scanner to index the file, stores its file Uri in Photo.croppedImageUri and
 * finishes with RESULT_OK. The caller reads the result from that static field, not from an Intent.
 */
package com.lanreno.emojigif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.listeners.CropFolderScanListener;
import app.keyboard.listeners.CropFileScanListener;
import app.keyboard.util.ActivityLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the picked image (Photo.pickedImageUri), crops its centre to the keyboard's shape, saves
 * the result in the app's picture folder and hands it back in Photo.croppedImageUri.
 */
public class Crop extends AppCompatActivity {

    /** Width to height of the cropped background, about the shape of the keyboard. */
    public static final float ASPECT = 3f / 2f;

    /**
     * Holds the full decoded image until saveCrop cuts it.
     */
    public Bitmap bitmap;
    public ImageView cropImage;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop);
        cropImage = findViewById(R.id.crop_image);
        try {
            // If openInputStream returns null, decodeStream returns null and in.close throws
            // NullPointerException, which the RuntimeException branch catches.
            InputStream in = getContentResolver().openInputStream(Photo.pickedImageUri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        // decodeStream returns null for data it cannot decode, so this check covers that case as
        // well as the caught exceptions.
        if (bitmap == null) {
            Toast.makeText(getApplicationContext(), "Image could not be opened", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropImage.setImageBitmap(bitmap);
        findViewById(R.id.crop_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.crop_done).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCrop();
            }
        });
    }

    /** The largest centred rectangle of the keyboard's shape. */
    public static Bitmap cropCentre(Bitmap source) {
        int width = source.getWidth();
        // Full width is tried first. A 1200x1000 source gives height 800, which fits, so the crop
        // is 1200x800 at offset (0,100). For 1200x600, 800 is too tall, so height becomes 600 and
        // width 900, at offset (150,0).
        int height = Math.round(width / ASPECT);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ASPECT);
        }
        // Integer halving leaves any odd extra pixel on the right or bottom edge.
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }

    public void saveCrop() {
        Photo.createImageFolder();
        File folder = new File(Environment.getExternalStorageDirectory(), ActivityLauncher.folderName);
        // The millisecond timestamp gives each save a new name unless two saves fall in the same
        // millisecond.
        File file = new File(folder, "Image-" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90 out of 100.
            cropCentre(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            // On a write failure the screen stays open with the picture, so the user can press
            // done again or cancel.
            Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The new file and its folder are scanned so the gallery lists them.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new CropFileScanListener(this));
        MediaScannerConnection.scanFile(this, new String[]{folder.getAbsolutePath()}, null, new CropFolderScanListener(this));
        // The result is handed over through a static field set before finish, and setResult
        // carries no data.
        Photo.croppedImageUri = Uri.fromFile(file);
        setResult(RESULT_OK);
        finish();
    }
}
