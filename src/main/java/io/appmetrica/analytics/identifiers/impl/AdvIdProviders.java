/*
 * Holds the advertising id providers keyed by source name; the no-argument constructor fills it
 * with three built-in ones: google, huawei and yandex.
 */
package io.appmetrica.analytics.identifiers.impl;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class AdvIdProviders {

    public final Map a;

    public AdvIdProviders(Map providers) {
        this.a = providers;
    }

    public AdvIdProviders() {
        this(MapsKt.mapOf(
            new Pair[]{
                new Pair("google", new GoogleAdvIdProvider()),
                new Pair("huawei", new j_2()),
                new Pair("yandex", new q_2())}));
    }
}
