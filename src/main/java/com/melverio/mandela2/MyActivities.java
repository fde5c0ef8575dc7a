package com.melverio.mandela2;

/**
 * Each string must keep matching its activity's package and class name if either is renamed.
 */
public class MyActivities

{

	// class to declare static global final variables holding all the names of

	// my activities

	public static final String splash = "com.melverio.mandela2.SplashScreen";

	public static final String themenu = "com.melverio.mandela2.TheMenu";

	public static final String maincontent = "com.melverio.mandela2.Content";

}
