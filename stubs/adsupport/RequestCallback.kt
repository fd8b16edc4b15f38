// Stand-in for a Yandex Mobile Ads request callback (not served).
package adsupport

interface RequestCallback
