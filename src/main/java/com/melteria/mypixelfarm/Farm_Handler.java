package com.melteria.mypixelfarm;

/**
 * Sets just the centre point and adds no fields or behaviour to Farm.
 */
public class Farm_Handler extends Farm {
	
	//CONSTRUCTORS
	public Farm_Handler(int centerX, int centerY) {
		
		//Setting Center X & Y Coordinates
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		
	}
	
}
