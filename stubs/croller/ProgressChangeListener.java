// Stand-in for the Croller library's change listener: told when the dial is touched and its progress changes.
package croller;

import com.sdsmdg.harjot.crollerTest.Croller;

public interface ProgressChangeListener {
    void onProgressChanged(Croller croller, int progress);

    void onStartTrackingTouch(Croller croller);

    void onStopTrackingTouch(Croller croller);
}
