package app.core;

import android.app.Application;

/**
 * Application subclass; its only member is the constant NONE, equal to zero.
 */
public class App extends Application {
    public static final int NONE = 0;
}
