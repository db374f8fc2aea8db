// Stand-in for the ad SDK (play-services-ads is not served here): no ad network, no ads shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
