/*
 * Starts a load for an AdInfoParcel and hands back a ListenableFuture.
 */
package ads.internal;

public interface AdLoader2 {
    ListenableFuture loadAd(AdInfoParcel request);
}
