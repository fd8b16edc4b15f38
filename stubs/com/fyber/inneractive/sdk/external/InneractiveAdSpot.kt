// Stand-in for the Fyber SDK's ad spot (not served); the code only receives it.
package com.fyber.inneractive.sdk.external

interface InneractiveAdSpot
