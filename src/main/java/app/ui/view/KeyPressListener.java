/*
 * Callback with one method that receives the pressed key's int code.
 */
package app.ui.view;

public interface KeyPressListener {
    void onKeyPress(int keyCode);
}
