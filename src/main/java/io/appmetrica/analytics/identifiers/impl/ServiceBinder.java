/*
 * Binds to an external service through a connection object, waits briefly for its binder and
 * converts that binder with the supplied function. a first checks that the service intent
 * resolves. It then binds with auto-create and waits up to three seconds on the connection's lock
 * for the binder to arrive. b passes the context to the connection and ignores anything it throws.
 */
package io.appmetrica.analytics.identifiers.impl;

import app.dispatch.BuilderUtil;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import io.appmetrica.analytics.coreutils.internal.services.SafePackageManager;

import kotlin.jvm.functions.Function1;

public final class ServiceBinder {

    public final e_2 a;
    public final Function1 b;
    public final String c;
    public final SafePackageManager d;

    public ServiceBinder(e_2 connection, Function1 converter, String serviceName, SafePackageManager packageManager) {
        this.a = connection;
        this.b = converter;
        this.c = serviceName;
        this.d = packageManager;
    }

    public ServiceBinder(Intent intent, Function1 converter, String serviceName) {
        this(new e_2(intent, serviceName), converter, serviceName, new SafePackageManager());
    }

    public final void b(Context context) {
        try {
            this.a.a(context);
        } catch (Throwable ignored) {
        }
    }

    public final Object a(Context context) throws g_2 {
        String serviceName = this.c;
        // An unresolvable intent throws l_2, while a resolved service that yields no binder throws
        // g_2, so callers can tell the two cases apart.
        if (this.d.resolveService(context, this.a.a, 0) != null) {
            IBinder iBinder;
            try {
                e_2 conn = this.a;
                if (context.bindService(conn.a, this.a, Context.BIND_AUTO_CREATE)) {
                    conn = this.a;
                    // The binder may already be set when bindService returns; otherwise it is
                    // checked again under the lock so one set in between is not waited for.
                    if (conn.b == null) {
                        synchronized (conn.c) {
                            if (this.a.b == null) {
                                try {
                                    // Waits at most 3000 ms; an interrupt is swallowed and simply
                                    // ends the wait early.
                                    this.a.c.wait(3000L);
                                } catch (InterruptedException ignored) {
                                }

                            }

                        }
                    }

                    // Read after the wait whether or not it timed out, so it is null if the binder
                    // never arrived.
                    iBinder = this.a.b;
                } else {
                    iBinder = null;
                }
            } catch (Throwable ignored) {
                // Any throwable during binding counts as a missing binder and ends in the g_2
                // below.
                iBinder = null;
            }
            if (iBinder != null) {
                return this.b.invoke(iBinder);
            }
            throw new g_2(BuilderUtil.appendToString(new StringBuilder("could not bind to "), serviceName, " services"));
        }
        throw new l_2(BuilderUtil.appendToString(new StringBuilder("could not resolve "), serviceName, " services"));
    }
}
