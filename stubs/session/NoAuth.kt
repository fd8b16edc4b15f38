// Stand-in for the shrunk SDK's Dagger graph (not served): the auth when signing in is off.
package session

class NoAuth : Auth()
