// Stand-in for Google Mobile Ads' NativeAdView: a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Has no setNativeAd or asset-view setters, unlike the library's view.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
