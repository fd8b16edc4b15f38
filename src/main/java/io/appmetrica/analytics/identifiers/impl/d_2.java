package io.appmetrica.analytics.identifiers.impl;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class d_2 {

    public final Map a;

    public d_2(Map providers) {
        this.a = providers;
    }

    /**
     * The default provider map is keyed by "google", "huawei" and "yandex", and each key maps to
     * its own provider instance.
     */
    public d_2() {
        this(MapsKt.mapOf(
            new Pair[]{
                new Pair("google", new h_2()),
                new Pair("huawei", new j_2()),
                new Pair("yandex", new q_2())}));
    }
}
