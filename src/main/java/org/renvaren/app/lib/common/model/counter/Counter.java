package org.renvaren.app.lib.common.model.counter;

/**
 * This class tracks counts.
 */
public class Counter {
}
