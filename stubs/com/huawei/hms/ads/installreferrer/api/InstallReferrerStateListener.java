package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the Huawei install-referrer listener (com.huawei.hms:ads-installreferrer, served
 * only from Huawei's own repository). Branch 5.2.0 names it in its AppGallery referrer class,
 * which the JVM verifies when Branch reads its store referrers; Branch uses that path only when
 * the Huawei client class is present, and this stand-in brings no client, so the path stays off
 * as on a device without AppGallery.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
