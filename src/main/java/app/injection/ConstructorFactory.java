/*
 * A single Provider class that builds one of three objects, chosen by the integer id fixed at
 * construction. Each get() calls get on all four argument providers and casts their values to the
 * constructor's parameter types, so callers must pair each id with providers of matching types.
 * Each call creates a new instance.
 */
package app.injection;

import cache.Cache;

import callbacks.Feed;

import channels.Channel;

import core.Controller;
import core.Emitter;
import core.Request;

import handlers.Dispatcher;
import handlers.Event;
import handlers.Listener;

import modules.Options;
import modules.Presenter;
import modules.Profile;

import prefs.Preferences;
import javax.inject.Provider;

public final class ConstructorFactory implements Provider {
  public final int id;

  public final Provider arg0;

  public final Provider arg1;

  public final Provider arg2;

  public final Provider arg3;

  public ConstructorFactory(final Provider arg0, final Provider arg1,
      final Provider arg2, final Provider arg3, final int i) {
    this.id = i;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final Object get() {
    // id 0 builds a Presenter and id 1 an Event. Any other value builds a Listener; AppComponent
    // passes 2 for its listenerProvider. A provider yielding the wrong type fails with
    // ClassCastException.
    switch(id) {
      case 0: {
        return new Presenter(
            (Request) arg0.get(),
            (Profile) arg1.get(),
            (Options) arg2.get(),
            (Cache) arg3.get());
      }
      case 1: {
        return new Event(
            (Dispatcher) arg0.get(),
            (Channel) arg1.get(),
            (Emitter) arg2.get(),
            (Preferences) arg3.get());
      }
      default: return new Listener(
          (Dispatcher) arg0.get(),
          (Controller) arg1.get(),
          (Feed) arg2.get(),
          (Preferences) arg3.get());
    }
  }
}
