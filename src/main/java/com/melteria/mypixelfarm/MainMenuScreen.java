/*
 * Runs the title screen and main menu as a small state machine held in the static field menu.
 * State 1 is the bare title, 2 the home menu, 3 and 4 two-choice pages before a new game or
 * loading the save, 5 the tutorial index, and 6 to 11 single tutorial pages. update acts on at
 * most one press per frame, matching its position against fixed rectangles for the current state,
 * then changes menu or hands control to a fresh GameScreen. paint draws the overlay for menu, and
 * backButton walks the same states backwards.
 */
package com.melteria.mypixelfarm;

import android.content.Context;

import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Input.TouchEvent;
import com.melteria.framework.Screen;
import com.melteria.framework.implementation.AndroidGame;

import java.util.List;

public class MainMenuScreen extends Screen {

	 /**
	  * Must be set before the first update, because it is passed to Save_Hard.getMySave on every
	  * frame and to the link and share calls.
	  */
	 public static Context context;
	 /**
	  * Checked on every frame: true keeps calling Assets.theme.play() and false keeps calling
	  * stop().
	  */
	 public static boolean music = true;
	 /**
	  * Starts at 1 only when the class loads, so a new MainMenuScreen opens on whatever state was
	  * last set.
	  */
	 public static int menu = 1;
	 /**
	  * The load page only proceeds when this is above 0.
	  */
	 public static int IS_SAVE = 0;
	 /**
	  * Counts update frames up to 100 and then holds. Being static, it is not restarted by a new
	  * MainMenuScreen.
	  */
	 static int seconds = 0;
	 
	 /**
	  * Evaluated after super(game) returns, as Java runs field initializers then. update and
	  * backButton use it to load tutorial images.
	  */
	 Graphics g = game.getGraphics();
	 long start = System.currentTimeMillis();
	public MainMenuScreen(Game game){
		
		super(game);	
		
		AndroidGame.updatez = false;		
		AndroidGame.showAds3(false);
		AndroidGame.showAds3(true);
		AndroidGame.showAds2(false);
	
	}

	@Override
	public void update(float deltaTime) {
		
		// Re-read on every frame rather than once, so the load page always acts on the latest
		// getMySave result.
		IS_SAVE = Save_Hard.getMySave(context);
		AndroidGame.updatez = false;
	
		
		 if(MainMenuScreen.music == true)
		 {
			 Assets.theme.play();
		 }
			 
		 if(MainMenuScreen.music == false)
		 {
			 Assets.theme.stop();			
		 }
		
		 if(seconds < 100)
		 seconds += 1;	 
	
		
		 // Only events of type 0 are acted on. Every branch that handles one returns, so the rest
		 // of this frame's events are dropped.
		 List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		 AndroidGame.showAds2(true);
		 
		 int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				
				if(event.type == 0){
			
					// The two top corners are tested before any menu state, so they respond on
					// every page, tutorial pages included.
					if(inBounds(event, 0, 0, 100, 100))
					{
						Assets.use.play(0.85f);
						AndroidGame.nextLink(context);
						return;
					}
					
					
					if(inBounds(event, 380, 0, 100, 100))
					{
						Assets.use.play(0.85f);
						AndroidGame.nextShare(context);			
						return;
					}
					
				
					// The return keeps one press from crossing two states. A tap at y = 250 sets
					// menu to 2 here; without returning, it would also hit the 200–340 band below
					// and jump straight to 3.
					if(inBounds(event, 0, 100, 480, 700)&& menu == 1)
					{
						AndroidGame.showAds2(true);				
						menu = 2;		
						Assets.use.play(0.85f);
						return;
					}			
					
					
					
					// Home menu bands are stacked 140 pixels apart. Because inBounds excludes
					// edges, a press at y = 339 or 340 falls in neither this band nor the next.
					if(inBounds(event, 0, 200, 480, 140)&& menu == 2)
					{
					
						menu = 3;		
						Assets.use.play(0.85f);
						return;
					}
					
					if(inBounds(event, 0, 340, 480, 140)&& menu == 2)
					{
					
						menu = 4;		
						Assets.use.play(0.85f);
						return;
					}
					
					if(inBounds(event, 0, 480, 480, 140)&& menu == 2)
					{
					
						// The index image is loaded before switching to 5, since paint draws
						// Assets.main_guide for every state from 5 up.
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);							
						AndroidGame.showAds3(false);
						menu = 5;		
						Assets.use.play(0.85f);
						return;
					}
				
					
					
					if(inBounds(event, 0, 250, 480, 150)&& menu == 3)
					{
						menu = 2;		
						Assets.use.play(0.85f);
						return;
					}
					
					// Clears GameScreen, gives 20 coins and resets the GameScreen timer fields
					// before the new screen is built. The load path below repeats the same timer
					// reset after load_game.
					if(inBounds(event, 0, 400, 480, 150)&& menu == 3)
					{
						AndroidGame.showAds3(false);
						GameScreen.nullify();
						Save.c_coins = 20;						
						GameScreen.start = System.currentTimeMillis();
						GameScreen.seconds = 0;
						GameScreen.loadanim = 1;
						GameScreen.loading = true;
						game.setScreen(new GameScreen(game));
						Assets.use.play(0.85f);
						return;
					}
					
					
					
					if(inBounds(event, 0, 300, 480, 150)&& menu == 4)
					{
						menu = 2;		
						Assets.use.play(0.85f);
						return;
					}
					
					if(inBounds(event, 0, 450, 480, 150)&& menu == 4)
					{
						
						// With no save, the press only returns to the home menu, and without the
						// click sound the other branches play.
						if(IS_SAVE <= 0)
						{
							menu = 2;		
							return;
						}
						
						else{						
							
							if(IS_SAVE > 0){								
							
								AndroidGame.showAds3(false);
								// The last game's state goes first, so what the save does not
								// keep starts as in a new game and the farm is drawn anew.
								GameScreen.nullify();
								Save_Hard.load_game();
								
								GameScreen.start = System.currentTimeMillis();
								GameScreen.seconds = 0;
								GameScreen.loadanim = 1;
								GameScreen.loading = true;
								game.setScreen(new GameScreen(game));
								Assets.use.play(0.85f);
								return;
							}
						}
					}	
					
					
					
				
					//tutorial guide menu
					
					if(inBounds(event, 0, 50, 480, 60)&& menu == 5)
					{
						// Index entries are 60-pixel bands starting at y = 50, 140, 240, 340, 440
						// and 540. Each one swaps main_guide for one page image and sets menu to 6
						// through 11 in that order.
						Assets.main_guide = g.newImage("tutorial/farming.png", Graphics.ImageFormat.RGB565);
						menu = 6;							
						Assets.use.play(0.85f);
						return;
					}
					
					
					
                    if(inBounds(event, 0, 140, 480, 60)&& menu == 5)
                    {
                    	Assets.main_guide = g.newImage("tutorial/animals.png", Graphics.ImageFormat.RGB565);
                    	menu = 7;
						Assets.use.play(0.85f);
						return;
				    }
					
                    if(inBounds(event, 0, 240, 480, 60)&& menu == 5)
                    {
                    	Assets.main_guide = g.newImage("tutorial/fishing.png", Graphics.ImageFormat.RGB565);
                    	menu = 8;
						Assets.use.play(0.85f);
						return;
				    }
					
                    if(inBounds(event, 0, 340, 480, 60)&& menu == 5)
                    {
                    	Assets.main_guide = g.newImage("tutorial/merchants.png", Graphics.ImageFormat.RGB565);
                    	menu = 9;
						Assets.use.play(0.85f);
						return;
				    }
					
                    if(inBounds(event, 0, 440, 480, 60)&& menu == 5)
                    {
                    	Assets.main_guide = g.newImage("tutorial/energy.png", Graphics.ImageFormat.RGB565);
                    	menu = 10;
						Assets.use.play(0.85f);
						return;
				    }
					
                    if(inBounds(event, 0, 540, 480, 60)&& menu == 5)
                    {
                    	Assets.main_guide = g.newImage("tutorial/money.png", Graphics.ImageFormat.RGB565);
                    	menu = 11;
						Assets.use.play(0.85f);
						return;
				    }
					
					
                    if(inBounds(event, 0, 620, 480, 150)&& menu == 5)
					{
						// Dropping the image fits paint, which only draws main_guide while menu is
						// 5 or more.
						Assets.main_guide = null;							
						AndroidGame.showAds3(true);
						menu = 2;		
						Assets.use.play(0.85f);
						return;
					}			



                   // Pages 6 to 11 accept a press anywhere on the 480 by 800 screen. Each leads
                   // back to the index, reloading its image from file every time.
                   if(inBounds(event, 0, 0, 480, 800)&& menu == 6)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}

                   if(inBounds(event, 0, 0, 480, 800)&& menu == 7)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}

                   if(inBounds(event, 0, 0, 480, 800)&& menu == 8)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}

                   if(inBounds(event, 0, 0, 480, 800)&& menu == 9)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}

                   if(inBounds(event, 0, 0, 480, 800)&& menu == 10)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}

                   if(inBounds(event, 0, 0, 480, 800)&& menu == 11)
					{
						Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
						menu = 5;							
						Assets.use.play(0.85f);
						return;
					}
					
				}
			}
					
		
	}

	/**
	 * Edges are excluded on every side. For x = 0 and width = 100, only x from 1 to 98 passes,
	 * because the test is x > 0 and x < 99.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height){
		if(event.x > x && event.x < x + width - 1 && 
		   event.y > y && event.y < y + height - 1)
			return true;
		else
			return false;
	}
	
	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		// The title background is drawn in every state. States 2 to 4 add a panel at (10, 200),
		// and 5 and up draw the guide image at (0, 0); state 1 shows the background alone.
		g.drawImage(Assets.homescreen, 0, 0);	
		
		
		if(menu == 2)
			g.drawImage(Assets.home_menu, 10, 200);
		
		if(menu == 3)
			g.drawImage(Assets.yes_no_newgame, 10, 200);
		
		if(menu == 4)
			g.drawImage(Assets.yes_no, 10, 200);
		
		

		if(menu >= 5)
			g.drawImage(Assets.main_guide, 0, 0);		
	
				
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {	
	}

	@Override
	public void dispose() {	
	}
	
	/**
	 * The checks run from 2 upward with no else, so each press steps back exactly one level;
	 * listing them in a different order could chain several steps in one press. Back from the
	 * new game page (3) and from the load page (4) goes to the home menu (2).
	 */
	@Override
	public void backButton() {
		
		if(menu <= 1)
		{			
			// On the title state, the back key ends the whole process instead of changing state.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
		if(menu == 2)
		{
			menu = 1;			
		}
		
		if(menu == 3)
		{
			menu = 2;			
		}
		
		if(menu == 4)
		{
			menu = 2;			
		}
		
		if(menu == 5)
		{			
			Assets.main_guide = null;
			AndroidGame.showAds3(true);
			menu = 2;	
			Assets.use.play(0.85f);
			return;
		}
		
		else if(menu >= 6)
		{
			// Back from any tutorial page returns to the index and reloads its image, the same as
			// tapping the page.
			Assets.main_guide = g.newImage("tutorial/main.png", Graphics.ImageFormat.RGB565);
			menu = 5;	
			Assets.use.play(0.85f);
			return;
		}
		
	}	
}
