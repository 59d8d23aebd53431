/*
 * Persists the game's state as int values in the private SharedPreferences file "myprefs",
 * mirroring the static int fields of Save. Each public String field here is the key under which
 * the Save field of the same name is stored. save_game copies every listed Save value out under
 * its key, and load_game copies each back, using 0 for any key never written. The static context
 * field must be assigned before either of those two runs, while getMyGold, setMyGold and getMySave
 * take their own Context. SAVE_GAME marks that a save has happened, and MY_GOLD is a separate
 * value that neither save_game nor load_game reads or writes.
 */
package com.melteria.mypixelfarm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every member is static, so the class is used without instances and its key fields and context
 * are shared by all callers in the process.
 */
public class Save_Hard {

	public static String COMMIT;
	/**
	 * Context that save_game and load_game pass to getPrefs. It has to be assigned before either
	 * runs, because getPrefs calls a method on it and a null here throws NullPointerException. The
	 * other three public methods declare a Context parameter with the same name that hides this
	 * field, so they do not depend on it being set.
	 */
	public static Context context;

//BOOLEAN FOR SAVES
	public static String SAVE_GAME = "SAVE_GAME";


// PLAYER'S MONEY
	public static String c_coins = "c_coins";
	/**
	 * The player's gold, kept by save_game and load_game.
	 */
	public static String g_coins = "g_coins";
	/**
	 * The stored gold that getMyGold and setMyGold keep: bought gold waiting to be moved into the
	 * player's gold. It has its own key, so a save never counts it and a load never doubles it.
	 */
	public static String MY_GOLD = "MY_GOLD";
//SAVE VALUES FARMS 1 TO 5

	public static String farm1 = "farm1";
	/**
	 * Like every key here, this string equals its field name. The fields are public and not final,
	 * so reassigning one changes where both save_game and load_game store that value, and data
	 * written under the old key would no longer be read.
	 */
	public static String farm2 = "farm2";
	public static String farm3 = "farm3";
	public static String farm4 = "farm4";
	public static String farm5 = "farm5";
//PLANTS PLANTED ON THESE FARMS
	public static String farm1_plant = "farm1_plant";
	/**
	 * Plant keys for farms 1 to 5 sit beside the plain farmN keys above; the two values are saved
	 * and restored side by side, and nothing in this class checks that they agree with each other.
	 */
	public static String farm2_plant = "farm2_plant";
	public static String farm3_plant = "farm3_plant";
	public static String farm4_plant = "farm4_plant";
	public static String farm5_plant = "farm5_plant";

//SAVE VALUES LOCKED FARMS 6 TO 10

    public static String farm6_locked = "farm6_locked";
   	/**
   	 * Farms 6 to 10 each have three keys, a _locked value, a plain farmN value and a _plant value,
   	 * while farms 1 to 5 have no _locked key at all.
   	 */
   	public static String farm7_locked = "farm7_locked";
   	public static String farm8_locked = "farm8_locked";
   	public static String farm9_locked = "farm9_locked";
   	public static String farm10_locked = "farm10_locked";

//SAVE VALUES UNLOCKED FARMS 6 TO 10

    public static String farm6 = "farm6";
   	/**
   	 * Stored apart from the matching _locked key, so a farm's locked value and its plain value
   	 * round-trip independently and one never overwrites the other.
   	 */
   	public static String farm7 = "farm7";
   	public static String farm8 = "farm8";
   	public static String farm9 = "farm9";
   	public static String farm10 = "farm10";

//PLANTS PLANTED FARMS 6 TO 10

    public static String farm6_plant = "farm6_plant";
 	public static String farm7_plant = "farm7_plant";
 	public static String farm8_plant = "farm8_plant";
 	public static String farm9_plant = "farm9_plant";
 	public static String farm10_plant = "farm10_plant";

//SAVE VALUES LOCKED FARMS 11 TO 15

    public static String farm11_locked = "farm11_locked";
   	/**
   	 * Farms 11 to 15 repeat the three-key pattern of farms 6 to 10, and load_game gives 0 to each
   	 * of these keys that has not been saved yet.
   	 */
   	public static String farm12_locked = "farm12_locked";
   	public static String farm13_locked = "farm13_locked";
   	public static String farm14_locked = "farm14_locked";
   	public static String farm15_locked = "farm15_locked";

//SAVE VALUES UNLOCKED FARMS 11 TO 15

    public static String farm11 = "farm11";
   	public static String farm12 = "farm12";
   	public static String farm13 = "farm13";
   	public static String farm14 = "farm14";
   	public static String farm15 = "farm15";

//PLANTS PLANTED FARMS 11 TO 15

    public static String farm11_plant = "farm11_plant";
 	public static String farm12_plant = "farm12_plant";
 	public static String farm13_plant = "farm13_plant";
 	public static String farm14_plant = "farm14_plant";
 	public static String farm15_plant = "farm15_plant";
//DN CYCLE VALUES

	public static String day = "day";
	/**
	 * Day-cycle keys hold four independent ints; load_game restores each exactly as stored, e.g. a
	 * time of 37 saved comes back as 37, with nothing recomputed from day or season.
	 */
	public static String season = "season";
	public static String time = "time";
	public static String time_gui = "time_gui";
//ALL INVENTORY ITEM LEVELS

	public static String item_cabbage = "item_cabbage";
	/**
	 * Item keys hold the Save.item_* values. The melon entry is item_melon here while the amount
	 * key below is watermelon_amount, so a search for one spelling misses the other.
	 */
	public static String item_carrot = "item_carrot";
	public static String item_corn = "item_corn";
	public static String item_eggplant = "item_eggplant";
	public static String item_melon = "item_melon";
	public static String item_potato = "item_potato";
	public static String item_strawberry = "item_strawberry";
	public static String item_tomato = "item_tomato";
	public static String item_turnip = "item_turnip";

// PLANT AMOUNTS

	public static String tomato_amount = "tomato_amount";
	/**
	 * Amount keys are a separate set from the item keys above; save_game writes the amounts first
	 * and the items second, and load_game reads them in the same order.
	 */
	public static String cabbage_amount = "cabbage_amount";
	public static String carrot_amount = "carrot_amount";
	public static String turnip_amount = "turnip_amount";
	public static String watermelon_amount = "watermelon_amount";
	public static String potato_amount = "potato_amount";
	public static String strawberry_amount = "strawberry_amount";
	public static String corn_amount = "corn_amount";
	public static String eggplant_amount = "eggplant_amount";

// WATER AMOUNT

    public static String water_amount = "water_amount";

//COW AMOUNT

   public static String cow_amount = "cow_amount";

// COW ONE

    public static String cow_1_stage = "cow_1_stage";
    /**
     * Each of the five cows has its own five keys. save_game and load_game handle all five sets
     * whatever cow_amount holds, e.g. with cow_amount at 2 the cow_3 to cow_5 values are still
     * written and read back.
     */
    public static String cow_1_grow = "cow_1_grow";
    public static String cow_1_mood = "cow_1_mood";
    public static String cow_1_hunger = "cow_1_hunger";
    public static String cow_1_milk = "cow_1_milk";

 // COW TWO

    public static String cow_2_stage = "cow_2_stage";
    /**
     * Same five suffixes as cow 1; a new field added for one cow needs a key here, a write in
     * save_game and a read in load_game, for each of the five.
     */
    public static String cow_2_grow = "cow_2_grow";
    public static String cow_2_mood = "cow_2_mood";
    public static String cow_2_hunger = "cow_2_hunger";
    public static String cow_2_milk = "cow_2_milk";

 // COW THREE

    public static String cow_3_stage = "cow_3_stage";
    public static String cow_3_grow = "cow_3_grow";
    public static String cow_3_mood = "cow_3_mood";
    public static String cow_3_hunger = "cow_3_hunger";
    public static String cow_3_milk = "cow_3_milk";

 // COW FOUR

    public static String cow_4_stage = "cow_4_stage";
    public static String cow_4_grow = "cow_4_grow";
    public static String cow_4_mood = "cow_4_mood";
    public static String cow_4_hunger = "cow_4_hunger";
    public static String cow_4_milk = "cow_4_milk";

 // COW FIVE

    public static String cow_5_stage = "cow_5_stage";
    public static String cow_5_grow = "cow_5_grow";
    public static String cow_5_mood = "cow_5_mood";
    public static String cow_5_hunger = "cow_5_hunger";
    public static String cow_5_milk = "cow_5_milk";

//CHICKEN AMOUNT

    public static String chicken_amount = "chicken_amount";

// CHICKEN ONE

    public static String chicken_1_stage = "chicken_1_stage";
    /**
     * Chicken keys follow the cow layout exactly, including the _milk suffix, and are saved and
     * loaded for all five chickens regardless of chicken_amount.
     */
    public static String chicken_1_grow = "chicken_1_grow";
    public static String chicken_1_mood = "chicken_1_mood";
    public static String chicken_1_hunger = "chicken_1_hunger";
    public static String chicken_1_milk = "chicken_1_milk";

 // CHICKEN TWO

    public static String chicken_2_stage = "chicken_2_stage";
    public static String chicken_2_grow = "chicken_2_grow";
    public static String chicken_2_mood = "chicken_2_mood";
    public static String chicken_2_hunger = "chicken_2_hunger";
    public static String chicken_2_milk = "chicken_2_milk";

 // CHICKEN THREE

    public static String chicken_3_stage = "chicken_3_stage";
    public static String chicken_3_grow = "chicken_3_grow";
    public static String chicken_3_mood = "chicken_3_mood";
    public static String chicken_3_hunger = "chicken_3_hunger";
    public static String chicken_3_milk = "chicken_3_milk";

 // CHICKEN FOUR

    public static String chicken_4_stage = "chicken_4_stage";
    public static String chicken_4_grow = "chicken_4_grow";
    public static String chicken_4_mood = "chicken_4_mood";
    public static String chicken_4_hunger = "chicken_4_hunger";
    public static String chicken_4_milk = "chicken_4_milk";

 // CHICKEN FIVE

    public static String chicken_5_stage = "chicken_5_stage";
    public static String chicken_5_grow = "chicken_5_grow";
    public static String chicken_5_mood = "chicken_5_mood";
    public static String chicken_5_hunger = "chicken_5_hunger";
    public static String chicken_5_milk = "chicken_5_milk";

//FRIENDS BOOLEAN

	public static String ninja_locked = "ninja_locked";
	/**
	 * Friend keys, one int each; on a game that was never saved load_game sets all three to 0.
	 */
	public static String knight_locked = "knight_locked";
	public static String engineer_locked = "engineer_locked";

	/**
	 * Opens the same named file on every call, in MODE_PRIVATE so it belongs to this app. Every
	 * method here goes through it, so all keys share one file and two keys with the same text
	 * would overwrite each other.
	 */
	private static SharedPreferences getPrefs(final Context context) {
		// MODE_PRIVATE keeps the file readable and writable just by this app's own user id.
		return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
	}

	/**
	 * Copies each listed Save field to its key, one edit and commit per value. commit writes to
	 * storage before returning, so this method blocks the calling thread once per key, well over a
	 * hundred times in a single call.
	 */
	public static void save_game() {
		// The marker is committed before any game value, so getMySave reports 1 as soon as this
		// write completes, before the writes that follow have run.
		getPrefs(context).edit().putInt(SAVE_GAME, 1).commit();
		// Money is written next; Save.g_coins goes under g_coins and has no link to the MY_GOLD
		// key that getMyGold and setMyGold use.
		getPrefs(context).edit().putInt(c_coins, Save.c_coins).commit();
		getPrefs(context).edit().putInt(g_coins, Save.g_coins).commit();

        // Farms 1 to 5 are written as plain value then plant, mirroring the order load_game reads
        // them.
        getPrefs(context).edit().putInt(farm1, Save.farm1).commit();
        getPrefs(context).edit().putInt(farm2, Save.farm2).commit();
        getPrefs(context).edit().putInt(farm3, Save.farm3).commit();
        getPrefs(context).edit().putInt(farm4, Save.farm4).commit();
        getPrefs(context).edit().putInt(farm5, Save.farm5).commit();
        getPrefs(context).edit().putInt(farm1_plant, Save.farm1_plant).commit();
        getPrefs(context).edit().putInt(farm2_plant, Save.farm2_plant).commit();
        getPrefs(context).edit().putInt(farm3_plant, Save.farm3_plant).commit();
        getPrefs(context).edit().putInt(farm4_plant, Save.farm4_plant).commit();
        getPrefs(context).edit().putInt(farm5_plant, Save.farm5_plant).commit();

        // Locked values of farms 6 to 10 are written before their plain and plant values; the
        // order matters only for matching load_game when reading through both methods side by
        // side.
        getPrefs(context).edit().putInt(farm6_locked, Save.farm6_locked).commit();
        getPrefs(context).edit().putInt(farm7_locked, Save.farm7_locked).commit();
        getPrefs(context).edit().putInt(farm8_locked, Save.farm8_locked).commit();
        getPrefs(context).edit().putInt(farm9_locked, Save.farm9_locked).commit();
        getPrefs(context).edit().putInt(farm10_locked, Save.farm10_locked).commit();

        // Plain and plant values of farms 6 to 10 follow, each under its own key.
        getPrefs(context).edit().putInt(farm6, Save.farm6).commit();
        getPrefs(context).edit().putInt(farm7, Save.farm7).commit();
        getPrefs(context).edit().putInt(farm8, Save.farm8).commit();
        getPrefs(context).edit().putInt(farm9, Save.farm9).commit();
        getPrefs(context).edit().putInt(farm10, Save.farm10).commit();
        getPrefs(context).edit().putInt(farm6_plant, Save.farm6_plant).commit();
        getPrefs(context).edit().putInt(farm7_plant, Save.farm7_plant).commit();
        getPrefs(context).edit().putInt(farm8_plant, Save.farm8_plant).commit();
        getPrefs(context).edit().putInt(farm9_plant, Save.farm9_plant).commit();
        getPrefs(context).edit().putInt(farm10_plant, Save.farm10_plant).commit();

        // Farms 11 to 15 repeat the same sequence: locked, then plain, then plant.
        getPrefs(context).edit().putInt(farm11_locked, Save.farm11_locked).commit();
        getPrefs(context).edit().putInt(farm12_locked, Save.farm12_locked).commit();
        getPrefs(context).edit().putInt(farm13_locked, Save.farm13_locked).commit();
        getPrefs(context).edit().putInt(farm14_locked, Save.farm14_locked).commit();
        getPrefs(context).edit().putInt(farm15_locked, Save.farm15_locked).commit();

        getPrefs(context).edit().putInt(farm11, Save.farm11).commit();
        getPrefs(context).edit().putInt(farm12, Save.farm12).commit();
        getPrefs(context).edit().putInt(farm13, Save.farm13).commit();
        getPrefs(context).edit().putInt(farm14, Save.farm14).commit();
        getPrefs(context).edit().putInt(farm15, Save.farm15).commit();
        getPrefs(context).edit().putInt(farm11_plant, Save.farm11_plant).commit();
        getPrefs(context).edit().putInt(farm12_plant, Save.farm12_plant).commit();
        getPrefs(context).edit().putInt(farm13_plant, Save.farm13_plant).commit();
        getPrefs(context).edit().putInt(farm14_plant, Save.farm14_plant).commit();
        getPrefs(context).edit().putInt(farm15_plant, Save.farm15_plant).commit();

		// The day-cycle values are written as four separate commits, so each one reaches storage
		// on its own.
		getPrefs(context).edit().putInt(day, Save.day).commit();
		getPrefs(context).edit().putInt(season, Save.season).commit();
		getPrefs(context).edit().putInt(time, Save.time).commit();
		getPrefs(context).edit().putInt(time_gui, Save.time_gui).commit();

		// Crop amounts are saved before the item values, under keys such as tomato_amount and
		// watermelon_amount.
		getPrefs(context).edit().putInt(tomato_amount, Save.tomato_amount).commit();
		getPrefs(context).edit().putInt(cabbage_amount, Save.cabbage_amount).commit();
		getPrefs(context).edit().putInt(carrot_amount, Save.carrot_amount).commit();
		getPrefs(context).edit().putInt(turnip_amount, Save.turnip_amount).commit();
		getPrefs(context).edit().putInt(watermelon_amount, Save.watermelon_amount).commit();
		getPrefs(context).edit().putInt(potato_amount, Save.potato_amount).commit();
		getPrefs(context).edit().putInt(strawberry_amount, Save.strawberry_amount).commit();
		getPrefs(context).edit().putInt(corn_amount, Save.corn_amount).commit();
		getPrefs(context).edit().putInt(eggplant_amount, Save.eggplant_amount).commit();

        // Item values follow, under the item_ keys, including item_melon for the melon entry.
        getPrefs(context).edit().putInt(item_cabbage, Save.item_cabbage).commit();
		getPrefs(context).edit().putInt(item_carrot, Save.item_carrot).commit();
		getPrefs(context).edit().putInt(item_corn, Save.item_corn).commit();
		getPrefs(context).edit().putInt(item_eggplant, Save.item_eggplant).commit();
		getPrefs(context).edit().putInt(item_melon, Save.item_melon).commit();
		getPrefs(context).edit().putInt(item_potato, Save.item_potato).commit();
		getPrefs(context).edit().putInt(item_strawberry, Save.item_strawberry).commit();
		getPrefs(context).edit().putInt(item_tomato, Save.item_tomato).commit();
		getPrefs(context).edit().putInt(item_turnip, Save.item_turnip).commit();

        // Water is saved as a single int under water_amount.
        getPrefs(context).edit().putInt(water_amount, Save.water_amount).commit();
        // The cow count is saved before the per-cow values, and the loop-free list below writes
        // all five cows whatever this count holds.
        getPrefs(context).edit().putInt(cow_amount, Save.cow_amount).commit();
        getPrefs(context).edit().putInt(cow_1_stage, Save.cow_1_stage).commit();
        getPrefs(context).edit().putInt(cow_1_grow, Save.cow_1_grow).commit();
        getPrefs(context).edit().putInt(cow_1_mood, Save.cow_1_mood).commit();
        getPrefs(context).edit().putInt(cow_1_hunger, Save.cow_1_hunger).commit();
        getPrefs(context).edit().putInt(cow_1_milk, Save.cow_1_milk).commit();

        // Cow 2 keys, written in the same stage, grow, mood, hunger, milk order as cow 1.
        getPrefs(context).edit().putInt(cow_2_stage, Save.cow_2_stage).commit();
        getPrefs(context).edit().putInt(cow_2_grow, Save.cow_2_grow).commit();
        getPrefs(context).edit().putInt(cow_2_mood, Save.cow_2_mood).commit();
        getPrefs(context).edit().putInt(cow_2_hunger, Save.cow_2_hunger).commit();
        getPrefs(context).edit().putInt(cow_2_milk, Save.cow_2_milk).commit();

        getPrefs(context).edit().putInt(cow_3_stage, Save.cow_3_stage).commit();
        getPrefs(context).edit().putInt(cow_3_grow, Save.cow_3_grow).commit();
        getPrefs(context).edit().putInt(cow_3_mood, Save.cow_3_mood).commit();
        getPrefs(context).edit().putInt(cow_3_hunger, Save.cow_3_hunger).commit();
        getPrefs(context).edit().putInt(cow_3_milk, Save.cow_3_milk).commit();

        getPrefs(context).edit().putInt(cow_4_stage, Save.cow_4_stage).commit();
        getPrefs(context).edit().putInt(cow_4_grow, Save.cow_4_grow).commit();
        getPrefs(context).edit().putInt(cow_4_mood, Save.cow_4_mood).commit();
        getPrefs(context).edit().putInt(cow_4_hunger, Save.cow_4_hunger).commit();
        getPrefs(context).edit().putInt(cow_4_milk, Save.cow_4_milk).commit();

        getPrefs(context).edit().putInt(cow_5_stage, Save.cow_5_stage).commit();
        getPrefs(context).edit().putInt(cow_5_grow, Save.cow_5_grow).commit();
        getPrefs(context).edit().putInt(cow_5_mood, Save.cow_5_mood).commit();
        getPrefs(context).edit().putInt(cow_5_hunger, Save.cow_5_hunger).commit();
        getPrefs(context).edit().putInt(cow_5_milk, Save.cow_5_milk).commit();

        // The chicken count comes before the per-chicken values, mirroring the cow section.
        getPrefs(context).edit().putInt(chicken_amount, Save.chicken_amount).commit();
        getPrefs(context).edit().putInt(chicken_1_stage, Save.chicken_1_stage).commit();
        getPrefs(context).edit().putInt(chicken_1_grow, Save.chicken_1_grow).commit();
        getPrefs(context).edit().putInt(chicken_1_mood, Save.chicken_1_mood).commit();
        getPrefs(context).edit().putInt(chicken_1_hunger, Save.chicken_1_hunger).commit();
        getPrefs(context).edit().putInt(chicken_1_milk, Save.chicken_1_milk).commit();

        // Chicken 2 keys, written in the same five-step order as chicken 1.
        getPrefs(context).edit().putInt(chicken_2_stage, Save.chicken_2_stage).commit();
        getPrefs(context).edit().putInt(chicken_2_grow, Save.chicken_2_grow).commit();
        getPrefs(context).edit().putInt(chicken_2_mood, Save.chicken_2_mood).commit();
        getPrefs(context).edit().putInt(chicken_2_hunger, Save.chicken_2_hunger).commit();
        getPrefs(context).edit().putInt(chicken_2_milk, Save.chicken_2_milk).commit();

        getPrefs(context).edit().putInt(chicken_3_stage, Save.chicken_3_stage).commit();
        getPrefs(context).edit().putInt(chicken_3_grow, Save.chicken_3_grow).commit();
        getPrefs(context).edit().putInt(chicken_3_mood, Save.chicken_3_mood).commit();
        getPrefs(context).edit().putInt(chicken_3_hunger, Save.chicken_3_hunger).commit();
        getPrefs(context).edit().putInt(chicken_3_milk, Save.chicken_3_milk).commit();

        getPrefs(context).edit().putInt(chicken_4_stage, Save.chicken_4_stage).commit();
        getPrefs(context).edit().putInt(chicken_4_grow, Save.chicken_4_grow).commit();
        getPrefs(context).edit().putInt(chicken_4_mood, Save.chicken_4_mood).commit();
        getPrefs(context).edit().putInt(chicken_4_hunger, Save.chicken_4_hunger).commit();
        getPrefs(context).edit().putInt(chicken_4_milk, Save.chicken_4_milk).commit();

        getPrefs(context).edit().putInt(chicken_5_stage, Save.chicken_5_stage).commit();
        getPrefs(context).edit().putInt(chicken_5_grow, Save.chicken_5_grow).commit();
        getPrefs(context).edit().putInt(chicken_5_mood, Save.chicken_5_mood).commit();
        getPrefs(context).edit().putInt(chicken_5_hunger, Save.chicken_5_hunger).commit();
        getPrefs(context).edit().putInt(chicken_5_milk, Save.chicken_5_milk).commit();

        // The three friend values are the last writes; once they are committed every key that
        // load_game reads has been stored.
        getPrefs(context).edit().putInt(ninja_locked, Save.ninja_locked).commit();
		getPrefs(context).edit().putInt(knight_locked, Save.knight_locked).commit();
		getPrefs(context).edit().putInt(engineer_locked, Save.engineer_locked).commit();
	}


//LOAD ALL SAVED VALUES
	public static void load_game() {

		// Every read defaults to 0, so on a game never saved each Save field listed here becomes
		// 0, e.g. Save.c_coins holding 500 in memory turns to 0 after loading from an empty file.
		// SAVE_GAME and MY_GOLD are not read here. getInt throws ClassCastException if a key holds
		// a non-int value; save_game writes all of these keys with putInt.
		Save.c_coins = getPrefs(context).getInt(c_coins, 0);
		Save.g_coins = getPrefs(context).getInt(g_coins, 0);

        // Farms 1 to 5 are restored as plain values then plants, the same order save_game writes
        // them.
        Save.farm1 = getPrefs(context).getInt(farm1, 0);
        Save.farm2 = getPrefs(context).getInt(farm2, 0);
        Save.farm3 = getPrefs(context).getInt(farm3, 0);
        Save.farm4 = getPrefs(context).getInt(farm4, 0);
        Save.farm5 = getPrefs(context).getInt(farm5, 0);
        Save.farm1_plant = getPrefs(context).getInt(farm1_plant, 0);
        Save.farm2_plant = getPrefs(context).getInt(farm2_plant, 0);
        Save.farm3_plant = getPrefs(context).getInt(farm3_plant, 0);
        Save.farm4_plant = getPrefs(context).getInt(farm4_plant, 0);
        Save.farm5_plant = getPrefs(context).getInt(farm5_plant, 0);

        // Locked values of farms 6 to 10 come back first; a farm with no saved entry gets 0 like
        // any other key.
        Save.farm6_locked = getPrefs(context).getInt(farm6_locked, 0);
        Save.farm7_locked = getPrefs(context).getInt(farm7_locked, 0);
        Save.farm8_locked = getPrefs(context).getInt(farm8_locked, 0);
        Save.farm9_locked = getPrefs(context).getInt(farm9_locked, 0);
        Save.farm10_locked = getPrefs(context).getInt(farm10_locked, 0);

        // Plain values of farms 6 to 10 are read independently of their locked values, so each
        // keeps exactly what was stored.
        Save.farm6 = getPrefs(context).getInt(farm6, 0);
        Save.farm7 = getPrefs(context).getInt(farm7, 0);
        Save.farm8 = getPrefs(context).getInt(farm8, 0);
        Save.farm9 = getPrefs(context).getInt(farm9, 0);
        Save.farm10 = getPrefs(context).getInt(farm10, 0);

        Save.farm6_plant = getPrefs(context).getInt(farm6_plant, 0);
		Save.farm7_plant = getPrefs(context).getInt(farm7_plant, 0);
		Save.farm8_plant = getPrefs(context).getInt(farm8_plant, 0);
		Save.farm9_plant = getPrefs(context).getInt(farm9_plant, 0);
		Save.farm10_plant = getPrefs(context).getInt(farm10_plant, 0);

        // Farms 11 to 15 are restored in the same locked, plain, plant sequence as farms 6 to 10.
        Save.farm11_locked = getPrefs(context).getInt(farm11_locked, 0);
        Save.farm12_locked = getPrefs(context).getInt(farm12_locked, 0);
        Save.farm13_locked = getPrefs(context).getInt(farm13_locked, 0);
        Save.farm14_locked = getPrefs(context).getInt(farm14_locked, 0);
        Save.farm15_locked = getPrefs(context).getInt(farm15_locked, 0);

        Save.farm11 = getPrefs(context).getInt(farm11, 0);
        Save.farm12 = getPrefs(context).getInt(farm12, 0);
        Save.farm13 = getPrefs(context).getInt(farm13, 0);
        Save.farm14 = getPrefs(context).getInt(farm14, 0);
        Save.farm15 = getPrefs(context).getInt(farm15, 0);

        Save.farm11_plant = getPrefs(context).getInt(farm11_plant, 0);
		Save.farm12_plant = getPrefs(context).getInt(farm12_plant, 0);
		Save.farm13_plant = getPrefs(context).getInt(farm13_plant, 0);
		Save.farm14_plant = getPrefs(context).getInt(farm14_plant, 0);
		Save.farm15_plant = getPrefs(context).getInt(farm15_plant, 0);

		// Day-cycle values are restored as stored, with no check that they belong to a valid
		// range.
		Save.day = getPrefs(context).getInt(day, 0);
		Save.season = getPrefs(context).getInt(season, 0);
		Save.time = getPrefs(context).getInt(time, 0);
		Save.time_gui = getPrefs(context).getInt(time_gui, 0);

		// Crop amounts are read back before the item values, matching the write order in
		// save_game.
		Save.tomato_amount = getPrefs(context).getInt(tomato_amount, 0);
		Save.cabbage_amount = getPrefs(context).getInt(cabbage_amount, 0);
		Save.carrot_amount = getPrefs(context).getInt(carrot_amount, 0);
		Save.turnip_amount = getPrefs(context).getInt(turnip_amount, 0);
		Save.watermelon_amount = getPrefs(context).getInt(watermelon_amount, 0);
		Save.potato_amount = getPrefs(context).getInt(potato_amount, 0);
		Save.strawberry_amount = getPrefs(context).getInt(strawberry_amount, 0);
		Save.corn_amount = getPrefs(context).getInt(corn_amount, 0);
		Save.eggplant_amount = getPrefs(context).getInt(eggplant_amount, 0);

		// Item values are read back under the item_ keys, including item_melon.
		Save.item_cabbage = getPrefs(context).getInt(item_cabbage, 0);
		Save.item_carrot = getPrefs(context).getInt(item_carrot, 0);
		Save.item_corn = getPrefs(context).getInt(item_corn, 0);
		Save.item_eggplant = getPrefs(context).getInt(item_eggplant, 0);
		Save.item_melon = getPrefs(context).getInt(item_melon, 0);
		Save.item_potato = getPrefs(context).getInt(item_potato, 0);
		Save.item_strawberry = getPrefs(context).getInt(item_strawberry, 0);
		Save.item_tomato = getPrefs(context).getInt(item_tomato, 0);
		Save.item_turnip = getPrefs(context).getInt(item_turnip, 0);

        // Water comes back as a single int, or 0 when it was never saved.
        Save.water_amount = getPrefs(context).getInt(water_amount, 0);

        // The cow count is restored independently of the per-cow values that follow, so the count
        // and the five sets are not checked against each other.
        Save.cow_amount = getPrefs(context).getInt(cow_amount, 0);

        Save.cow_1_stage = getPrefs(context).getInt(cow_1_stage, 0);
        Save.cow_1_grow = getPrefs(context).getInt(cow_1_grow, 0);
        Save.cow_1_mood = getPrefs(context).getInt(cow_1_mood, 0);
        Save.cow_1_hunger = getPrefs(context).getInt(cow_1_hunger, 0);
        Save.cow_1_milk = getPrefs(context).getInt(cow_1_milk, 0);

        // Cow 2 values are read in the same stage, grow, mood, hunger, milk order they were
        // written.
        Save.cow_2_stage = getPrefs(context).getInt(cow_2_stage, 0);
        Save.cow_2_grow = getPrefs(context).getInt(cow_2_grow, 0);
        Save.cow_2_mood = getPrefs(context).getInt(cow_2_mood, 0);
        Save.cow_2_hunger = getPrefs(context).getInt(cow_2_hunger, 0);
        Save.cow_2_milk = getPrefs(context).getInt(cow_2_milk, 0);

        Save.cow_3_stage = getPrefs(context).getInt(cow_3_stage, 0);
        Save.cow_3_grow = getPrefs(context).getInt(cow_3_grow, 0);
        Save.cow_3_mood = getPrefs(context).getInt(cow_3_mood, 0);
        Save.cow_3_hunger = getPrefs(context).getInt(cow_3_hunger, 0);
        Save.cow_3_milk = getPrefs(context).getInt(cow_3_milk, 0);

        Save.cow_4_stage = getPrefs(context).getInt(cow_4_stage, 0);
        Save.cow_4_grow = getPrefs(context).getInt(cow_4_grow, 0);
        Save.cow_4_mood = getPrefs(context).getInt(cow_4_mood, 0);
        Save.cow_4_hunger = getPrefs(context).getInt(cow_4_hunger, 0);
        Save.cow_4_milk = getPrefs(context).getInt(cow_4_milk, 0);

        Save.cow_5_stage = getPrefs(context).getInt(cow_5_stage, 0);
        Save.cow_5_grow = getPrefs(context).getInt(cow_5_grow, 0);
        Save.cow_5_mood = getPrefs(context).getInt(cow_5_mood, 0);
        Save.cow_5_hunger = getPrefs(context).getInt(cow_5_hunger, 0);
        Save.cow_5_milk = getPrefs(context).getInt(cow_5_milk, 0);

        // The chicken count is restored before the five chicken sets, as in the cow section.
        Save.chicken_amount = getPrefs(context).getInt(chicken_amount, 0);

        Save.chicken_1_stage = getPrefs(context).getInt(chicken_1_stage, 0);
        Save.chicken_1_grow = getPrefs(context).getInt(chicken_1_grow, 0);
        Save.chicken_1_mood = getPrefs(context).getInt(chicken_1_mood, 0);
        Save.chicken_1_hunger = getPrefs(context).getInt(chicken_1_hunger, 0);
        Save.chicken_1_milk = getPrefs(context).getInt(chicken_1_milk, 0);

        // Chicken 2 values come back in the same order they were saved.
        Save.chicken_2_stage = getPrefs(context).getInt(chicken_2_stage, 0);
        Save.chicken_2_grow = getPrefs(context).getInt(chicken_2_grow, 0);
        Save.chicken_2_mood = getPrefs(context).getInt(chicken_2_mood, 0);
        Save.chicken_2_hunger = getPrefs(context).getInt(chicken_2_hunger, 0);
        Save.chicken_2_milk = getPrefs(context).getInt(chicken_2_milk, 0);

        Save.chicken_3_stage = getPrefs(context).getInt(chicken_3_stage, 0);
        Save.chicken_3_grow = getPrefs(context).getInt(chicken_3_grow, 0);
        Save.chicken_3_mood = getPrefs(context).getInt(chicken_3_mood, 0);
        Save.chicken_3_hunger = getPrefs(context).getInt(chicken_3_hunger, 0);
        Save.chicken_3_milk = getPrefs(context).getInt(chicken_3_milk, 0);

        Save.chicken_4_stage = getPrefs(context).getInt(chicken_4_stage, 0);
        Save.chicken_4_grow = getPrefs(context).getInt(chicken_4_grow, 0);
        Save.chicken_4_mood = getPrefs(context).getInt(chicken_4_mood, 0);
        Save.chicken_4_hunger = getPrefs(context).getInt(chicken_4_hunger, 0);
        Save.chicken_4_milk = getPrefs(context).getInt(chicken_4_milk, 0);

        Save.chicken_5_stage = getPrefs(context).getInt(chicken_5_stage, 0);
        Save.chicken_5_grow = getPrefs(context).getInt(chicken_5_grow, 0);
        Save.chicken_5_mood = getPrefs(context).getInt(chicken_5_mood, 0);
        Save.chicken_5_hunger = getPrefs(context).getInt(chicken_5_hunger, 0);
        Save.chicken_5_milk = getPrefs(context).getInt(chicken_5_milk, 0);

        // Friend values are the last reads; after this line every key written by save_game except
        // SAVE_GAME has been copied back into Save.
        Save.ninja_locked = getPrefs(context).getInt(ninja_locked, 0);
		Save.knight_locked = getPrefs(context).getInt(knight_locked, 0);
		Save.engineer_locked = getPrefs(context).getInt(engineer_locked, 0);


	}
//GET AND SET MY GOLD
	public static int getMyGold(Context context) {
		// Reads the stored gold, not Save.g_coins, which save_game and load_game keep under their
		// own key. It is 0 when the key has never been written.
		return getPrefs(context).getInt(MY_GOLD, 0);
	}
	/**
	 * Writes the stored gold directly and leaves Save.g_coins unchanged. save_game does not touch
	 * it, so it waits until the farm next moves it in.
	 */
	public static void setMyGold(Context context, int x) {
		// Stores x as given, with no bounds check, so any int, negative included, is written and
		// getMyGold returns it unchanged; for example setMyGold(ctx, 120) followed by
		// getMyGold(ctx) gives 120.
		getPrefs(context).edit().putInt(MY_GOLD, x).commit();
	}
//CHECKED FOR SAVED GAME
	public static int getMySave(Context context) {
		// Returns 1 once save_game has committed its first write and 0 before any save; no other
		// value is ever written under this key in this class.
		return getPrefs(context).getInt(SAVE_GAME, 0);
	}
}
