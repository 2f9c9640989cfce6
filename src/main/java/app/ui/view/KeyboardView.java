/*
 * Extends ViewCallback with two methods, showKeyboard and hideKeyboard, for implementers to
 * provide.
 */
package app.ui.view;

public interface KeyboardView extends ViewCallback {
    void showKeyboard();
    void hideKeyboard();
}
