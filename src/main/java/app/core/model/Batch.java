package app.core.model;

/**
 * One symbol of the symbol set, as its text.
 */
public class Batch {
    public String symbol;
}
