package com.pelvotro.devlightstudio.keyboard.controller;

import app.ui.view.ViewCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the static registry in which a screen puts itself under a name while it lives, so that
 * fragments can reach it (SettingsFragment looks up SettingsActivity to show or hide the keyboard).
 */
public class AppController {
    public static final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public static class CallbackRegistry {
        public final Map<String, ViewCallback> callbacks = new HashMap<>();

        public void register(String name, ViewCallback callback) {
            // Registering again under the same name replaces the earlier callback.
            callbacks.put(name, callback);
        }

        /**
         * Removes the entry only while it still holds this callback, so a newer screen of the same
         * name stays registered.
         */
        public void unregister(String name, ViewCallback callback) {
            // This is an identity comparison, not equals.
            if (callbacks.get(name) == callback) {
                callbacks.remove(name);
            }
        }

        public ViewCallback findCallback(String name) {
            // Null when no screen is registered under that name.
            return callbacks.get(name);
        }
    }
}
