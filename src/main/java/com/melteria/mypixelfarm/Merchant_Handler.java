/*
 * Creates a Merchant centred on the given x and y.
 */
package com.melteria.mypixelfarm;

public class Merchant_Handler extends Merchant{

	public Merchant_Handler(int x, int y)
	{
		setCenterX(x);
		setCenterY(y);
	}
}
