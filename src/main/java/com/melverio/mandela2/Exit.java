/*
 * Declares a class whose constructor and static start method do nothing.
 */
package com.melverio.mandela2;

public class Exit

{

	public Exit()

	{

	}

	public static void start()

	{

	}

}
