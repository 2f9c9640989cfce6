package app.core.model;

/**
 * Empty model type, used as the response body type of the symbols request.
 */
public class SymbolSet {
}
