// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public interface lu0 {
    void N(ap event);

    void R(boolean flag);

    void zzd();

    void j0(ap event);

    void e(ap event);

    void zzh(boolean flag);
}
