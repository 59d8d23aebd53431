/*
 * Shared game media held as public static fields that other classes read directly, grouped by use:
 * title and loading art, farm and home backgrounds, tool and crop icons, mood faces, dialogs,
 * interiors, guide pages, player walk frames and sound effects. The load method shown here assigns
 * only the theme music.
 */
package com.melteria.mypixelfarm;

import com.melteria.framework.Image;
import com.melteria.framework.Music;
import com.melteria.framework.Sound;

public class Assets {
    
	//Title items and sound(s)
    public static Music theme;
    
	public static Image loadscreen, gui, load01, load02, load03, load04;
	public static Image trade_menu, trade_1, trade_2, trade_3, trade_4, trade_5;
	
	//screens and background
	public static Image farm_1, farm_2, farm_3, farm_4, farm_5;
	public static Image farm_1w, farm_2w, farm_3w, farm_4w, farm_5w;
	public static Image fall_tile, winter_tile, spring_tile, summer_tile, blank_tile;
	public static Image river_1, river_2;
	public static Image homescreen, optionscreen;
	
	//guis and notifications
	public static Image gui_water, gui_hoe, gui_rod, gui_turnip, gui_hand, gui_carrot, gui_corn,gui_potato;
	public static Image gui_watermelon, gui_tomato, gui_strawberry, gui_eggplant, gui_cabbage;
	public static Image poop, pond, farm_lock, farm_cabbage, farm_eggplant, farm_strawberry;
	public static Image farm_corn, farm_carrot, farm_turnip, farm_potato, farm_watermelon;
	public static Image farm_tomato, buy_farm, buy_gold, buy_item, max;
	
	//emotion faces
	public static Image happy, sad, sick, sleep, love, normal;
	
	//yes or no
	public static Image yes_no, yes_no_newgame, alert, door_img;
	public static Image home_menu, backpack, seedpack, blank;
	
	//home and interior
	public static Image house_1, house_screen, well, bed, carpet;
	public static Image barn_1, barn_screen, coop_1, babycow_1, cow_1;
	public static Image babychicken_1, chicken_1;
	
	//guidebooks
	public static Image farming_guide, main_guide, animals_guide, energy_guide, merchants_guide;
	public static Image fishing_guide;
	
	//personas
	public static Image merchant1;
	
	//walking player assets
	public static Image p_left1, p_left2, p_left3;
	/**
	 * Each walking direction has three numbered frames; p_fish1 is a single frame.
	 */
	public static Image p_right1, p_right2, p_right3;
	public static Image p_up1, p_up2, p_up3;
	public static Image p_down1, p_down2, p_down3;
	public static Image p_fish1;
	
	//sound fx
	public static Sound hit, swoosh, use, water, yum;
	public static Sound door, cow, chicken, coin;
	
	//background static screens
	public static Image gamescreen_coop;

	
    /**
     * Needs a game whose getAudio() can already create music. Call it before anything plays
     * Assets.theme, or that field is still null.
     */
    public static void load(SampleGame game) {
        theme = game.getAudio().createMusic("theme.mp3");
        // Looping and volume are set once here, so every later play of theme uses them unless
        // other code changes them.
        theme.setLooping(true);
        theme.setVolume(0.85f);
   }
}
