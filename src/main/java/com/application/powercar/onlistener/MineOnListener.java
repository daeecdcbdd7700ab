/*
 * Marker interface that declares no methods for implementers to provide.
 */
package com.application.powercar.onlistener;

public interface MineOnListener {}
