// Stand-in for Firebase Messaging's token store (not served).
package com.google.firebase.messaging

class y_2
