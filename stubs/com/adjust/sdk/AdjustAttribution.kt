// Stand-in for the Adjust SDK's attribution (not served).
package com.adjust.sdk

class AdjustAttribution
