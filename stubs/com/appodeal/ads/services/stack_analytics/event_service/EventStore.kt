// Stand-in for the Appodeal stack analytics event store interface (not served).
package com.appodeal.ads.services.stack_analytics.event_service

interface EventStore
