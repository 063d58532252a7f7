// Stand-in for the ad service's interstitial ad, which can't be had here. There is no ad server,
// so loadAd never loads an ad: isLoaded always answers false and show does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
    {
    public InterstitialAd(Context context)
        {
        }

    public void setAdUnitId(String adUnitId)
        {
        }

    public void loadAd(AdRequest request)
        {
        }

    public boolean isLoaded()
        {
        return false;
        }

    public void show()
        {
        }
    }
