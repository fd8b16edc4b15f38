// Bridge: w1_2 is Sentry's IScope under its shrunk name.
package io.sentry

typealias w1_2 = IScope
