// Bridge: io.sentry.protocol.o_2 is Sentry's SdkVersion.
package io.sentry.protocol

typealias o_2 = io.sentry.protocol.SdkVersion
