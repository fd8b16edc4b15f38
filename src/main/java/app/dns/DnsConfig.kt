/*
 * Holds DNS settings: a list of hostnames and a coroutine exception handler. ExceptionLogger is a
 * context element keyed by CoroutineExceptionHandler and is also the handler itself, so it can be
 * added to a coroutine context, where it prints the stack trace of each uncaught exception.
 */
package app.dns

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object DnsConfig {
    val exceptionLogger = ExceptionLogger()
    
    val dnsHostnames = listOf(
        "p2.freedns.controld.com",

        "dns.adguard.com",

        "dns.oszx.co",

        "dns.nextdns.io",
        "dot.nl.ahadns.net",
        "dot.ny.ahadns.net",
        "dns.decloudus.com",
        "dns.forge.de",

        "dot-de.blahdns.com",
        "dot-fi.blahdns.com",
        "dot-ch.blahdns.com",

        "uk.adhole.org",
        "us-east.adhole.org",
    )

    class ExceptionLogger: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }

    }
}
