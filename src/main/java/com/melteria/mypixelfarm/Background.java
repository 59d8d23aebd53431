/*
 * Keeps one scroll offset and speed for the background. On each update it clamps the offset to the
 * bounds of the current screen (1 farm, 2 home) and then moves it by the speed. All fields are
 * static, so every instance shares one state.
 */
package com.melteria.mypixelfarm;

public class Background {
	
	public static int bgX, bgY, speedX, speedY;
	public static int screen =1;
	
	/**
	 * Writes the shared static fields, so creating a second Background also resets the first one's
	 * position.
	 */
	public Background(int x, int y) {
	
		bgX = x;
		bgY = y;
		speedX = 0;
		speedY = 0;
		
	}	
	
	//MOVEMENT SYSTEM
	 public void update() {
		 
		 //Farm Screen
		 if(screen ==1){
			 
	     // Clamping runs before panning, so the offset can end one step past a bound. For example,
	     // bgX -52 with speedX 5 becomes -47; on the next call it is clamped to -51 and then moves
	     // to -46.
	     if (bgX <= -1500)
	            bgX = -1499;
	     if (bgX >= -50)
	           bgX = -51;
	     
	     if (bgY <= -1150)
	         bgY = -1149;
	     if (bgY >= 50)
		    bgY = 49;

		 //pan horizontal			 
		if(bgX > -1500 && bgX < -50){
			bgX+= speedX;
		}
		
		//pan vertical
		if(bgX > -1500 && bgX < -50){
			// speedY is subtracted, so a positive speedY lowers bgY.
			bgY-= speedY;
		}
		
		 }
		 
		 //Home Screen
		 if (screen ==2){
			 
	     if (bgX <= -250)
	      bgX = -249;
	     if (bgX >= 100)
	      bgX = 99;
	     
	     if (bgY <= -120)
	      bgY = -119;
	     if (bgY >= 300)
	      bgY = 299; 

		 //pan horizontal			 
		if(bgX > -250 && bgX < 100){
			bgX+= speedX;
		}
		
		//pan vertical
		if(bgX > -250 && bgX < 100){
			bgY-= speedY;
		}
		  
			 
		 }
	 }
	 
     
	//X & Y ACCESSOR METHODS
     public int getBgX() {
           return bgX;
     }

     public int getBgY() {
           return bgY;
     }
     
   //SPEED ACCESSOR METHODS
     public int getSpeedX() {
           return speedX;
     }

     public int getSpeedY() {
           return speedY;
     }
     
   //X & Y MUTATOR METHODS
     public void setBgX(int bgX) {
           // Setters write the static fields, so they change the position for every instance.
           Background.bgX = bgX;
     }

     public void setBgY(int bgY) {
           Background.bgY = bgY;
     }
     
   //SPEED MUTATOR METHODS
     public void setSpeedX(int speedX) {
           Background.speedX = speedX;
     }

     public void setSpeedY(int speedY) {
           Background.speedY = speedY;
     }
     
}
