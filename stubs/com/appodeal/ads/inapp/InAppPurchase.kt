// Stand-in for the Appodeal SDK's in-app purchase (not served); ServiceManager only passes it on.
package com.appodeal.ads.inapp

class InAppPurchase
