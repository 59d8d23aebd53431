package com.melteria.mypixelfarm;

public class Well_Handler extends Well
{
	public Well_Handler(int x, int y)
	{
		setCenterX(x);
		setCenterY(y);
	}
}
