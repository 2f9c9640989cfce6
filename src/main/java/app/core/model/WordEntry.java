/*
 * Pairs a word string with an int rank, both held as public mutable fields.
 */
package app.core.model;

public class WordEntry {
    public String word;
    public int rank;

    public WordEntry(String word, int rank) {
        this.word = word;
        this.rank = rank;
    }
}
