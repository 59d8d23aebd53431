/*
 * Creates an Object centred on the given x and y.
 */
package com.melteria.mypixelfarm;

public class Object_Handler extends Object{

	public Object_Handler(int x, int y)
	{
		setCenterX(x);
		setCenterY(y);
	}
}
