/*
 * Builds one background tile at a grid position, choosing its image once from its type and the
 * current season.
 */
package com.melteria.mypixelfarm;

import android.graphics.Rect;

import com.melteria.framework.Image;

public class Tile {

	private int tileX, tileY, speedX, speedY;
	public int type;
	private Rect r;	
	private Background bg = GameScreen.getBg1();
	public Image tileImage;
	
	public Tile(int x, int y, int typeInt){
		// Grid to pixels: columns are 50 wide and rows 100 tall, so (3, 2) becomes (150, 200).
		tileX = x* 50;
		tileY = y * 100;		
		type = typeInt;
		
		r = new Rect();
		// Season is read only here, so a tile built in spring keeps spring_tile after Save.season
		// changes unless setTileImage replaces it. Types other than 1 and 2 leave tileImage null.
		if(type == 1)
		{
			if(Save.season == 1)
			tileImage = Assets.spring_tile;
			
			if(Save.season == 2)
			tileImage = Assets.summer_tile;
			
			if(Save.season == 3)
			tileImage = Assets.fall_tile;
			
			if(Save.season == 4)
			tileImage = Assets.winter_tile;
		}	
		
		if(type == 2)
		tileImage = Assets.blank_tile;
	}
	
	
	public void update(){
	}
	
	

	public int getTileX() {
		return tileX;
	}

	public void setTileX(int tileX) {
		this.tileX = tileX;
	}

	
	public int getTileY() {
		return tileY;
	}

	
	public void setTileY(int tileY) {
		this.tileY = tileY;
	}

	public Image getTileImage() {
		return tileImage;
	}

	
	public void setTileImage(Image tileImage) {
		this.tileImage = tileImage;
	}

	
}
