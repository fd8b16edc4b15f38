// Stand-in for the shrunk SDK's Dagger graph (not served): its auth type.
package session

abstract class Auth
