/*
 * Carries the full set of request fields and flattens them into a Parcel as one object block of
 * id-tagged fields. The constructor stores arguments as given, except keywords and
 * excludedAdapters, which it turns into read-only lists that are empty when null. writeToParcel
 * then writes fields in ascending id order from 1 to 65. It uses ParcelWriter for strings,
 * bundles, lists and nested parcelables, and writes ints, floats, longs and booleans by hand as a
 * header word plus value. trackingIds gets its own nested block with a count and raw ints, and is
 * left out entirely when null.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import parcel.ParcelableBase;
import parcelutil.ParcelWriter;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    /**
     * Written first, as field id 1, before any other field.
     */
    public final int versionCode;

    public final Bundle appExtras;

    public final zzl adRequest;

    public final zzq adSizes;

    public final String adUnitId;

    public final ApplicationInfo applicationInfo;

    public final PackageInfo packageInfo;

    public final String sessionId;

    public final String apiVersion;

    public final String userAgent;

    public final LocationParcel location;

    public final Bundle networkExtras;

    public final int requestId;

    public final List testDevices;

    public final Bundle customTargeting;

    public final boolean canBeShown;

    public final int screenWidth;

    public final int screenHeight;

    /**
     * Separate from deviceDensity; density goes under id 20 while deviceDensity goes under id 34.
     */
    public final float density;

    public final String deviceModel;

    public final long timeoutMillis;

    public final String advertisingId;

    public final List keywords;

    public final String contentMapping;

    public final TargetingInfoParcel targetingInfo;

    public final List excludedAdapters;

    public final long requestStartTime;

    public final String packageName;

    public final float deviceDensity;

    /**
     * Declared before screenOrientation but written under id 40, after userId, because writes
     * follow id order, not declaration order.
     */
    public final boolean isTestMode;

    public final int screenOrientation;

    public final int rotation;

    public final boolean isManualClick;

    public final String userId;

    public final String contentMappingSignals;

    public final boolean useSecureConnection;

    public final int adPosition;

    public final Bundle mediationExtras;

    public final String mediationVersion;

    public final zzdu adSizeSpec;

    public final boolean isCustomRender;

    public final Bundle presentationExtras;

    public final String publisherId;

    public final String mediaId;

    public final String adFormat;

    public final boolean isNativeAd;

    /**
     * Elements must unbox as Integer when serialized; a null list omits field 53, while a null or
     * non-Integer element makes writeToParcel throw.
     */
    public final List trackingIds;

    public final String clickUrl;

    public final List impressionUrls;

    public final int mediaType;

    public final boolean isInterstitial;

    public final boolean isRewarded;

    public final boolean isCloseButtonEnabled;

    /**
     * Typed as ArrayList rather than List, so callers must pass that concrete class.
     */
    public final ArrayList clickTrackers;

    public final String referrer;

    public final ViewInfoParcel viewInfo;

    public final String sdkHost;

    public final Bundle bootExtras;

    /**
     * Takes every field positionally, so callers must match this long parameter order exactly;
     * most values, including the other lists and bundles, are kept as the same references passed
     * in.
     */
    public AdRequestParcel(int versionCode,
                           Bundle appExtras,
                           zzl adRequest,
                           zzq adSizes,
                           String adUnitId,
                           ApplicationInfo applicationInfo,
                           PackageInfo packageInfo,
                           String sessionId,
                           String apiVersion,
                           String userAgent,
                           LocationParcel location,
                           Bundle networkExtras,
                           int requestId,
                           List testDevices,
                           Bundle customTargeting,
                           boolean canBeShown,
                           int screenWidth,
                           int screenHeight,
                           float density,
                           String deviceModel,
                           long timeoutMillis,
                           String advertisingId,
                           List keywords,
                           String contentMapping,
                           TargetingInfoParcel targetingInfo,
                           List excludedAdapters,
                           long requestStartTime,
                           String packageName,
                           float deviceDensity,
                           boolean isTestMode,
                           int screenOrientation,
                           int rotation,
                           boolean isManualClick,
                           String userId,
                           String contentMappingSignals,
                           boolean useSecureConnection,
                           int adPosition,
                           Bundle mediationExtras,
                           String mediationVersion,
                           zzdu adSizeSpec,
                           boolean isCustomRender,
                           Bundle presentationExtras,
                           String publisherId,
                           String mediaId,
                           String adFormat,
                           boolean isNativeAd,
                           List trackingIds,
                           String clickUrl,
                           List impressionUrls,
                           int mediaType,
                           boolean isInterstitial,
                           boolean isRewarded,
                           boolean isCloseButtonEnabled,
                           ArrayList clickTrackers,
                           String referrer,
                           ViewInfoParcel viewInfo,
                           String sdkHost,
                           Bundle bootExtras){

        this.versionCode = versionCode;
        this.appExtras = appExtras;
        this.adRequest = adRequest;
        this.adSizes = adSizes;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.sessionId = sessionId;
        this.apiVersion = apiVersion;
        this.userAgent = userAgent;
        this.location = location;
        this.networkExtras = networkExtras;
        this.requestId = requestId;
        this.testDevices = testDevices;

        // Null becomes an immutable empty list and a non-null list is wrapped in a read-only view,
        // so the later writeList for id 30 never sees null; changes the caller makes to its own
        // list still show through the view.
        if (excludedAdapters == null){
            excludedAdapters = Collections.emptyList();
        }
        else{
            excludedAdapters = Collections.unmodifiableList(excludedAdapters);
        }

        this.excludedAdapters = excludedAdapters;
        this.customTargeting = customTargeting;
        this.canBeShown = canBeShown;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.density = density;
        this.deviceModel = deviceModel;
        this.timeoutMillis = timeoutMillis;
        this.advertisingId = advertisingId;

        // Same handling as excludedAdapters, for keywords, which are written under id 27.
        if (keywords == null) {
            keywords = Collections.emptyList();
        }
        else
        {
            keywords = Collections.unmodifiableList(keywords);
        }

        this.keywords = keywords;
        this.contentMapping = contentMapping;
        this.targetingInfo = targetingInfo;
        this.requestStartTime = requestStartTime;
        this.packageName = packageName;
        this.deviceDensity = deviceDensity;
        this.isTestMode = isTestMode;
        this.screenOrientation = screenOrientation;
        this.rotation = rotation;
        this.isManualClick = isManualClick;
        this.userId = userId;
        this.contentMappingSignals = contentMappingSignals;
        this.useSecureConnection = useSecureConnection;
        this.adPosition = adPosition;
        this.mediationExtras = mediationExtras;
        this.mediationVersion = mediationVersion;
        this.adSizeSpec = adSizeSpec;
        this.isCustomRender = isCustomRender;
        this.presentationExtras = presentationExtras;
        this.publisherId = publisherId;
        this.mediaId = mediaId;
        this.adFormat = adFormat;
        this.isNativeAd = isNativeAd;
        this.trackingIds = trackingIds;
        this.clickUrl = clickUrl;
        this.impressionUrls = impressionUrls;
        this.mediaType = mediaType;
        this.isInterstitial = isInterstitial;
        this.isRewarded = isRewarded;
        this.isCloseButtonEnabled = isCloseButtonEnabled;
        this.clickTrackers = clickTrackers;
        this.referrer = referrer;
        this.viewInfo = viewInfo;
        this.sdkHost = sdkHost;
        this.bootExtras = bootExtras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int objectHeaderPos;
        // Opens the outer object block; the position it returns must reach finishObjectHeader
        // after the last field, and the nested trackingIds block must open and close inside it.
        int baseHeaderPos = ParcelWriter.beginObjectHeader(dest, 20293);

        // Write versionCode (writeInt)
        dest.writeInt(4 << 16 | 1);
        // Header word 4 << 16 | 1 = 0x40001 puts a 4-byte payload size in the upper 16 bits and
        // field id 1 in the lower bits; every hand-written int, float and boolean below uses the
        // same layout.
        dest.writeInt(versionCode);

        ParcelWriter.writeBundle(dest, 2, appExtras, false);

        // adRequest and adSizes are nested parcelables written with the caller's flags under ids 3
        // and 4.
        ParcelWriter.writeParcelable(dest, 3, adRequest, flags, false);

        ParcelWriter.writeParcelable(dest, 4, adSizes, flags, false);

        ParcelWriter.writeString(dest, 5, adUnitId, false);

        ParcelWriter.writeParcelable(dest, 6, applicationInfo, flags, false);

        ParcelWriter.writeParcelable(dest, 7, packageInfo, flags, false);

        ParcelWriter.writeString(dest, 8, sessionId, false);

        ParcelWriter.writeString(dest, 9, apiVersion, false);

        ParcelWriter.writeString(dest, 10, userAgent, false);

        ParcelWriter.writeParcelable(dest, 11, location, flags, false);

        ParcelWriter.writeBundle(dest, 12, networkExtras, false);

        // Write request ID (writeInt)
        dest.writeInt(4 << 16 | 0x0d);
        // 0x0d is id 13, between networkExtras at 12 and testDevices at 14.
        dest.writeInt(requestId);

        ParcelWriter.writeList(dest, 14, testDevices, false);

        ParcelWriter.writeBundle(dest, 15, customTargeting, false);

        // Write canBeShown (writeInt)
        dest.writeInt(4 << 16 | 0x10);
        // Booleans go out as a full 4-byte int, 1 for true and 0 for false, here under id 0x10 =
        // 16; id 17 is not written.
        dest.writeInt(canBeShown ? 1 : 0);

        // Write screenWidth (writeInt)
        dest.writeInt(4 << 16 | 0x12);
        dest.writeInt(screenWidth);

        // Write screenHeight (writeInt)
        dest.writeInt(4 << 16 | 0x13);
        dest.writeInt(screenHeight);

        // Write density (writeFloat)
        dest.writeInt(4 << 16 | 0x14);
        // A float also takes 4 bytes, so its header uses the same size 4 as the ints; the id is
        // 0x14 = 20.
        dest.writeFloat(density);

        ParcelWriter.writeString(dest, 21, deviceModel, false);

        // Write timeoutMillis (writeLong)
        dest.writeInt(8 << 16 | 0x19);
        // Longs need 8 bytes, so the upper half is 8: 8 << 16 | 0x19 = 0x80019, id 25. Ids 22 to
        // 24 are not written after deviceModel's 21.
        dest.writeLong(timeoutMillis);

        ParcelWriter.writeString(dest, 26, advertisingId, false);

        ParcelWriter.writeList(dest, 27, keywords, false);

        ParcelWriter.writeString(dest, 28, contentMapping, false);

        ParcelWriter.writeParcelable(dest, 29, targetingInfo, flags, false);

        // excludedAdapters is never null here because the constructor replaced null with an empty
        // list.
        ParcelWriter.writeList(dest, 30, excludedAdapters, false);

        // Write requestStartTime (writeLong)
        dest.writeInt(8 << 16 | 0x1f);
        // Another 8-byte header, id 0x1f = 31; id 32 is skipped before packageName at 33.
        dest.writeLong(requestStartTime);

        ParcelWriter.writeString(dest, 33, packageName, false);

        // Write deviceDensity (writeFloat)
        dest.writeInt((4 << 16) | 0x22);
        // deviceDensity is a float separate from density and goes under id 0x22 = 34.
        dest.writeFloat(deviceDensity);

        // Write screenOrientation (writeInt)
        dest.writeInt((4 << 16) | 0x23);
        dest.writeInt(screenOrientation);

        // Write rotation (writeInt)
        dest.writeInt((4 << 16) | 0x24);
        dest.writeInt(rotation);

        // Write isManualClick (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x25);
        dest.writeInt(isManualClick ? 1 : 0);

        // Id 38 is not written; userId follows isManualClick's 37 directly.
        ParcelWriter.writeString(dest, 39, userId, false);

        // Write isTestMode (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x28);
        // isTestMode lands at id 0x28 = 40, after userId, even though its field is declared much
        // earlier.
        dest.writeInt(isTestMode ? 1 : 0);

        ParcelWriter.writeString(dest, 41, contentMappingSignals, false);

        // Write useSecureConnection (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x2a);
        dest.writeInt(useSecureConnection ? 1 : 0);

        // Write adPosition (writeInt)
        dest.writeInt((4 << 16) | 0x2b);
        dest.writeInt(adPosition);

        ParcelWriter.writeBundle(dest, 44, mediationExtras, false);

        ParcelWriter.writeString(dest, 45, mediationVersion, false);

        ParcelWriter.writeParcelable(dest, 46, adSizeSpec, flags, false);

        // Write isCustomRender (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x2f);
        dest.writeInt(isCustomRender ? 1 : 0);

        ParcelWriter.writeBundle(dest, 48, presentationExtras, false);

        ParcelWriter.writeString(dest, 49, publisherId, false);

        ParcelWriter.writeString(dest, 50, mediaId, false);

        ParcelWriter.writeString(dest, 51, adFormat, false);

        // Write isNativeAd (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x34);
        // 0x34 = 52, immediately before the trackingIds block at 53.
        dest.writeInt(isNativeAd ? 1 : 0);

        // Write trackingIds as a length-prefixed block of ints, skipped when null
        if (trackingIds != null) {
            // Unlike the fixed 4- and 8-byte headers above, this block's length depends on the
            // list, so it is wrapped in begin and finish calls instead of a hand-written header
            // word.
            objectHeaderPos = ParcelWriter.beginObjectHeader(dest, 53);
            int size = trackingIds.size();
            // The count precedes the elements: for [5, 9] the block holds 2, then 5, then 9.
            dest.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Each element is cast to Integer and unboxed; a null element throws
                // NullPointerException and any other type throws ClassCastException, stopping the
                // write partway through the parcel.
                dest.writeInt((Integer) trackingIds.get(index));
            }
            // Closes the nested block with the position from its own begin call, not
            // baseHeaderPos.
            ParcelWriter.finishObjectHeader(dest, objectHeaderPos);
        }

        ParcelWriter.writeString(dest, 54, clickUrl, false);

        ParcelWriter.writeList(dest, 55, impressionUrls, false);

        // Write mediaType (writeInt)
        dest.writeInt((4 << 16) | 0x38);
        // Ids 56 to 59, at 0x38 to 0x3b, are the last hand-written words: mediaType,
        // isInterstitial, isRewarded and isCloseButtonEnabled.
        dest.writeInt(mediaType);

        // Write isInterstitial (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x39);
        dest.writeInt(isInterstitial ? 1 : 0);

        // Write isRewarded (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x3a);
        dest.writeInt(isRewarded ? 1 : 0);

        // Write isCloseButtonEnabled (writeInt stored as boolean)
        dest.writeInt((4 << 16) | 0x3b);
        dest.writeInt(isCloseButtonEnabled ? 1 : 0);

        ParcelWriter.writeList(dest, 60, clickTrackers, false);

        ParcelWriter.writeString(dest, 61, referrer, false);

        // Id 62 is not written; viewInfo takes 63 directly after referrer's 61.
        ParcelWriter.writeParcelable(dest, 63, viewInfo, flags, false);

        ParcelWriter.writeString(dest, 64, sdkHost, false);

        ParcelWriter.writeBundle(dest, 65, bootExtras, false);

        // Closes the outer block opened at the start; every field, including the nested
        // trackingIds block, lies between the two calls.
        ParcelWriter.finishObjectHeader(dest, baseHeaderPos);
    }
}
