// Stand-in for AppMetrica's SafePackageManager (not served): package manager look-ups whose
// failures read as "not found".
package io.appmetrica.analytics.coreutils.internal.services

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

class SafePackageManager {
    fun resolveService(context: Context, intent: Intent, flags: Int): ResolveInfo? =
        runCatching { context.packageManager.resolveService(intent, flags) }.getOrNull()
}
