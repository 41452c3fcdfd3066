/*
 * Carries the mode that configureWithSettings makes the default ad type.
 */
package app.model;

public record AdSettings(int mode) {}
