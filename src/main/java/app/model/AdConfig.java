/*
 * Holds the app id; init sets it to the package name.
 */
package app.model;

public record AdConfig(String appId) {}
