/*
 * Pairs a unit with an ad type that labels the placeholder.
 */
package app.model;

public record AdRequest(AdUnit adUnit, int adType) {}
