// Stand-in for UMP's ConsentForm: only its dismissal listener type exists, as no form is shown.
package com.google.android.ump;

/**
 * Has no show method, unlike the library's form.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
