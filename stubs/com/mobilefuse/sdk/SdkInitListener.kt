// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

interface SdkInitListener
