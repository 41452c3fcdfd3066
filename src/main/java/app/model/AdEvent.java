/*
 * Named ad event; its name ends the manager's log line.
 */
package app.model;

public record AdEvent(String name) {}
