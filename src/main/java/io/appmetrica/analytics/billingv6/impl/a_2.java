/*
 * Runs once a billing connection reports its result and, on success, starts work for each of two
 * product types, in-app and subscription. For each type it creates a p_2 listener, adds it to the
 * holder from the shared context, and posts a c_2 task for that type and listener onto the UI
 * executor.
 */
package io.appmetrica.analytics.billingv6.impl;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.BillingResult;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.Iterator;

public final class a_2 extends SafeRunnable {

    public final d_2 a;
    public final BillingResult b;

    public a_2(d_2 billingContext, BillingResult billingResult) {
        this.a = billingContext;
        this.b = billingResult;
    }

    @Override
    public final void runSafety() {
        d_2 billingContext = this.a;
        BillingResult billingResult = this.b;
        // Response code 0 is the billing library's OK code; any other result starts nothing.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = CollectionsKt.listOf(new String[]{"inapp", "subs"}).iterator();
            while (it.hasNext()) {
                String type = (String) it.next();
                g_2 holder = billingContext.d;
                p_2 listener = new p_2(billingContext.a, billingContext.b, billingContext.c, type, holder);
                // The listener joins the holder's collection before its task is queued, so it is
                // tracked by the time the task can run.
                holder.c.add(listener);
                billingContext.c.getUiExecutor().execute(new c_2(billingContext, type, listener));
            }
        }
    }
}
