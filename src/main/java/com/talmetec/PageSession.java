/*
 * Declares an empty class with no fields or methods.
 */
package com.talmetec;

public class PageSession
{
}
