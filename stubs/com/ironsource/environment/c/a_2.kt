// Stand-in for the ironSource SDK's event record (not served): id, timestamp and JSON params.
package com.ironsource.environment.c

import org.json.JSONObject

class a_2(val id: Int, val timestamp: Long, val params: JSONObject)
