/*
 * Empty base interface; KeyboardView extends it and adds all the methods.
 */
package app.ui.view;

public interface ViewCallback {
}
