/*
 * Runs as a zzb task that fetches a bitmap for the overlay it was built with, blurs it if the
 * overlay's settings ask for that, and posts the result as a BitmapDrawable to a zzi through
 * zzs.zza. If no bitmap comes back, nothing is posted. A blur that throws falls back to the plain
 * bitmap, so any bitmap that is obtained still produces a posted drawable.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzi;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

public final class BlurBackgroundTask extends zzb {


    public final zzl overlay;

    public BlurBackgroundTask(zzl overlay) {
        super();
        this.overlay = overlay;
    }

    @Override
    public final void zza() {
        Bitmap bitmap = zzt.zzu().zza(this.overlay.d.zzo.zzf);
        if (bitmap != null) {
            zzt.zzp();
            final zzl overlay = this.overlay;
            Context context = overlay.c;
            boolean blurEnabled = overlay.d.zzo.zzd;
            float blurRadius = this.overlay.d.zzo.zze;
            BitmapDrawable drawable;
            // Blur only when enabled and the radius lies in (0, 25]
            if (blurEnabled && !(blurRadius <= 0.0f) && !(blurRadius > 25.0f)) {
                try {
                    Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap blurredBitmap = Bitmap.createBitmap(inputBitmap);
                    RenderScript renderScript = RenderScript.create(context);
                    // U8_4 is the four-channel 8-bit element the intrinsic blur works on, matching
                    // ARGB_8888 bitmaps.
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);
                    Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
                    blurScript.setRadius(blurRadius);
                    blurScript.setInput(inputAllocation);
                    blurScript.forEach(outputAllocation);
                    // The result is copied out of the allocation into blurredBitmap, and then each
                    // RenderScript object is destroyed to free its native resources.
                    outputAllocation.copyTo(blurredBitmap);
                    inputAllocation.destroy();
                    outputAllocation.destroy();
                    blurScript.destroy();
                    renderScript.destroy();
                    drawable = new BitmapDrawable(context.getResources(), blurredBitmap);
                } catch (RuntimeException unused) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } else {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
            zzs.zza.post(new zzi(this, drawable));
        }
    }
}
