/*
 * Singleton AppLovin SDK initialization listener whose callback ignores the configuration it
 * receives and does nothing, so finishing initialization triggers no work here.
 */
package app.keyboard.listeners;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public static final AppLovinInitListener INSTANCE = new AppLovinInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }
}
