// Stand-in for the ads SDK's AdRequest; it reaches no ad server.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The device id is ignored here, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
