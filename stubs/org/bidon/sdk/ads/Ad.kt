// Stand-in for the Bidon SDK's ad record (not served); the code only passes it on.
package org.bidon.sdk.ads

class Ad
