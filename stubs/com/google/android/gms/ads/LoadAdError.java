// Stand-in for the mobile ads SDK (an ad service, not served here): the error of a failed ad load.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the SDK's LoadAdError, which carries a code and a message.
 */
public class LoadAdError {
}
