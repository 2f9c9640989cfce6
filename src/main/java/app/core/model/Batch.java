package app.core.model;

/**
 * Empty model type with no fields or behaviour of its own.
 */
public class Batch {
}
