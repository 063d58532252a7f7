// Stand-in for the ad service's AdRequest, which can't be had here. With no ad server to send it
// to, a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest
    {
    public static class Builder
        {
        /**
         * The id is dropped here, while the real builder records it so that device is sent test
         * ads.
         */
        public Builder addTestDevice(String deviceId)
            {
            return this;
            }

        public AdRequest build()
            {
            return new AdRequest();
            }
        }
    }
