/*
 * Holds the inputs of an ad load and writes them into a Parcel as one object block of id-tagged
 * fields. writeToParcel opens the block, writes fields 1 to 7 and 9 to 11 through ParcelWriter,
 * writes the two booleans by hand as a header word plus 1 or 0, then closes the block.
 * adRequestSettings and userAgent are not final, so whatever they hold when writeToParcel runs is
 * what gets written.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import parcel.ParcelableBase;
import parcelutil.ParcelWriter;

@ParametersAreNonnullByDefault
public final class AdInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new AdInfoParcelCreator();

    public final Bundle extras;

    public final LocationParcel location;

    public final ApplicationInfo applicationInfo;

    public final String contentUrl;

    public final List testDevices;

    public final PackageInfo packageInfo;

    public final String sessionId;

    public final String apiVersion;

    public AdRequestSettings adRequestSettings;

    public String userAgent;

    public final boolean isRewarded;

    public final boolean isInterstitial;

    /**
     * Stores each argument as the same reference passed in, with no null checks or copies.
     */
    public AdInfoParcel(Bundle extras, LocationParcel location, ApplicationInfo applicationInfo, String contentUrl, List testDevices, PackageInfo packageInfo, String sessionId, String apiVersion, AdRequestSettings adRequestSettings, String userAgent, boolean isRewarded, boolean isInterstitial)
    {
        this.extras = extras;
        this.location = location;
        this.contentUrl = contentUrl;
        this.applicationInfo = applicationInfo;
        this.testDevices = testDevices;
        this.packageInfo = packageInfo;
        this.sessionId = sessionId;
        this.apiVersion = apiVersion;
        this.adRequestSettings = adRequestSettings;
        this.userAgent = userAgent;
        this.isRewarded = isRewarded;
        this.isInterstitial = isInterstitial;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must go back to finishObjectHeader at the end; every field write
        // has to sit between these two calls.
        int headerPos = ParcelWriter.beginObjectHeader(out, 20293);

        ParcelWriter.writeBundle(out, 1, extras, false);

        ParcelWriter.writeParcelable(out, 2, location, flags, false);

        ParcelWriter.writeParcelable(out, 3, applicationInfo, flags, false);

        ParcelWriter.writeString(out, 4, contentUrl, false);

        ParcelWriter.writeList(out, 5, testDevices, false);

        ParcelWriter.writeParcelable(out, 6, packageInfo, flags, false);

        ParcelWriter.writeString(out, 7, sessionId, false);

        // Id 8 is not written; apiVersion follows sessionId's 7 at 9.
        ParcelWriter.writeString(out, 9, apiVersion, false);

        ParcelWriter.writeParcelable(out, 10, adRequestSettings, flags, false);

        ParcelWriter.writeString(out, 11, userAgent, false);

        // Write boolean 12 as int
        out.writeInt(4 << 16 | 0x0c);
        // The header word above is 4 << 16 | 0x0c = 0x4000C: a 4-byte payload size in the upper
        // half and field id 12 in the lower half.
        out.writeInt(isRewarded ? 1 : 0);
        // Write boolean 13 as int
        out.writeInt(4 << 16 | 0x0d);
        out.writeInt(isInterstitial ? 1 : 0);

        ParcelWriter.finishObjectHeader(out, headerPos);
    }
}
