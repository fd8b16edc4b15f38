/*
 * A Provider that chooses, by the id given at construction, between an Auth value and a
 * ScheduledPreferences. get() asks all three argument providers for values on every call.
 */
package app.injection;

import core.Scheduler;

import prefs.Preferences;
import prefs.ScheduledPreferences;

import session.ActiveAuth;
import session.NoAuth;
import session.Session;
import session.SessionManager;
import javax.inject.Provider;

public final class ValueFactory implements Provider {
  public final int id;

  public final Provider arg0;

  public final Provider arg1;

  public final Provider arg2;

  public ValueFactory(final Provider arg0, final Provider arg1,
      final Provider arg2, final int i) {
    this.id = i;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object get() {
    switch(id) {
      case 0: {
        // The value is unboxed, so arg0 must yield a non-null Boolean; a null throws
        // NullPointerException. When false, NoAuth is returned, though manager and session are
        // still requested first.
        boolean enabled = ((java.lang.Boolean) arg0.get()).booleanValue();
        SessionManager manager = (SessionManager) arg1.get();
        Session session = (Session) arg2.get();
        return enabled ? new ActiveAuth(manager, session) : new NoAuth();
      }
      default: return new ScheduledPreferences(
          (Preferences) arg0.get(),
          ((java.lang.Boolean) arg1.get()).booleanValue(),
          (Scheduler) arg2.get());
    }
  }
}
