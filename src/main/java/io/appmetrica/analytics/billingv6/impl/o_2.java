/*
 * Builds a product-details query for a list of product ids when the billing client in the shared
 * context is ready, and sends the results to the given listener. When the client is not ready, it
 * hands an n_2 task to the worker executor instead of querying.
 */
package io.appmetrica.analytics.billingv6.impl;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class o_2 extends SafeRunnable {

    public final List<String> b;
    public final k_2 c;
    public final p_2 a;

    public o_2(p_2 billingContext,
               List<String> productIds,
               k_2 detailsListener) {
        this.a = billingContext;
        this.b = productIds;
        this.c = detailsListener;
    }

    @Override
    public final void runSafety() {
        if (this.a.b.isReady()) {
            List<String> productIds = this.b;
            p_2 billingContext = this.a;

            // Presized to the number of ids; each id becomes one product carrying the context's
            // product type.
            List<Product> productList = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));

            for (String productId : productIds) {
                productList.add(
                    Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(billingContext.d)
                        .build());
            }

            this.a.b.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build(),
                this.c);
            // Returning here keeps the worker-executor fallback from also running after a query
            // was started.
            return;
        }

        // Not ready: no query is made, and the context and listener are handed to an n_2 task on
        // the worker executor.
        this.a.c.getWorkerExecutor().execute(new n_2(this.a, this.c));
    }
}
