/*
 * Empty component class with no fields, constructors or methods.
 */
package com.galsalin.components;

public class COVideo {

}
