/*
 * Advances crop growth on fifteen farm plots once per new day and picks the image each plot shows.
 * All game state lives in static fields: Save holds each plot's stage, watered flag and plant id,
 * plus the shared nextday flag, while GameScreen holds the myFarm_N image slots that get drawn.
 * Farm itself only keeps a background, a robot reference, center coordinates and a Rect. update()
 * handles plots 1 to 15 in order with the same two steps, growth and then ripe-image selection,
 * and finally clears nextday so growth happens at most once per day.
 */
package com.melteria.mypixelfarm;

import android.graphics.Rect;

/**
 * Each per-plot block reads and writes only the fields with that plot's number, so adding or
 * changing a plot means editing both of its blocks together.
 */
public class Farm {

	/**
	 * The field initializer runs when a Farm is constructed, so this holds whatever background
	 * GameScreen had at that moment; later changes on GameScreen are not seen here unless setBg is
	 * called.
	 */
	private Background bg = GameScreen.getBg1();
	/**
	 * Captured once at construction in the same way as bg, so it reflects the robot GameScreen
	 * held when this Farm was created.
	 */
	private Robot robot = GameScreen.getRobot();

	/**
	 * Starts at 0 and changes only through setCenterX; update never reads or moves it.
	 */
	private int centerX;
	/**
	 * Starts at 0 and changes only through setCenterY, independent of the growth logic.
	 */
	private int centerY;

	/**
	 * Begins as a zero-sized rectangle at the origin and is public, so other code can read or
	 * reposition it directly.
	 */
	public Rect r = new Rect(0, 0, 0, 0);

	/**
	 * All setup happens in the field initializers above, so GameScreen's getters must already
	 * return usable objects before this constructor runs.
	 */
	public Farm() {
	}

	/**
	 * Growth runs only when nextday is exactly 1, and nextday is reset to 0 only after all fifteen
	 * plots are processed, so every plot sees the same day flag in one call. Example: farm1 = 3,
	 * farm1w = true, nextday = 1 gives farm1 = 4, farm1w = false, myFarm_1 = farm_4; on the next
	 * call nextday is 0, so nothing grows until the day flag is set again and the plot is watered
	 * again.
	 */
	public void update() {
		// Check if a new day!, make the plants grow...
		if (Save.farm1w == true && Save.nextday == 1) {
			// Stages 2 and below are skipped entirely, so a watered plot at those stages keeps
			// farm1w true through the day change. Stages above 5 also match no branch below and
			// keep their watered flag.
			if (Save.farm1 > 2) {
				// Each branch moves the plot up exactly one stage and clears the watered flag. One
				// watering therefore buys one stage, and reaching stage 6 from 3 takes three
				// watered days.
				if (Save.farm1 == 3) {
					// Stage 4 is paired with the farm_4 sprite, so stage number and image stay in
					// step for the growing stages.
					Save.farm1 = 4;
					Save.farm1w = false;
					GameScreen.myFarm_1 = Assets.farm_4;

				} else if (Save.farm1 == 4) {
					// Same one-step rule: stage 4 becomes 5 and the plot shows farm_5.
					Save.farm1 = 5;
					Save.farm1w = false;
					GameScreen.myFarm_1 = Assets.farm_5;

				} else if (Save.farm1 == 5) {
					// No image is set for stage 6 here because the ripe-image block right after
					// runs in the same call and chooses the crop sprite. Example: farm1 = 5 on a
					// watered new day becomes 6, then farm1_plant = 3 sets myFarm_1 to farm_carrot
					// before update returns.
					Save.farm1 = 6;
					Save.farm1w = false;
				}
			}
		}

		// make sure fully grown plants keep showing their plant image...
		if (Save.farm1 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_1 here, for display in GameScreen...
			if ((Save.farm1_plant) == 1) {
				// This selection runs on every call, not just on a new day, so the crop image is
				// reassigned each time while the stage is 6 or more. Plant ids 1 through 9 each
				// map to one crop image; any other id leaves myFarm_1 as it was, for example still
				// farm_5 right after the stage reached 6.
				GameScreen.myFarm_1 = Assets.farm_tomato;
			} else if ((Save.farm1_plant) == 2) {
				GameScreen.myFarm_1 = Assets.farm_cabbage;
			} else if ((Save.farm1_plant) == 3) {
				GameScreen.myFarm_1 = Assets.farm_carrot;
			} else if ((Save.farm1_plant) == 4) {
				GameScreen.myFarm_1 = Assets.farm_turnip;
			} else if ((Save.farm1_plant) == 5) {
				GameScreen.myFarm_1 = Assets.farm_watermelon;
			} else if ((Save.farm1_plant) == 6) {
				GameScreen.myFarm_1 = Assets.farm_potato;
			} else if ((Save.farm1_plant) == 7) {
				GameScreen.myFarm_1 = Assets.farm_strawberry;
			} else if ((Save.farm1_plant) == 8) {
				GameScreen.myFarm_1 = Assets.farm_corn;
			} else if ((Save.farm1_plant) == 9) {
				GameScreen.myFarm_1 = Assets.farm_eggplant;
			}
		}

		// Plot 2 repeats plot 1's growth step using farm2, farm2w and myFarm_2, with the same 3 to
		// 6 progression and one stage per watered day.
		if (Save.farm2w == true && Save.nextday == 1) {
			if (Save.farm2 > 2) {
				if (Save.farm2 == 3) {
					Save.farm2 = 4;
					Save.farm2w = false;
					GameScreen.myFarm_2 = Assets.farm_4;

				} else if (Save.farm2 == 4) {
					Save.farm2 = 5;
					Save.farm2w = false;
					GameScreen.myFarm_2 = Assets.farm_5;

				} else if (Save.farm2 == 5) {
					Save.farm2 = 6;
					Save.farm2w = false;
				}
			}
		}

		// Same mapping of plant id 1 to 9 onto crop images as plot 1, written into myFarm_2 on
		// every call once the stage is 6 or higher.
		if (Save.farm2 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_2 here, for display in GameScreen...
			if ((Save.farm2_plant) == 1) {
				GameScreen.myFarm_2 = Assets.farm_tomato;
			} else if ((Save.farm2_plant) == 2) {
				GameScreen.myFarm_2 = Assets.farm_cabbage;
			} else if ((Save.farm2_plant) == 3) {
				GameScreen.myFarm_2 = Assets.farm_carrot;
			} else if ((Save.farm2_plant) == 4) {
				GameScreen.myFarm_2 = Assets.farm_turnip;
			} else if ((Save.farm2_plant) == 5) {
				GameScreen.myFarm_2 = Assets.farm_watermelon;
			} else if ((Save.farm2_plant) == 6) {
				GameScreen.myFarm_2 = Assets.farm_potato;
			} else if ((Save.farm2_plant) == 7) {
				GameScreen.myFarm_2 = Assets.farm_strawberry;
			} else if ((Save.farm2_plant) == 8) {
				GameScreen.myFarm_2 = Assets.farm_corn;
			} else if ((Save.farm2_plant) == 9) {
				GameScreen.myFarm_2 = Assets.farm_eggplant;
			}
		}

		// Plot 3 growth, identical in rules to plot 1 but on the farm3 fields.
		if (Save.farm3w == true && Save.nextday == 1) {
			if (Save.farm3 > 2) {
				if (Save.farm3 == 3) {
					Save.farm3 = 4;
					Save.farm3w = false;
					GameScreen.myFarm_3 = Assets.farm_4;

				} else if (Save.farm3 == 4) {
					Save.farm3 = 5;
					Save.farm3w = false;
					GameScreen.myFarm_3 = Assets.farm_5;

				} else if (Save.farm3 == 5) {
					Save.farm3 = 6;
					Save.farm3w = false;
				}
			}
		}

		// Ripe image for plot 3; an id outside 1 to 9 leaves myFarm_3 unchanged.
		if (Save.farm3 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_3 here, for display in GameScreen...
			if ((Save.farm3_plant) == 1) {
				GameScreen.myFarm_3 = Assets.farm_tomato;
			} else if ((Save.farm3_plant) == 2) {
				GameScreen.myFarm_3 = Assets.farm_cabbage;
			} else if ((Save.farm3_plant) == 3) {
				GameScreen.myFarm_3 = Assets.farm_carrot;
			} else if ((Save.farm3_plant) == 4) {
				GameScreen.myFarm_3 = Assets.farm_turnip;
			} else if ((Save.farm3_plant) == 5) {
				GameScreen.myFarm_3 = Assets.farm_watermelon;
			} else if ((Save.farm3_plant) == 6) {
				GameScreen.myFarm_3 = Assets.farm_potato;
			} else if ((Save.farm3_plant) == 7) {
				GameScreen.myFarm_3 = Assets.farm_strawberry;
			} else if ((Save.farm3_plant) == 8) {
				GameScreen.myFarm_3 = Assets.farm_corn;
			} else if ((Save.farm3_plant) == 9) {
				GameScreen.myFarm_3 = Assets.farm_eggplant;
			}
		}

		// Plot 4 growth step; it still sees nextday as 1 because the reset happens only after plot
		// 15.
		if (Save.farm4w == true && Save.nextday == 1) {
			if (Save.farm4 > 2) {
				if (Save.farm4 == 3) {
					Save.farm4 = 4;
					Save.farm4w = false;
					GameScreen.myFarm_4 = Assets.farm_4;

				} else if (Save.farm4 == 4) {
					Save.farm4 = 5;
					Save.farm4w = false;
					GameScreen.myFarm_4 = Assets.farm_5;

				} else if (Save.farm4 == 5) {
					Save.farm4 = 6;
					Save.farm4w = false;
				}
			}
		}

		// Ripe image for plot 4 from farm4_plant.
		if (Save.farm4 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_4 here, for display in GameScreen...
			if ((Save.farm4_plant) == 1) {
				GameScreen.myFarm_4 = Assets.farm_tomato;
			} else if ((Save.farm4_plant) == 2) {
				GameScreen.myFarm_4 = Assets.farm_cabbage;
			} else if ((Save.farm4_plant) == 3) {
				GameScreen.myFarm_4 = Assets.farm_carrot;
			} else if ((Save.farm4_plant) == 4) {
				GameScreen.myFarm_4 = Assets.farm_turnip;
			} else if ((Save.farm4_plant) == 5) {
				GameScreen.myFarm_4 = Assets.farm_watermelon;
			} else if ((Save.farm4_plant) == 6) {
				GameScreen.myFarm_4 = Assets.farm_potato;
			} else if ((Save.farm4_plant) == 7) {
				GameScreen.myFarm_4 = Assets.farm_strawberry;
			} else if ((Save.farm4_plant) == 8) {
				GameScreen.myFarm_4 = Assets.farm_corn;
			} else if ((Save.farm4_plant) == 9) {
				GameScreen.myFarm_4 = Assets.farm_eggplant;
			}
		}

		// Plot 5 growth step with the same stage 3, 4, 5 checks and flag clearing.
		if (Save.farm5w == true && Save.nextday == 1) {
			if (Save.farm5 > 2) {
				if (Save.farm5 == 3) {
					Save.farm5 = 4;
					Save.farm5w = false;
					GameScreen.myFarm_5 = Assets.farm_4;

				} else if (Save.farm5 == 4) {
					Save.farm5 = 5;
					Save.farm5w = false;
					GameScreen.myFarm_5 = Assets.farm_5;

				} else if (Save.farm5 == 5) {
					Save.farm5 = 6;
					Save.farm5w = false;
				}
			}
		}

		// Ripe image for plot 5 from farm5_plant.
		if (Save.farm5 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_5 here, for display in GameScreen...
			if ((Save.farm5_plant) == 1) {
				GameScreen.myFarm_5 = Assets.farm_tomato;
			} else if ((Save.farm5_plant) == 2) {
				GameScreen.myFarm_5 = Assets.farm_cabbage;
			} else if ((Save.farm5_plant) == 3) {
				GameScreen.myFarm_5 = Assets.farm_carrot;
			} else if ((Save.farm5_plant) == 4) {
				GameScreen.myFarm_5 = Assets.farm_turnip;
			} else if ((Save.farm5_plant) == 5) {
				GameScreen.myFarm_5 = Assets.farm_watermelon;
			} else if ((Save.farm5_plant) == 6) {
				GameScreen.myFarm_5 = Assets.farm_potato;
			} else if ((Save.farm5_plant) == 7) {
				GameScreen.myFarm_5 = Assets.farm_strawberry;
			} else if ((Save.farm5_plant) == 8) {
				GameScreen.myFarm_5 = Assets.farm_corn;
			} else if ((Save.farm5_plant) == 9) {
				GameScreen.myFarm_5 = Assets.farm_eggplant;
			}
		}

		// Plot 6 growth step on the farm6 fields.
		if (Save.farm6w == true && Save.nextday == 1) {
			if (Save.farm6 > 2) {
				if (Save.farm6 == 3) {
					Save.farm6 = 4;
					Save.farm6w = false;
					GameScreen.myFarm_6 = Assets.farm_4;

				} else if (Save.farm6 == 4) {
					Save.farm6 = 5;
					Save.farm6w = false;
					GameScreen.myFarm_6 = Assets.farm_5;

				} else if (Save.farm6 == 5) {
					Save.farm6 = 6;
					Save.farm6w = false;
				}
			}
		}

		// Ripe image for plot 6 from farm6_plant.
		if (Save.farm6 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_6 here, for display in GameScreen...
			if ((Save.farm6_plant) == 1) {
				GameScreen.myFarm_6 = Assets.farm_tomato;
			} else if ((Save.farm6_plant) == 2) {
				GameScreen.myFarm_6 = Assets.farm_cabbage;
			} else if ((Save.farm6_plant) == 3) {
				GameScreen.myFarm_6 = Assets.farm_carrot;
			} else if ((Save.farm6_plant) == 4) {
				GameScreen.myFarm_6 = Assets.farm_turnip;
			} else if ((Save.farm6_plant) == 5) {
				GameScreen.myFarm_6 = Assets.farm_watermelon;
			} else if ((Save.farm6_plant) == 6) {
				GameScreen.myFarm_6 = Assets.farm_potato;
			} else if ((Save.farm6_plant) == 7) {
				GameScreen.myFarm_6 = Assets.farm_strawberry;
			} else if ((Save.farm6_plant) == 8) {
				GameScreen.myFarm_6 = Assets.farm_corn;
			} else if ((Save.farm6_plant) == 9) {
				GameScreen.myFarm_6 = Assets.farm_eggplant;
			}
		}

		// Plot 7 growth step on the farm7 fields.
		if (Save.farm7w == true && Save.nextday == 1) {
			if (Save.farm7 > 2) {
				if (Save.farm7 == 3) {
					Save.farm7 = 4;
					Save.farm7w = false;
					GameScreen.myFarm_7 = Assets.farm_4;

				} else if (Save.farm7 == 4) {
					Save.farm7 = 5;
					Save.farm7w = false;
					GameScreen.myFarm_7 = Assets.farm_5;

				} else if (Save.farm7 == 5) {
					Save.farm7 = 6;
					Save.farm7w = false;
				}
			}
		}

		// Ripe image for plot 7 from farm7_plant.
		if (Save.farm7 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_7 here, for display in GameScreen...
			if ((Save.farm7_plant) == 1) {
				GameScreen.myFarm_7 = Assets.farm_tomato;
			} else if ((Save.farm7_plant) == 2) {
				GameScreen.myFarm_7 = Assets.farm_cabbage;
			} else if ((Save.farm7_plant) == 3) {
				GameScreen.myFarm_7 = Assets.farm_carrot;
			} else if ((Save.farm7_plant) == 4) {
				GameScreen.myFarm_7 = Assets.farm_turnip;
			} else if ((Save.farm7_plant) == 5) {
				GameScreen.myFarm_7 = Assets.farm_watermelon;
			} else if ((Save.farm7_plant) == 6) {
				GameScreen.myFarm_7 = Assets.farm_potato;
			} else if ((Save.farm7_plant) == 7) {
				GameScreen.myFarm_7 = Assets.farm_strawberry;
			} else if ((Save.farm7_plant) == 8) {
				GameScreen.myFarm_7 = Assets.farm_corn;
			} else if ((Save.farm7_plant) == 9) {
				GameScreen.myFarm_7 = Assets.farm_eggplant;
			}
		}

		// Plot 8 growth step on the farm8 fields.
		if (Save.farm8w == true && Save.nextday == 1) {
			if (Save.farm8 > 2) {
				if (Save.farm8 == 3) {
					Save.farm8 = 4;
					Save.farm8w = false;
					GameScreen.myFarm_8 = Assets.farm_4;

				} else if (Save.farm8 == 4) {
					Save.farm8 = 5;
					Save.farm8w = false;
					GameScreen.myFarm_8 = Assets.farm_5;

				} else if (Save.farm8 == 5) {
					Save.farm8 = 6;
					Save.farm8w = false;
				}
			}
		}

		// Ripe image for plot 8 from farm8_plant.
		if (Save.farm8 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_8 here, for display in GameScreen...
			if ((Save.farm8_plant) == 1) {
				GameScreen.myFarm_8 = Assets.farm_tomato;
			} else if ((Save.farm8_plant) == 2) {
				GameScreen.myFarm_8 = Assets.farm_cabbage;
			} else if ((Save.farm8_plant) == 3) {
				GameScreen.myFarm_8 = Assets.farm_carrot;
			} else if ((Save.farm8_plant) == 4) {
				GameScreen.myFarm_8 = Assets.farm_turnip;
			} else if ((Save.farm8_plant) == 5) {
				GameScreen.myFarm_8 = Assets.farm_watermelon;
			} else if ((Save.farm8_plant) == 6) {
				GameScreen.myFarm_8 = Assets.farm_potato;
			} else if ((Save.farm8_plant) == 7) {
				GameScreen.myFarm_8 = Assets.farm_strawberry;
			} else if ((Save.farm8_plant) == 8) {
				GameScreen.myFarm_8 = Assets.farm_corn;
			} else if ((Save.farm8_plant) == 9) {
				GameScreen.myFarm_8 = Assets.farm_eggplant;
			}
		}

		// Plot 9 growth step on the farm9 fields.
		if (Save.farm9w == true && Save.nextday == 1) {
			if (Save.farm9 > 2) {
				if (Save.farm9 == 3) {
					Save.farm9 = 4;
					Save.farm9w = false;
					GameScreen.myFarm_9 = Assets.farm_4;

				} else if (Save.farm9 == 4) {
					Save.farm9 = 5;
					Save.farm9w = false;
					GameScreen.myFarm_9 = Assets.farm_5;

				} else if (Save.farm9 == 5) {
					Save.farm9 = 6;
					Save.farm9w = false;
				}
			}
		}

		// Ripe image for plot 9 from farm9_plant.
		if (Save.farm9 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_9 here, for display in GameScreen...
			if ((Save.farm9_plant) == 1) {
				GameScreen.myFarm_9 = Assets.farm_tomato;
			} else if ((Save.farm9_plant) == 2) {
				GameScreen.myFarm_9 = Assets.farm_cabbage;
			} else if ((Save.farm9_plant) == 3) {
				GameScreen.myFarm_9 = Assets.farm_carrot;
			} else if ((Save.farm9_plant) == 4) {
				GameScreen.myFarm_9 = Assets.farm_turnip;
			} else if ((Save.farm9_plant) == 5) {
				GameScreen.myFarm_9 = Assets.farm_watermelon;
			} else if ((Save.farm9_plant) == 6) {
				GameScreen.myFarm_9 = Assets.farm_potato;
			} else if ((Save.farm9_plant) == 7) {
				GameScreen.myFarm_9 = Assets.farm_strawberry;
			} else if ((Save.farm9_plant) == 8) {
				GameScreen.myFarm_9 = Assets.farm_corn;
			} else if ((Save.farm9_plant) == 9) {
				GameScreen.myFarm_9 = Assets.farm_eggplant;
			}
		}

		// do day for farm 10...
		if (Save.farm10w == true && Save.nextday == 1) {
			// As with the other plots, stages below 3 do not advance and keep their watered flag
			// set.
			if (Save.farm10 > 2) {
				if (Save.farm10 == 3) {
					Save.farm10 = 4;
					Save.farm10w = false;
					GameScreen.myFarm_10 = Assets.farm_4;

				} else if (Save.farm10 == 4) {
					Save.farm10 = 5;
					Save.farm10w = false;
					GameScreen.myFarm_10 = Assets.farm_5;

				} else if (Save.farm10 == 5) {
					Save.farm10 = 6;
					Save.farm10w = false;
				}
			}
		}

		// Ripe image for plot 10 from farm10_plant.
		if (Save.farm10 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_10 here, for display in GameScreen...
			if ((Save.farm10_plant) == 1) {
				GameScreen.myFarm_10 = Assets.farm_tomato;
			} else if ((Save.farm10_plant) == 2) {
				GameScreen.myFarm_10 = Assets.farm_cabbage;
			} else if ((Save.farm10_plant) == 3) {
				GameScreen.myFarm_10 = Assets.farm_carrot;
			} else if ((Save.farm10_plant) == 4) {
				GameScreen.myFarm_10 = Assets.farm_turnip;
			} else if ((Save.farm10_plant) == 5) {
				GameScreen.myFarm_10 = Assets.farm_watermelon;
			} else if ((Save.farm10_plant) == 6) {
				GameScreen.myFarm_10 = Assets.farm_potato;
			} else if ((Save.farm10_plant) == 7) {
				GameScreen.myFarm_10 = Assets.farm_strawberry;
			} else if ((Save.farm10_plant) == 8) {
				GameScreen.myFarm_10 = Assets.farm_corn;
			} else if ((Save.farm10_plant) == 9) {
				GameScreen.myFarm_10 = Assets.farm_eggplant;
			}
		}

		// do day for farm 11...
		if (Save.farm11w == true && Save.nextday == 1) {
			// Plot 11 growth step on the farm11 fields.
			if (Save.farm11 > 2) {
				if (Save.farm11 == 3) {
					Save.farm11 = 4;
					Save.farm11w = false;
					GameScreen.myFarm_11 = Assets.farm_4;

				} else if (Save.farm11 == 4) {
					Save.farm11 = 5;
					Save.farm11w = false;
					GameScreen.myFarm_11 = Assets.farm_5;

				} else if (Save.farm11 == 5) {
					Save.farm11 = 6;
					Save.farm11w = false;
				}
			}
		}

		// Ripe image for plot 11 from farm11_plant.
		if (Save.farm11 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_11 here, for display in GameScreen...
			if ((Save.farm11_plant) == 1) {
				GameScreen.myFarm_11 = Assets.farm_tomato;
			} else if ((Save.farm11_plant) == 2) {
				GameScreen.myFarm_11 = Assets.farm_cabbage;
			} else if ((Save.farm11_plant) == 3) {
				GameScreen.myFarm_11 = Assets.farm_carrot;
			} else if ((Save.farm11_plant) == 4) {
				GameScreen.myFarm_11 = Assets.farm_turnip;
			} else if ((Save.farm11_plant) == 5) {
				GameScreen.myFarm_11 = Assets.farm_watermelon;
			} else if ((Save.farm11_plant) == 6) {
				GameScreen.myFarm_11 = Assets.farm_potato;
			} else if ((Save.farm11_plant) == 7) {
				GameScreen.myFarm_11 = Assets.farm_strawberry;
			} else if ((Save.farm11_plant) == 8) {
				GameScreen.myFarm_11 = Assets.farm_corn;
			} else if ((Save.farm11_plant) == 9) {
				GameScreen.myFarm_11 = Assets.farm_eggplant;
			}
		}

		// do day for farm 12...
		if (Save.farm12w == true && Save.nextday == 1) {
			// Plot 12 growth step on the farm12 fields.
			if (Save.farm12 > 2) {
				if (Save.farm12 == 3) {
					Save.farm12 = 4;
					Save.farm12w = false;
					GameScreen.myFarm_12 = Assets.farm_4;

				} else if (Save.farm12 == 4) {
					Save.farm12 = 5;
					Save.farm12w = false;
					GameScreen.myFarm_12 = Assets.farm_5;

				} else if (Save.farm12 == 5) {
					Save.farm12 = 6;
					Save.farm12w = false;
				}
			}
		}

		// Ripe image for plot 12 from farm12_plant.
		if (Save.farm12 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_12 here, for display in GameScreen...
			if ((Save.farm12_plant) == 1) {
				GameScreen.myFarm_12 = Assets.farm_tomato;
			} else if ((Save.farm12_plant) == 2) {
				GameScreen.myFarm_12 = Assets.farm_cabbage;
			} else if ((Save.farm12_plant) == 3) {
				GameScreen.myFarm_12 = Assets.farm_carrot;
			} else if ((Save.farm12_plant) == 4) {
				GameScreen.myFarm_12 = Assets.farm_turnip;
			} else if ((Save.farm12_plant) == 5) {
				GameScreen.myFarm_12 = Assets.farm_watermelon;
			} else if ((Save.farm12_plant) == 6) {
				GameScreen.myFarm_12 = Assets.farm_potato;
			} else if ((Save.farm12_plant) == 7) {
				GameScreen.myFarm_12 = Assets.farm_strawberry;
			} else if ((Save.farm12_plant) == 8) {
				GameScreen.myFarm_12 = Assets.farm_corn;
			} else if ((Save.farm12_plant) == 9) {
				GameScreen.myFarm_12 = Assets.farm_eggplant;
			}
		}

		// do day for farm 13...
		if (Save.farm13w == true && Save.nextday == 1) {
			// Plot 13 growth step on the farm13 fields.
			if (Save.farm13 > 2) {
				if (Save.farm13 == 3) {
					Save.farm13 = 4;
					Save.farm13w = false;
					GameScreen.myFarm_13 = Assets.farm_4;

				} else if (Save.farm13 == 4) {
					Save.farm13 = 5;
					Save.farm13w = false;
					GameScreen.myFarm_13 = Assets.farm_5;

				} else if (Save.farm13 == 5) {
					Save.farm13 = 6;
					Save.farm13w = false;
				}
			}
		}

		// Ripe image for plot 13 from farm13_plant.
		if (Save.farm13 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_13 here, for display in GameScreen...
			if ((Save.farm13_plant) == 1) {
				GameScreen.myFarm_13 = Assets.farm_tomato;
			} else if ((Save.farm13_plant) == 2) {
				GameScreen.myFarm_13 = Assets.farm_cabbage;
			} else if ((Save.farm13_plant) == 3) {
				GameScreen.myFarm_13 = Assets.farm_carrot;
			} else if ((Save.farm13_plant) == 4) {
				GameScreen.myFarm_13 = Assets.farm_turnip;
			} else if ((Save.farm13_plant) == 5) {
				GameScreen.myFarm_13 = Assets.farm_watermelon;
			} else if ((Save.farm13_plant) == 6) {
				GameScreen.myFarm_13 = Assets.farm_potato;
			} else if ((Save.farm13_plant) == 7) {
				GameScreen.myFarm_13 = Assets.farm_strawberry;
			} else if ((Save.farm13_plant) == 8) {
				GameScreen.myFarm_13 = Assets.farm_corn;
			} else if ((Save.farm13_plant) == 9) {
				GameScreen.myFarm_13 = Assets.farm_eggplant;
			}
		}

		// do day for farm 14...
		if (Save.farm14w == true && Save.nextday == 1) {
			// Plot 14 growth step on the farm14 fields.
			if (Save.farm14 > 2) {
				if (Save.farm14 == 3) {
					Save.farm14 = 4;
					Save.farm14w = false;
					GameScreen.myFarm_14 = Assets.farm_4;

				} else if (Save.farm14 == 4) {
					Save.farm14 = 5;
					Save.farm14w = false;
					GameScreen.myFarm_14 = Assets.farm_5;

				} else if (Save.farm14 == 5) {
					Save.farm14 = 6;
					Save.farm14w = false;
				}
			}
		}

		// Ripe image for plot 14 from farm14_plant.
		if (Save.farm14 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_14 here, for display in GameScreen...
			if ((Save.farm14_plant) == 1) {
				GameScreen.myFarm_14 = Assets.farm_tomato;
			} else if ((Save.farm14_plant) == 2) {
				GameScreen.myFarm_14 = Assets.farm_cabbage;
			} else if ((Save.farm14_plant) == 3) {
				GameScreen.myFarm_14 = Assets.farm_carrot;
			} else if ((Save.farm14_plant) == 4) {
				GameScreen.myFarm_14 = Assets.farm_turnip;
			} else if ((Save.farm14_plant) == 5) {
				GameScreen.myFarm_14 = Assets.farm_watermelon;
			} else if ((Save.farm14_plant) == 6) {
				GameScreen.myFarm_14 = Assets.farm_potato;
			} else if ((Save.farm14_plant) == 7) {
				GameScreen.myFarm_14 = Assets.farm_strawberry;
			} else if ((Save.farm14_plant) == 8) {
				GameScreen.myFarm_14 = Assets.farm_corn;
			} else if ((Save.farm14_plant) == 9) {
				GameScreen.myFarm_14 = Assets.farm_eggplant;
			}
		}

		// do day for farm 15...
		if (Save.farm15w == true && Save.nextday == 1) {
			// Plot 15 is the last to see nextday = 1; any plot check placed after the reset below
			// would never grow.
			if (Save.farm15 > 2) {
				if (Save.farm15 == 3) {
					Save.farm15 = 4;
					Save.farm15w = false;
					GameScreen.myFarm_15 = Assets.farm_4;

				} else if (Save.farm15 == 4) {
					Save.farm15 = 5;
					Save.farm15w = false;
					GameScreen.myFarm_15 = Assets.farm_5;

				} else if (Save.farm15 == 5) {
					Save.farm15 = 6;
					Save.farm15w = false;
				}
			}
		}

		// Ripe image for plot 15. After this block, any nextday of 1 or more is set to 0, which
		// ends growth for this day across all plots; a value of 2 is cleared as well, but it never
		// triggers growth because the checks require exactly 1.
		if (Save.farm15 >= 6) {
			// based on the saved plant, the proper image
			// will be loaded into myFarm_15 here, for display in GameScreen...
			if ((Save.farm15_plant) == 1) {
				GameScreen.myFarm_15 = Assets.farm_tomato;
			} else if ((Save.farm15_plant) == 2) {
				GameScreen.myFarm_15 = Assets.farm_cabbage;
			} else if ((Save.farm15_plant) == 3) {
				GameScreen.myFarm_15 = Assets.farm_carrot;
			} else if ((Save.farm15_plant) == 4) {
				GameScreen.myFarm_15 = Assets.farm_turnip;
			} else if ((Save.farm15_plant) == 5) {
				GameScreen.myFarm_15 = Assets.farm_watermelon;
			} else if ((Save.farm15_plant) == 6) {
				GameScreen.myFarm_15 = Assets.farm_potato;
			} else if ((Save.farm15_plant) == 7) {
				GameScreen.myFarm_15 = Assets.farm_strawberry;
			} else if ((Save.farm15_plant) == 8) {
				GameScreen.myFarm_15 = Assets.farm_corn;
			} else if ((Save.farm15_plant) == 9) {
				GameScreen.myFarm_15 = Assets.farm_eggplant;
			}
		}

		// at the end of update, reset nextday
		if (Save.nextday >= 1)
			Save.nextday = 0;

	}

	/*
	 * Get/Set methods
	 */
	public int getCenterX() {
		// Returns the value last given to setCenterX, or 0 if it was never set.
		return centerX;
	}

	/**
	 * Returns the value last given to setCenterY, or 0 if it was never set.
	 */
	public int getCenterY() {
		return centerY;
	}

	/**
	 * Returns the background captured at construction or the one last passed to setBg.
	 */
	public Background getBg() {
		return bg;
	}

	/**
	 * Only stores the value; nothing in update depends on it.
	 */
	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	/**
	 * Only stores the value, just like setCenterX.
	 */
	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	/**
	 * Replaces this Farm's reference only and does not write back to GameScreen, so GameScreen's
	 * own background stays as it was.
	 */
	public void setBg(Background bg) {
		this.bg = bg;
	}
}
