// Stand-in for the ad SDK (play-services-ads is not served here): no ad network, no ads shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
