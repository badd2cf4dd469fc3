// Stand-in for React Native's event dispatcher; g dispatches an event.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
    void g(Object event);
}
