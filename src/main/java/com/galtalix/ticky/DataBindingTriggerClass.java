/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.galtalix.ticky;

public class DataBindingTriggerClass {
}
