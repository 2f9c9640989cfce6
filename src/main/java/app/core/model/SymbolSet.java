package app.core.model;

import java.util.List;

/**
 * Response body of the symbols request: {"symbols":[{"symbol":"★"},...]}.
 */
public class SymbolSet {
    public List<Batch> symbols;
}
