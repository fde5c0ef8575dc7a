/*
 * Declares an empty class, the element type of a Stats list field.
 */
package com.talmetec;

public class Pages
{
}
