// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import android.os.IInterface;

import java.util.List;

public interface NativeCustomTemplateAdImpl {
    String n1(String name);

    IInterface v(String name);

    List zzk();

    String zzi();

    void zzn(String name);

    void zzo();

    IInterface zze();

    void zzl();

    boolean q(v4.a_2 wrapper);

    boolean zzq();

    boolean zzs();

    void t1(v4.a_2 wrapper);

    void zzm();

    IInterface zzf();

    IInterface zzh();
}
