/* Stand-in for Google Mobile Ads (not served by Maven Central): ads are off, nothing is requested. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
