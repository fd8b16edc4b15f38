package ads

/**
 * The Mobile Ads initialization listener under the name the application uses.
 */
typealias SdkInitListener = SdkInitListener2
