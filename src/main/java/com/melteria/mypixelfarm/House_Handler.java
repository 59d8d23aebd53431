package com.melteria.mypixelfarm;

/**
 * Sets just the centre point and adds no fields or behaviour to Farm.
 */
public class House_Handler extends Farm {
	
	//CONSTRUCTORS
	public House_Handler(int centerX, int centerY) {
		
		//Setting Center X & Y Coordinates
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		
	}
	
}
