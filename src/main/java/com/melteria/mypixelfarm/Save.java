/*
 * Holds game state as public static fields with starting values, read and written directly by
 * other classes rather than through instances. Time advances time, time_gui, time_period, energy,
 * day, season and season_name. Tile reads season when it picks a tile image, and the main menu
 * sets c_coins to 20 for a new game. Values last as long as the class stays loaded, so any field
 * that is not reassigned keeps what earlier play left in it.
 */
package com.melteria.mypixelfarm;

public class Save 
{
	public static boolean boot = true;
	public static int temp_coins = 0;
	/**
	 * Starts at 0 here. The main menu's new-game branch sets it to 20 before GameScreen is
	 * created.
	 */
	public static int c_coins = 0;
	public static int g_coins = 0;
	public static int c_cost = 0;
	public static int g_cost = 0;
	public static boolean merchant = false;
	public static boolean trading = false;
	public static int trade_screen = 0;
	
	//trading
	
	public static int trade_1_item = 0;
	public static int trade_2_item = 0;
	public static int trade_3_item = 0;
	public static int trade_4_item = 0;
	
	
	
	public static int previous_screen = 1;
	
	public static int inv_x = 1;
	public static int inv_y = 1;
	
	/**
	 * Starts at 1, while item_sell_coins starts at 0.
	 */
	public static int item_sell_amount = 1;
	public static int item_sell_coins = 0;
	
	
	/**
	 * Declared without an initializer, so it starts false, as Java gives static booleans;
	 * item_row_y_2 likewise.
	 */
	public static boolean  item_handler_1 ;	
	public static boolean  item_row_y_2 ;	
	public static int item_handler_1_amount = 0;
	
	//Objects
	
	public static int item_cabbage = 0;
	/**
	 * One item_ counter per crop, all starting at 0.
	 */
	public static int item_carrot = 0;
	public static int item_corn = 0;
	public static int item_eggplant = 0;
	public static int item_melon = 0;
	public static int item_potato = 0;
	public static int item_strawberry = 0;
	public static int item_tomato = 0;
	public static int item_turnip = 0;
	
	//Seed Factory
	
	public static int seed_x = 1;
	public static int seed_y = 1;
	
	
	
    /**
     * Unlike farm1 to farm15, which start at 1, farm0 has no initializer and so starts at 0.
     */
    public static int farm0;

    public static int farm1 = 1;
	public static int farm2 = 1;
	public static int farm3 = 1;
	public static int farm4 = 1;
	public static int farm5 = 1;
	/**
	 * Every plot from 0 to 15 has a _plant int starting at 0 and a w flag starting false.
	 */
	public static int farm1_plant = 0;
	public static int farm2_plant = 0;
	public static int farm3_plant = 0;
	public static int farm4_plant = 0;
	public static int farm5_plant = 0;
	
	public static int farm0_plant = 0;

	public static boolean farm0w = false;

	public static boolean farm1w = false;
	public static boolean farm2w = false;
	public static boolean farm3w = false;
	public static boolean farm4w = false;
	public static boolean farm5w = false;
	
	
	/**
	 * Plot 0's lock is a boolean starting false, plots 6 to 15 use int lock fields starting at 1,
	 * and plots 1 to 5 have none.
	 */
	public static boolean farm0_locked = false;
	public static int farm6_locked = 1;
	public static int farm7_locked = 1;
	public static int farm8_locked = 1;
	public static int farm9_locked = 1;
	public static int farm10_locked = 1;
	public static int farm6 = 1;
	public static int farm7 = 1;
	public static int farm8 = 1;
	public static int farm9 = 1;
	public static int farm10 = 1;
	public static int farm6_plant = 0;
	public static int farm7_plant = 0;
	public static int farm8_plant = 0;
	public static int farm9_plant = 0;
	public static int farm10_plant = 0;
	
	public static boolean farm6w = false;
	public static boolean farm7w = false;
	public static boolean farm8w = false;
	public static boolean farm9w = false;
	public static boolean farm10w = false;
	
	
	public static int farm11_locked = 1;
	public static int farm12_locked = 1;
	public static int farm13_locked = 1;
	public static int farm14_locked = 1;
	public static int farm15_locked = 1;
	public static int farm11 = 1;
	public static int farm12 = 1;
	public static int farm13 = 1;
	public static int farm14 = 1;
	public static int farm15 = 1;
	public static int farm11_plant = 0;
	public static int farm12_plant = 0;
	public static int farm13_plant = 0;
	public static int farm14_plant = 0;
	public static int farm15_plant = 0;
	
	public static boolean farm11w = false;
	public static boolean farm12w = false;
	public static boolean farm13w = false;
	public static boolean farm14w = false;
	public static boolean farm15w = false;
	

	//Current Game
	
	public static int nextday = 0;
	/**
	 * Time sets it back to 1 once it passes 10 and moves season on by one, so each season runs
	 * through days 1 to 10.
	 */
	public static int day = 1;
	
	public static int season = 1; // 1 = spring, 2 = summer, 3 = fall, 4 = winter
	/**
	 * Time rewrites this whenever it disagrees with season. Tile reads season only when a tile is
	 * built.
	 */
	public static String season_name = "Spring";
	
	/**
	 * Hour counter starting at 6. Time adds one about every five seconds of real time and stops
	 * adding at 20.
	 */
	public static int time = 6;
	/**
	 * Display hour, advanced together with time and then set to 1 when time reaches 13. So time 15
	 * shows as 3, with time_period PM.
	 */
	public static int time_gui = 6;
	public static String time_period = "AM";
	
	/**
	 * Time forces it to 0 once time reaches 20.
	 */
	public static int energy = 100;
	public static int spawn = 0;
	
	public static String seed_name = "Tomato";
	public static String seed_season = "Spring";
	
	//Seed Packs
	
	public static int seed_amount;
	/**
	 * Only the tomato pack starts filled, with 5; every other pack starts at 0, matching the
	 * default seed_name Tomato.
	 */
	public static int tomato_amount = 5;
	public static int cabbage_amount = 0;
	public static int carrot_amount = 0;
	public static int turnip_amount = 0;
	public static int watermelon_amount = 0;
	public static int potato_amount = 0;
	public static int strawberry_amount = 0;
	public static int corn_amount = 0;
	public static int eggplant_amount = 0;
	
	public static boolean seedpack = false;
	public static boolean backpack = false;
	
	
	//Items
	
	public static boolean hand = false;
	/**
	 * Tool flags all start false; water_amount starts at 6.
	 */
	public static boolean hoe = false;
	public static boolean rod = false;
	public static boolean water = false;
	public static int water_amount = 6;
	
	/**
	 * One flag per crop, all false at start, alongside the _amount counts above.
	 */
	public static boolean tomato = false;
	public static boolean cabbage = false;
	public static boolean carrot = false;
	public static boolean turnip = false;
	public static boolean watermelon = false;
	public static boolean potato = false;
	public static boolean strawberry = false;
	public static boolean corn = false;
	public static boolean eggplant = false;
	
	public static boolean fishing = false;
	public static boolean catch_fish = false;
	public static int random_fish = 0;
	public static int random_size_fish = 0;
	public static boolean menu_fish = false;
	
	public static int size_fish = 0;
	
	
	//animal counter
	
	public static int cow_amount = 0;
	public static int cow_0_stage = 0; // 0 doesn't exist, 1 baby, 2 juvinille, 3 adult
	public static int cow_0_grow = 0; 
	public static int cow_0_mood = 0;
	public static int cow_0_hunger = 0;
	public static int cow_0_milk = 0;
	public static int cow_1_stage = 0;
	public static int cow_1_grow = 0; 
	public static int cow_1_mood = 2;
	public static int cow_1_hunger = 0;
	public static int cow_1_milk = 0;
	public static int cow_2_stage = 0;
	public static int cow_2_grow = 0; 
	public static int cow_2_mood = 2;
	public static int cow_2_hunger = 0;
	public static int cow_2_milk = 0;
	public static int cow_3_stage = 0;
	public static int cow_3_grow = 0; 
	public static int cow_3_mood = 2;
	public static int cow_3_hunger = 0;
	public static int cow_3_milk = 0;
	public static int cow_4_stage = 0;
	public static int cow_4_grow = 0; 
	public static int cow_4_mood = 2;
	public static int cow_4_hunger = 0;
	public static int cow_4_milk = 0;
	public static int cow_5_stage = 0;
	public static int cow_5_grow = 0; 
	public static int cow_5_mood = 2;
	public static int cow_5_hunger = 0;
	public static int cow_5_milk = 0;
	
	/**
	 * Chickens use the same five fields per slot, milk included, with the same mood defaults: 0
	 * for slot 0 and 2 for the rest.
	 */
	public static int chicken_amount = 0;
	public static int chicken_0_stage = 0;
	public static int chicken_0_grow = 0;
	public static int chicken_0_mood = 0;
	public static int chicken_0_hunger = 0;
	public static int chicken_0_milk = 0;
	public static int chicken_1_stage = 0;
	public static int chicken_1_grow = 0; 
	public static int chicken_1_mood = 2;
	public static int chicken_1_hunger = 0;
	public static int chicken_1_milk = 0;
	public static int chicken_2_stage = 0;
	public static int chicken_2_grow = 0; 
	public static int chicken_2_mood = 2;
	public static int chicken_2_hunger = 0;
	public static int chicken_2_milk = 0;
	public static int chicken_3_stage = 0;
	public static int chicken_3_grow = 0; 
	public static int chicken_3_mood = 2;
	public static int chicken_3_hunger = 0;
	public static int chicken_3_milk = 0;
	public static int chicken_4_stage = 0;
	public static int chicken_4_grow = 0; 
	public static int chicken_4_mood = 2;
	public static int chicken_4_hunger = 0;
	public static int chicken_4_milk = 0;
	public static int chicken_5_stage = 0;
	public static int chicken_5_grow = 0; 
	public static int chicken_5_mood = 2;
	public static int chicken_5_hunger = 0;
	public static int chicken_5_milk = 0;
	
	
	
	
	/**
	 * All three start at 1, the same starting value as the int plot locks.
	 */
	public static int ninja_locked = 1;
	public static int knight_locked = 1;
	public static int engineer_locked = 1;
}
