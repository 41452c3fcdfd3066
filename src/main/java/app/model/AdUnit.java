/*
 * Ad slot identified by id and host container; value equality keys the view map.
 */
package app.model;

import android.view.ViewGroup;

public record AdUnit(String id, ViewGroup container) {}
