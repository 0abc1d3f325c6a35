// Stand-in for the Google Mobile Ads SDK, which no registry here serves. It serves no ad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
