// Stand-in for the shrunk SDK's Dagger graph (not served): the auth of a signed-in session.
package session

class ActiveAuth(@JvmField val manager: SessionManager, @JvmField val session: Session) : Auth()
