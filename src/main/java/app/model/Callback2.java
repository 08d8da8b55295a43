/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package app.model;

public interface Callback2 { }
