// Stand-in for Google Mobile Ads' LoadAdError: the failure handed to AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The library's class also offers getCode and getDomain.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + " Message: " + message + " Domain: com.google.android.gms.ads }";
    }
}
