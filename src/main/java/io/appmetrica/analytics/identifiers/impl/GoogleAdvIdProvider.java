/*
 * Fetches the Google advertising id and limit-ad-tracking flag through Play services and wraps the
 * outcome in a c_2 result, turning any failure into a status and message instead of throwing.
 */
package io.appmetrica.analytics.identifiers.impl;

import app.defaults.HashUtil;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import io.appmetrica.analytics.coreapi.internal.identifiers.IdentifierStatus;

import org.jetbrains.annotations.NotNull;

public final class GoogleAdvIdProvider implements b_2 {

    @NotNull
    @Override
    public final c_2 a(@NotNull Context context) {
        c_2 identifierResult;
        try {
            // getAdvertisingIdInfo may not run on the main thread; if it does, the resulting
            // exception falls into the generic catch below with UNKNOWN status.
            AdvertisingIdClient.Info gaidInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            identifierResult =
                new c_2(
                    IdentifierStatus.OK,
                    new a_2("google", gaidInfo.getId(), Boolean.valueOf(gaidInfo.isLimitAdTrackingEnabled())),
                    null,
                    4);
        } catch (GooglePlayServicesNotAvailableException e) {
            // Missing Play services is reported as an unavailable provider rather than as an
            // unknown error.
            identifierResult = new c_2(IdentifierStatus.IDENTIFIER_PROVIDER_UNAVAILABLE, null, "could not resolve google services", 2);
        } catch (Throwable t) {
            // Any other throwable gives UNKNOWN with a message built from the fixed prefix and the
            // throwable.
            identifierResult = new c_2(IdentifierStatus.UNKNOWN, null, HashUtil.appendMessage(t, new StringBuilder("exception while fetching google adv_id: ")), 2);
        }
        return identifierResult;
    }
}
