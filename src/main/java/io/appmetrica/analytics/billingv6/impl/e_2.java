/*
 * Keeps an in-memory copy of stored billing info keyed by product id, together with the first
 * in-app check flag, and writes both back to storage after a change. The constructor loads both
 * from storage. get reads only the map, while update and markFirstInappCheckOccurred save the full
 * current list of values with the flag.
 */
package io.appmetrica.analytics.billingv6.impl;

import kotlin.collections.CollectionsKt;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class e_2 implements BillingInfoManager {

    @NotNull
    public final BillingInfoStorage a;
    @NotNull
    public final LinkedHashMap c;
    public boolean b;

    public e_2(@NotNull BillingInfoStorage storage) {
        this.a = storage;
        this.b = storage.isFirstInappCheckOccurred();
        Iterable billingInfo = storage.getBillingInfo();

        // Insertion-ordered map; if two stored entries share a product id, the later one replaces
        // the earlier.
        Map billingInfoMap = new LinkedHashMap();
        for (Object obj : billingInfo) {
            billingInfoMap.put(((BillingInfo) obj).productId, obj);
        }
        this.c = (LinkedHashMap) billingInfoMap;
    }

    @Override
    @Nullable
    public final BillingInfo get(@NotNull String productId) {
        return (BillingInfo) this.c.get(productId);
    }

    @Override
    public final boolean isFirstInappCheckOccurred() {
        return this.b;
    }

    @Override
    public final void markFirstInappCheckOccurred() {
        // Only the first call writes to storage; later calls return without saving.
        if (!this.b) {
            this.b = true;
            this.a.saveInfo(CollectionsKt.toList((Iterable)this.c.values()), b);
        }
    }

    @Override
    public final void update(@NotNull Map<String, ? extends BillingInfo> infos) {
        Iterator iterator = infos.values().iterator();
        while (iterator.hasNext()) {
            BillingInfo billingInfo = (BillingInfo) iterator.next();
            this.c.put(billingInfo.productId, billingInfo);
        }
        // Entries absent from infos are kept and matching ids are overwritten, and the whole map
        // is saved even when infos is empty.
        this.a.saveInfo(CollectionsKt.toList((Iterable)this.c.values()), b);
    }
}
