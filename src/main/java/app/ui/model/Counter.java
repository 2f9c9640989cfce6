/*
 * Mutable int holder whose value starts at 1 unless one is given.
 */
package app.ui.model;

public class Counter {
    public int value = 1;

    public Counter () {

    }

    public Counter (int value) {
        this.value = value;
    }
}
